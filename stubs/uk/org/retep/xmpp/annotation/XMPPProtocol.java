// Stand-in for the maker's annotation library, which can't be had: a plain marker.
package uk.org.retep.xmpp.annotation;

public @interface XMPPProtocol
{
}
