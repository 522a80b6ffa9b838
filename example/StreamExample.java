/*
 * Uses one JAXB context bound to Stream in both directions. It unmarshals the file into a Stream
 * tree, prints a summary of that tree and then marshals the same tree to standard output.
 */
import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBContext;

import jabber.Stanza;
import org.alrovex.etherx.streams.Stream;

// Reads the stream document named by the first argument, shows what each part became and
// writes the stream back to standard output.
public class StreamExample
{

  public static void main(String[] args) throws Exception
  {
    JAXBContext context = JAXBContext.newInstance(Stream.class);
    Stream stream = (Stream) context.createUnmarshaller().unmarshal(new File(args[0]));
    System.out.println("from=" + stream.getFrom() + " to=" + stream.getTo() + " id=" + stream.getId()
        + " version=" + stream.getVersion() + " lang=" + stream.getLang());
    // Features and error are single optional children, so each may be null and is checked first.
    if (stream.getFeatures() != null) {
      print("feature", stream.getFeatures().getAny());
    }
    print("tls", stream.getTls());
    print("sasl", stream.getSasl());
    for (Object stanza : stream.getClient()) {
      // Each client item is cast to Stanza to print the attributes left unmapped.
      System.out.println("stanza: " + stanza.getClass().getName() + " " + ((Stanza) stanza).getOtherAttributes());
    }
    if (stream.getError() != null) {
      print("error", stream.getError().getAny());
    }
    context.createMarshaller().marshal(stream, System.out);
  }

  static void print(String what, List<Object> list)
  {
    for (Object o : list) {
      System.out.println(what + ": " + o.getClass().getName());
    }
  }

}
