import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The data-binding layout step of the Android build, run by tools/aar.sh before aapt:
 * copies a res folder and rewrites each layout whose root is {@code <layout>} the way the
 * data-binding compiler does, so the generated XxxBindingImpl classes find their views.
 * The {@code <layout>} wrapper and its {@code <data>} block go; the root view gets the tag
 * "layout/NAME_0"; every other view carrying a binding expression ("@{...}" or "@={...}")
 * loses those attributes and gets the tag "binding_N", N counting from 1 in document order.
 * Usage: java tools/DataBindingLayouts.java SRC_RES OUT_RES
 */
public class DataBindingLayouts {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  public static void main(String[] args) throws Exception {
    Path src = Path.of(args[0]), out = Path.of(args[1]);
    List<Path> files = new ArrayList<>();
    try (Stream<Path> s = Files.walk(src)) { s.filter(Files::isRegularFile).forEach(files::add); }
    for (Path f : files) {
      Path dest = out.resolve(src.relativize(f));
      Files.createDirectories(dest.getParent());
      // Only .xml files whose own folder starts with "layout" (layout, layout-land and so on) are
      // rewritten; everything else is copied byte for byte.
      if (f.getParent().getFileName().toString().startsWith("layout") && f.toString().endsWith(".xml")) {
        process(f.toFile(), dest.toFile());
      } else {
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void process(File in, File out) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed so that xmlns declarations report the XMLNS namespace URI
    // checked below.
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(in);
    Element layout = doc.getDocumentElement();
    if (!"layout".equals(layout.getTagName())) {
      Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return;
    }
    Element root = null;
    // Text and comment nodes are skipped; if several non-data elements exist, the last one becomes
    // the root.
    for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && !"data".equals(((Element) n).getTagName())) {
        root = (Element) n;
      }
    }
    if (root == null) throw new IllegalStateException(in + ": <layout> holds no view");
    // The wrapper's namespace declarations move onto the new root so its prefixes still resolve; a
    // declaration the root already has is kept.
    NamedNodeMap ns = layout.getAttributes();
    for (int i = 0; i < ns.getLength(); i++) {
      Attr a = (Attr) ns.item(i);
      if (XMLNS.equals(a.getNamespaceURI()) && !root.hasAttributeNS(XMLNS, a.getLocalName())) {
        root.setAttributeNS(XMLNS, a.getName(), a.getValue());
      }
    }
    // Remove before appending, because a Document allows only one element child.
    doc.removeChild(layout);
    doc.appendChild(root);
    String name = in.getName().replaceFirst("\\.xml$", "");
    // The root is scanned only to drop its expressions; its tag is set separately. For
    // main_activity.xml it becomes "layout/main_activity_0".
    tagBound(root, true, new int[] {1});
    root.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(doc), new StreamResult(out));
  }

  /** Drops the expressions of e and its descendants, tagging bound views in document order. */
  static void tagBound(Element e, boolean isRoot, int[] next) {
    NamedNodeMap attrs = e.getAttributes();
    boolean bound = false;
    // Walk backwards, because removing an attribute shifts the later indices of the map.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().startsWith("@{") || a.getValue().startsWith("@={")) {
        e.removeAttributeNode(a);
        bound = true;
      }
    }
    // Counting is pre-order, so a bound parent takes binding_1 before its bound child takes
    // binding_2. This replaces any existing android:tag.
    if (bound && !isRoot) e.setAttributeNS(ANDROID, "android:tag", "binding_" + next[0]++);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) tagBound((Element) n, false, next);
    }
  }
}
