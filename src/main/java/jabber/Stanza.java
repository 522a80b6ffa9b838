package jabber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

// What every stanza keeps; transient, so each subclass binds these members as its own.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class Stanza
{

  @XmlAnyAttribute
  protected Map<QName, String> otherAttributes;
  // Text as Strings, child elements (body, query, a dialback key) as DOM Elements.
  @XmlMixed
  @XmlAnyElement(lax = true)
  protected List<Object> content;

  // Live, lazily created map; never null.
  public Map<QName, String> getOtherAttributes()
  {
    if (otherAttributes == null) {
      otherAttributes = new HashMap<QName, String>();
    }
    return this.otherAttributes;
  }

  // Live, lazily created list in document order; never null.
  public List<Object> getContent()
  {
    if (content == null) {
      content = new ArrayList<Object>();
    }
    return this.content;
  }

}
