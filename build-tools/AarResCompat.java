import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * AarResCompat UNPACK_DIR OUT_RES
 * Merges the res/ folders of the unpacked AARs into ONE folder that Debian's aapt (v1, API 29
 * framework) accepts. The AARs were built by aapt2; the rules below rewrite what aapt v1 rejects:
 * <id> tags, <macro>s (dropped, @macro/x expanded), fraction dimens, format on android: attrs in
 * styleables, attrs listed twice or defined in several AARs, one styleable split over two AARs,
 * forward @id references (every @+id is declared up front), and framework names of API 31+
 * (android:lStar, @android:color/system_*). Skipped when no AAR nor this tool changed since the last run.
 */
public class AarResCompat {
    /**
     * MACRO finds macro references to expand. PLUS_ID collects the @+id names in non-values XML,
     * so each can be declared up front in aar_ids.xml.
     */
    static final Pattern MACRO = Pattern.compile("@macro/(\\w+)"), PLUS_ID = Pattern.compile("@\\+id/(\\w+)");

    public static void main(String[] args) throws Exception {
        // .done sits beside OUT_RES, so deleting OUT_RES below does not remove it. Its mtime marks
        // the last completed run.
        File unpack = new File(args[0]), out = new File(args[1]), done = new File(out.getParentFile(), ".done");
        File[] aars = unpack.listFiles(f -> new File(f, "res").isDirectory());
        // Sorted so that "first wins" means first AAR by name, for attrs, styleables and clashing
        // files alike.
        Arrays.sort(aars);
        // The tool's own class file counts as an input, so rebuilding the tool forces a rerun.
        // This takes java.class.path to be a single directory.
        long newest = new File(System.getProperty("java.class.path"), "AarResCompat.class").lastModified();
        for (File a : aars) newest = Math.max(newest, new File(a, ".stamp").lastModified());
        // Skip only if .done is newer than every AAR stamp and the tool, and the output folder
        // still exists.
        if (done.lastModified() > newest && out.isDirectory()) { System.out.println("AarResCompat: up to date"); return; }
        UnpackAars.deleteTree(out);

        // Pass 1: parse every values file, collect macros and styleables.
        Map<File, Document> values = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        Map<String, Element> styleables = new HashMap<>();
        Set<String> declaredIds = new HashSet<>(), plusIds = new TreeSet<>();
        List<File> others = new ArrayList<>();
        for (File aar : aars)
            for (File dir : new File(aar, "res").listFiles())
                for (File f : dir.listFiles()) {
                    // Non-values files are handled after all values files. Only values files are
                    // parsed here.
                    if (!dir.getName().startsWith("values")) { others.add(f); continue; }
                    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
                    values.put(f, doc);
                    for (Element e : children(doc.getDocumentElement())) {
                        String tag = e.getTagName(), name = e.getAttribute("name");
                        // The macro element is dropped from the output. If two AARs define the
                        // same macro, the later one's text wins.
                        if (tag.equals("macro")) { macros.put(name, e.getTextContent().trim()); e.getParentNode().removeChild(e); }
                        else if (tag.equals("declare-styleable")) {
                            // The first styleable of a name keeps everything. Later copies move
                            // their children into it and disappear. Pass 2 then drops entries that
                            // are now listed twice.
                            Element first = styleables.putIfAbsent(name, e);
                            if (first != null) { // same styleable in two AARs: aapt2 merges them
                                // importNode is needed because the first styleable usually belongs
                                // to another document.
                                for (Element a : children(e)) first.appendChild(first.getOwnerDocument().importNode(a, true));
                                e.getParentNode().removeChild(e);
                            }
                        }
                    }
                }

        // Pass 2: rewrite each values file; an attr keeps only its first definition.
        Set<String> attrs = new HashSet<>();
        for (Map.Entry<File, Document> v : values.entrySet()) {
            Document doc = v.getValue();
            for (Element e : children(doc.getDocumentElement())) {
                String tag = e.getTagName(), name = e.getAttribute("name");
                // renameNode returns the node to use from now on, so e and tag are reassigned. <id
                // name="x"/> becomes <item type="id" name="x"/>.
                if (tag.equals("id")) { e = (Element) doc.renameNode(e, null, "item"); e.setAttribute("type", "id"); tag = "item"; }
                if (tag.equals("item") && e.getAttribute("type").equals("id")) declaredIds.add(name);
                // A fraction dimen such as "50%" becomes <item type="dimen">50%</item>.
                if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                    e = (Element) doc.renameNode(e, null, "item"); e.setAttribute("type", "dimen");
                }
                // Only the first top-level <attr> of a name survives. Order is AAR by name, then
                // file.
                if (tag.equals("attr") && !attrs.add(name)) e.getParentNode().removeChild(e);
                if (!tag.equals("declare-styleable")) continue;
                Set<String> listed = new HashSet<>();
                for (Element a : children(e)) {
                    String an = a.getAttribute("name");
                    // Removing while iterating is fine: children() returns a copy.
                    if (!listed.add(an)) { e.removeChild(a); continue; }
                    // android:lStar is turned into a local float attr named android_lStar.
                    if (an.equals("android:lStar")) { a.setAttribute("name", "android_lStar"); a.setAttribute("format", "float"); an = "android_lStar"; }
                    // android: attrs are only referenced in a styleable, so their format is
                    // dropped.
                    if (an.startsWith("android:")) a.removeAttribute("format");
                    else if ((a.hasAttribute("format") || a.hasChildNodes()) && !attrs.add(an)) {
                        a.removeAttribute("format");
                        while (a.hasChildNodes()) a.removeChild(a.getFirstChild());
                    }
                }
            }
            StringWriter text = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(text));
            // The file is AAR/res/values-x/name.xml, so three parents up is the AAR folder.
            File aar = v.getKey().getParentFile().getParentFile().getParentFile();
            // The AAR name prefix keeps several AARs' values.xml from overwriting one another in
            // the same folder.
            write(new File(out, v.getKey().getParentFile().getName() + "/" + aar.getName() + "_" + v.getKey().getName()),
                  fix(text.toString(), macros));
        }

        // Other files: XML gets the same text rules and gives its @+ids; binaries are copied.
        for (File f : others) {
            File to = new File(out, f.getParentFile().getName() + "/" + f.getName());
            // Non-values files are not prefixed, so a clash keeps the first AAR's copy.
            if (to.exists()) { System.out.println("AarResCompat: kept the first of two " + to); continue; }
            if (!f.getName().endsWith(".xml")) { to.getParentFile().mkdirs(); Files.copy(f.toPath(), to.toPath()); continue; }
            String s = fix(Files.readString(f.toPath()), macros);
            for (Matcher m = PLUS_ID.matcher(s); m.find(); ) plusIds.add(m.group(1));
            write(to, s);
        }
        // Ids already declared as items must not be declared twice.
        plusIds.removeAll(declaredIds);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : plusIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\" />\n");
        write(new File(out, "values/aar_ids.xml"), ids.append("</resources>\n").toString());
        // Written last, so its mtime follows all output of this run.
        Files.writeString(done.toPath(), "");
        System.out.println("AarResCompat: " + values.size() + " values files, " + others.size() + " other files, "
            + macros.size() + " macros, " + plusIds.size() + " ids declared, into " + out);
    }

    /** Text rules for any XML file: macros expanded, API 31+ framework names replaced or dropped. */
    static String fix(String s, Map<String, String> macros) {
        // A new matcher each round, since s changes. A macro whose value holds another @macro is
        // expanded as well.
        for (Matcher m; (m = MACRO.matcher(s)).find(); ) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group());
            // The value came from getTextContent, so it is unescaped. It is re-escaped for XML
            // text, e.g. "a&b" becomes "a&amp;b".
            s = s.substring(0, m.start()) + v.replace("&", "&amp;").replace("<", "&lt;") + s.substring(m.end());
        }
        // lStar attributes are removed from every element. Each system_* color becomes the fixed
        // gray #FF808080.
        return s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "").replaceAll("@android:color/system_\\w+", "#FF808080");
    }

    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        // Only element children; text and comments are skipped. The result is a new list, so
        // callers may remove nodes while looping.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static void write(File f, String s) throws IOException {
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), s);
    }
}
