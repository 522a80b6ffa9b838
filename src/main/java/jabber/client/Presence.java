/*
 * Empty Stanza subclass; attributes and mixed content come only from Stanza.
 */
package jabber.client;

import javax.xml.bind.annotation.XmlType;

import jabber.Stanza;

@XmlType(name = "")
public class Presence extends Stanza
{
}
