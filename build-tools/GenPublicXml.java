import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * GenPublicXml R.java RES_DIR OUT_PUBLIC_XML
 * Writes a public.xml that pins each resource of RES_DIR to the id the committed R.java gives it,
 * so aapt assigns exactly those ids. Only resources present in RES_DIR are pinned, plus every
 * R.java id (declared as an item, since ids need no file). Type 0x01 (R.anim here) is left out:
 * aapt v1 insists that type 0x01 is attr.
 */
public class GenPublicXml {
    public static void main(String[] args) throws Exception {
        // Key "type/field" uses R.java field names. The value is the name as written in res/.
        Map<String, String> present = resources(new File(args[1])); // "type/field" -> resource name
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0, skipped = 0;
        for (String[] f : rFields(Files.readString(Path.of(args[0])))) {
            String type = f[0], field = f[1], id = f[2];
            // Bits 16-23 of an id are its type, e.g. 0x7f010003 gives 1, so it is skipped.
            if ((Long.decode(id) >> 16 & 0xff) == 1) { skipped++; continue; }
            // Ids are pinned even without a file. Other types need a resource present in RES_DIR.
            String name = type.equals("id") ? field : present.get(type + "/" + field);
            if (name == null) { skipped++; continue; }
            // The id is declared as an item before it is pinned.
            if (type.equals("id")) out.append("  <item type=\"id\" name=\"").append(name).append("\" />\n");
            out.append("  <public type=\"").append(type).append("\" name=\"").append(name)
               .append("\" id=\"").append(id).append("\" />\n");
            pinned++;
        }
        File dest = new File(args[2]);
        dest.getParentFile().mkdirs();
        Files.writeString(dest.toPath(), out.append("</resources>\n"));
        System.out.println("GenPublicXml: " + pinned + " ids pinned, " + skipped + " R.java entries not in res/ or type 0x01");
    }

    /** {type, field, id} for each field of each inner class of R.java. */
    static List<String[]> rFields(String src) {
        List<String[]> fields = new ArrayList<>();
        String type = null;
        // A class header sets the type for the int fields after it. int[] fields do not match, so
        // styleable arrays are left out.
        Matcher m = Pattern.compile("class (\\w+)\\s*\\{|int (\\w+) = (0x[0-9a-fA-F]+);").matcher(src);
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else fields.add(new String[] {type, m.group(2), m.group(3)});
        }
        return fields;
    }

    /** Resources defined in res/: files by their name, values by their element; keyed by Java field name. */
    static Map<String, String> resources(File res) throws Exception {
        Map<String, String> found = new HashMap<>();
        File[] dirs = res.listFiles(File::isDirectory);
        if (dirs == null) return found;
        for (File dir : dirs) {
            // Qualifiers are dropped: drawable-hdpi counts as drawable.
            String type = dir.getName().split("-")[0];
            for (File f : dir.listFiles(File::isFile)) {
                if (!type.equals("values")) {
                    // Everything from the first dot is cut, e.g. "bg.9.png" gives "bg".
                    String name = f.getName().replaceAll("\\..*$", "");
                    found.put(type + "/" + name, name);
                    continue;
                }
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (!(n instanceof Element)) continue;
                    Element e = (Element) n;
                    String t = e.getTagName(), name = e.getAttribute("name");
                    // An <item> counts under its type attribute. string-array, integer-array and
                    // array all count as array.
                    if (t.equals("item")) t = e.getAttribute("type");
                    else if (t.endsWith("array")) t = "array";
                    // Dots become underscores as in R fields: "Theme.App" is keyed
                    // "style/Theme_App".
                    found.put(t + "/" + name.replace('.', '_'), name);
                }
            }
        }
        return found;
    }
}
