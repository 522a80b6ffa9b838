/*
 * Kept apart from the client Message, so either namespace stays distinguishable once read.
 */
package jabber.server;

import javax.xml.bind.annotation.XmlType;

import jabber.Stanza;

@XmlType(name = "")
public class Message extends Stanza
{
}
