/**
 * Gives this package's JAXB types a default XML namespace, and QUALIFIED makes their local
 * elements carry it as well.
 */
@XmlSchema(namespace = "http://etherx.alrovex.org/streams", elementFormDefault = XmlNsForm.QUALIFIED)
@PublicAPI
@XMPPProtocol
package org.alrovex.etherx.streams;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

import uk.org.retep.annotations.PublicAPI;
import uk.org.retep.xmpp.annotation.XMPPProtocol;
