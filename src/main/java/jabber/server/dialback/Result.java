/*
 * Empty Stanza type; tests read a dialback result's bare text into its content.
 */
package jabber.server.dialback;

import javax.xml.bind.annotation.XmlType;

import jabber.Stanza;

@XmlType(name = "")
public class Result extends Stanza
{
}
