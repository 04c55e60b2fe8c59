import java.nio.file.Files;
import java.nio.file.Path;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Merges a host app's manifest into the SDK's, as the Android build's manifest merger would for the few elements the
 * example host has: the host's top-level elements other than <application> (permissions, queries) and the children of
 * its <application> (activities, meta-data) join the SDK's. The package stays the SDK's: it is the package the
 * resources were built for (R), which Robolectric reads the app's resources under.
 *
 * Run: java tools/MergeManifest.java SDK_MANIFEST HOST_MANIFEST OUT
 */
public class MergeManifest {
  public static void main(String[] args) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document sdk = factory.newDocumentBuilder().parse(args[0]);
    Document host = factory.newDocumentBuilder().parse(args[1]);
    Element sdkApplication = (Element) sdk.getElementsByTagName("application").item(0);

    NodeList hostTop = host.getDocumentElement().getChildNodes();
    for (int i = 0; i < hostTop.getLength(); i++) {
      Node node = hostTop.item(i);
      if (node.getNodeType() != Node.ELEMENT_NODE) continue;
      if (node.getNodeName().equals("application")) {
        NodeList children = node.getChildNodes();
        for (int j = 0; j < children.getLength(); j++) {
          if (children.item(j).getNodeType() == Node.ELEMENT_NODE) {
            sdkApplication.appendChild(sdk.importNode(children.item(j), true));
          }
        }
      } else if (!node.getNodeName().equals("uses-sdk")) {
        sdk.getDocumentElement().insertBefore(sdk.importNode(node, true), sdkApplication);
      }
    }

    Path out = Path.of(args[2]);
    Files.createDirectories(out.toAbsolutePath().getParent());
    var transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    transformer.transform(new DOMSource(sdk), new StreamResult(out.toFile()));
    System.out.println("manifest: " + args[1] + " merged into " + args[0] + " -> " + out);
  }
}
