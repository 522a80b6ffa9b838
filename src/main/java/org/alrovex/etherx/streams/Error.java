package org.alrovex.etherx.streams;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Error
{

  // Lax: known elements become their bound class, others stay DOM Elements.
  @XmlAnyElement(lax = true)
  protected List<Object> any;

  // Live, lazily created list, like Stream.getTls; never null.
  public List<Object> getAny()
  {
    if (any == null) {
      any = new ArrayList<Object>();
    }
    return this.any;
  }

}
