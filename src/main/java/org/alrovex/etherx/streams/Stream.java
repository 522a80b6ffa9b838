package org.alrovex.etherx.streams;

import jabber.client.Message;
import jabber.server.Iq;
import jabber.server.Presence;
import jabber.server.dialback.Result;
import jabber.server.dialback.Verify;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "features",
    "tls",
    "sasl",
    "client",
    "error"
})
@XmlRootElement(name = "stream")
public class Stream
{

  // With field access and no annotation this maps to a child element named features; the
  // package-level schema puts it in the streams namespace.
  protected Features features;
  // Lax matching unmarshals any child whose element is known to the context into its bound class
  // and keeps anything else as a DOM Element, so the list can hold both kinds.
  @XmlAnyElement(lax = true)
  protected List<Object> tls;
  @XmlAnyElement(lax = true)
  protected List<Object> sasl;
  // The element name and namespace together pick the class, so message in jabber:client and
  // message in jabber:server become different types. Adding a stanza kind needs a new entry here.
  @XmlElements( {
    @XmlElement(name = "message", namespace = "jabber:client", type = Message.class),
    @XmlElement(name = "iq", namespace = "jabber:server", type = Iq.class),
    @XmlElement(name = "iq", namespace = "jabber:client", type = jabber.client.Iq.class),
    @XmlElement(name = "result", namespace = "jabber:server:dialback", type = Result.class),
    @XmlElement(name = "presence", namespace = "jabber:server", type = Presence.class),
    @XmlElement(name = "message", namespace = "jabber:server", type = jabber.server.Message.class),
    @XmlElement(name = "verify", namespace = "jabber:server:dialback", type = Verify.class),
    @XmlElement(name = "presence", namespace = "jabber:client", type = jabber.client.Presence.class)
  })
  protected List<Object> client;
  // Placed last in propOrder, so on marshalling it is written after all stanzas.
  protected Error error;
  @XmlAttribute(name = "from")
  protected String from;
  // The adapter trims and collapses whitespace runs, so " a  b " reads back as "a b".
  @XmlAttribute(name = "id")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "NMTOKEN")
  protected String id;
  @XmlAttribute(name = "to")
  protected String to;
  // BigDecimal equality depends on scale: "1.0" does not equal 1, so compare versions with
  // compareTo.
  @XmlAttribute(name = "version")
  protected BigDecimal version;
  // Maps the xml:lang attribute, not an unqualified lang.
  @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "language")
  protected String lang;

  /**
   * Gets the value of the features property.
   *
   * @return possible object is
   * {@link Features }
   *
   */
  public Features getFeatures()
  {
    return features;
  }

  /**
   * Sets the value of the features property.
   *
   * @param value allowed object is
   * {@link Features }
   *
   */
  public void setFeatures(Features value)
  {
    this.features = value;
  }

  /**
   * Gets the value of the tls property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tls property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   * getTls().add(newItem);
   * </pre>
   *
   */
  public List<Object> getTls()
  {
    // The list is created on first access, so this getter never returns null. It returns the live
    // list, and changes to it go into the marshalled stream.
    if (tls == null) {
      tls = new ArrayList<Object>();
    }
    return this.tls;
  }

  // Live, lazily created list, like getTls; never null.
  public List<Object> getSasl()
  {
    if (sasl == null) {
      sasl = new ArrayList<Object>();
    }
    return this.sasl;
  }

  // Live, lazily created list of stanzas in document order; never null.
  public List<Object> getClient()
  {
    if (client == null) {
      client = new ArrayList<Object>();
    }
    return this.client;
  }

  /**
   * Gets the value of the error property.
   *
   * @return possible object is
   * {@link Error }
   *
   */
  public Error getError()
  {
    return error;
  }

  /**
   * Sets the value of the error property.
   *
   * @param value allowed object is
   * {@link Error }
   *
   */
  public void setError(Error value)
  {
    this.error = value;
  }

  /**
   * Gets the value of the from property.
   *
   * @return possible object is
   * {@link String }
   *
   */
  public String getFrom()
  {
    return from;
  }

  /**
   * Sets the value of the from property.
   *
   * @param value allowed object is
   * {@link String }
   *
   */
  public void setFrom(String value)
  {
    this.from = value;
  }

  /**
   * Gets the value of the id property.
   *
   * @return possible object is
   * {@link String }
   *
   */
  public String getId()
  {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   * @param value allowed object is
   * {@link String }
   *
   */
  public void setId(String value)
  {
    this.id = value;
  }

  /**
   * Gets the value of the to property.
   *
   * @return possible object is
   * {@link String }
   *
   */
  public String getTo()
  {
    return to;
  }

  /**
   * Sets the value of the to property.
   *
   * @param value allowed object is
   * {@link String }
   *
   */
  public void setTo(String value)
  {
    this.to = value;
  }

  /**
   * Gets the value of the version property.
   *
   * @return possible object is
   * {@link BigDecimal }
   *
   */
  public BigDecimal getVersion()
  {
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   * @param value allowed object is
   * {@link BigDecimal }
   *
   */
  public void setVersion(BigDecimal value)
  {
    this.version = value;
  }

  /**
   * Gets the value of the lang property.
   *
   * @return possible object is
   * {@link String }
   *
   */
  public String getLang()
  {
    return lang;
  }

  /**
   * Sets the value of the lang property.
   *
   * @param value allowed object is
   * {@link String }
   *
   */
  public void setLang(String value)
  {
    this.lang = value;
  }

}
