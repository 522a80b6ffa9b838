/*
 * Round-trips Stream documents through JAXB in both directions. read wraps a fragment in a fixed
 * stream root for unmarshal, and write marshals a tree to a string. text and assertInOrder then
 * check the results. Reading tests fix where each child lands, writing tests fix element order,
 * and the final group fixes the mapping rules that both rest on.
 */
package org.alrovex.etherx.streams;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

import jabber.Stanza;

public class StreamTest
{

  static Stream unmarshal(String xml) throws Exception
  {
    return (Stream) JAXBContext.newInstance(Stream.class).createUnmarshaller().unmarshal(new StringReader(xml));
  }

  static Stream read(String body) throws Exception
  {
    // Unprefixed elements in body take the root's default namespace, so they resolve to
    // jabber.client classes unless they declare another namespace.
    return unmarshal("<s:stream xmlns:s='http://etherx.alrovex.org/streams' xmlns='jabber:client' from='a' to='b'"
        + " id=' x  y ' version='1.0' xml:lang='en'>" + body + "</s:stream>");
  }

  static String write(Stream stream) throws Exception
  {
    StringWriter out = new StringWriter();
    JAXBContext.newInstance(Stream.class).createMarshaller().marshal(stream, out);
    return out.toString();
  }

  // Asserts o is a DOM Element of that name and gives its text.
  static String text(Object o, String name)
  {
    // Compares local name only, so prefix and namespace go unchecked; a non-Element throws
    // ClassCastException rather than failing an assertion.
    assertEquals(name, ((Element) o).getLocalName());
    return ((Element) o).getTextContent();
  }

  static void assertInOrder(String xml, String... parts)
  {
    int at = 0;
    for (String part : parts) {
      // Each search starts where the previous part began, not where it ended, so the parts must
      // appear in order; a missing part gives -1 and fails.
      assertTrue(part + " in order in " + xml, (at = xml.indexOf(part, at)) >= 0);
    }
  }

  @Test
  public void readsAttributes() throws Exception
  {
    Stream s = read("");
    // The id ' x  y ' comes back as 'x y', with the outer spaces dropped and the inner pair
    // collapsed.
    assertEquals("a b x y en", s.getFrom() + " " + s.getTo() + " " + s.getId() + " " + s.getLang());
    // BigDecimal.equals also compares scale, so this pins 1.0 and not 1.
    assertEquals(new BigDecimal("1.0"), s.getVersion());
  }

  @Test
  public void readsFeatures() throws Exception
  {
    Stream s = read("<s:features><starttls xmlns='urn:tls'/><mechanisms xmlns='urn:sasl'>PLAIN</mechanisms>"
        + "</s:features>");
    text(s.getFeatures().getAny().get(0), "starttls");
    assertEquals("PLAIN", text(s.getFeatures().getAny().get(1), "mechanisms"));
  }

  @Test
  public void readsNegotiationIntoTls() throws Exception
  {
    // Both unknown elements land in the tls list in document order, auth included.
    Stream s = read("<proceed xmlns='urn:tls'/><auth xmlns='urn:sasl' mechanism='PLAIN'>AGEA</auth>");
    text(s.getTls().get(0), "proceed");
    assertEquals("AGEA", text(s.getTls().get(1), "auth"));
  }

  @Test
  public void readsStanzasWithTheirContent() throws Exception
  {
    Stream s = read("<message type='chat'><body>hi</body></message><iq xmlns='jabber:server'/>"
        + "<db:result xmlns:db='jabber:server:dialback' from='a'>k3y</db:result>");
    Stanza message = (Stanza) s.getClient().get(0);
    assertSame(jabber.client.Message.class, message.getClass());
    assertEquals("chat", message.getOtherAttributes().get(new QName("type")));
    // Index 0 is the body Element because no whitespace text comes before it.
    assertEquals("hi", text(message.getContent().get(0), "body"));
    assertSame(jabber.server.Iq.class, s.getClient().get(1).getClass());
    Stanza result = (Stanza) s.getClient().get(2);
    assertSame(jabber.server.dialback.Result.class, result.getClass());
    assertEquals("a", result.getOtherAttributes().get(new QName("from")));
    // Bare text in mixed content is kept as a String, not an Element.
    assertEquals("k3y", result.getContent().get(0));
  }

  @Test
  public void readsError() throws Exception
  {
    Stream s = read("<s:error><host-unknown xmlns='urn:e'/><text xmlns='urn:e'>gone</text></s:error>");
    text(s.getError().getAny().get(0), "host-unknown");
    assertEquals("gone", text(s.getError().getAny().get(1), "text"));
  }

  @Test
  public void writesStreamBuiltInCode() throws Exception
  {
    Stream s = new Stream();
    s.setFrom("a");
    s.setVersion(new BigDecimal("1.0"));
    s.setFeatures(new Features());
    s.getFeatures().getAny().add(dom("starttls"));
    s.getTls().add(dom("proceed"));
    s.getSasl().add(dom("success"));
    jabber.client.Message message = new jabber.client.Message();
    message.getOtherAttributes().put(new QName("type"), "chat");
    message.getContent().add("hi");
    s.getClient().add(message);
    String xml = write(s);
    // Attributes come first, then the features, tls, sasl and stanza content, in that order.
    assertInOrder(xml, "from=\"a\"", "version=\"1.0\"", "<starttls", "<proceed", "<success", "\"chat\">hi<");
    Stanza back = (Stanza) unmarshal(xml).getClient().get(0);
    assertEquals("chat", back.getOtherAttributes().get(new QName("type")));
    assertEquals("hi", back.getContent().get(0));
  }

  static Element dom(String name) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS("urn:x", name);
  }

  // Mapping rules that reading and writing rest on.

  @Test
  public void messageInClientAndServerAreTwoClasses() throws Exception
  {
    Stream s = read("<message/><message xmlns='jabber:server'/>");
    assertSame(jabber.server.Message.class, s.getClient().get(1).getClass());
  }

  @Test
  public void laxWildcardKeepsOnlyUnknownElementsAsDom() throws Exception
  {
    // The unknown element stays DOM, while the nested stream element is bound and so becomes a
    // Stream.
    Stream s = read("<unknown xmlns='urn:x'/><s:stream/>");
    text(s.getTls().get(0), "unknown");
    assertSame(Stream.class, s.getTls().get(1).getClass());
  }

  @Test(expected = UnmarshalException.class)
  public void refusesOtherRoot() throws Exception
  {
    // An unqualified stream element matches no bound root, so unmarshalling throws.
    unmarshal("<stream/>");
  }

  @Test
  public void errorIsWrittenAfterStanzas() throws Exception
  {
    Stream s = new Stream();
    s.setError(new Error());
    s.getClient().add(new jabber.server.dialback.Verify());
    // The prefixed verify element must precede the empty error element.
    assertInOrder(write(s), ":verify/>", "<error/>");
  }

}
