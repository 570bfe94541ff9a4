import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * LibRGen APP_R_TXT UNPACK_DIR OUT_DIR COMMITTED_R_JAVA
 * Writes, for each unpacked AAR with an R.txt, its library R class (package from its manifest)
 * holding only the symbols of that R.txt, with the values aapt gave them (APP_R_TXT).
 * Then checks the committed R.java: a resource that aapt built must have exactly the committed id,
 * else the build fails. Type 0x01 (R.anim) cannot be pinned by aapt v1 and is not checked.
 */
public class LibRGen {
    public static void main(String[] args) throws Exception {
        // An R.txt line is "int type name value". Splitting into 4 keeps a brace list like "{ 0x1,
        // 0x2 }" whole as the value.
        Map<String, String> app = new HashMap<>(); // "int type name" -> value
        for (String l : Files.readAllLines(Path.of(args[0]))) {
            String[] p = l.split(" ", 4);
            app.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        Map<String, Map<String, TreeMap<String, String>>> packages = new TreeMap<>(); // pkg -> type -> decl -> value
        int missing = 0;
        for (File aar : new File(args[1]).listFiles()) {
            File rTxt = new File(aar, "R.txt");
            // AARs without an R.txt, or with an empty one, get no R class.
            if (!rTxt.isFile() || rTxt.length() == 0) continue;
            String manifest = Files.readString(new File(aar, "AndroidManifest.xml").toPath());
            // The package is the first package="..." attribute in the manifest text.
            String pkg = manifest.replaceAll("(?s).*?package=\"([^\"]+)\".*", "$1");
            // AARs sharing a package share one R class holding the union of their symbols.
            Map<String, TreeMap<String, String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String l : Files.readAllLines(rTxt.toPath())) {
                String[] p = l.split(" ", 4);
                String value = app.get(p[0] + " " + p[1] + " " + p[2]);
                // A library symbol absent from the app's R.txt is counted and left out.
                if (value == null) { missing++; continue; }
                // The key is "int name" or "int[] name", so the written line reads "int name =
                // value". TreeMaps keep the output order stable.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[0] + " " + p[2], value);
            }
        }
        int fields = 0;
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> pkg : packages.entrySet()) {
            StringBuilder s = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : pkg.getValue().entrySet()) {
                s.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                    s.append("    public static ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
                    fields++;
                }
                s.append("  }\n");
            }
            File dest = new File(args[2], pkg.getKey().replace('.', '/') + "/R.java");
            dest.getParentFile().mkdirs();
            Files.writeString(dest.toPath(), s.append("}\n").toString());
        }
        if (missing > 0) System.out.println("LibRGen: warning: " + missing + " library symbols not produced by aapt, left out");

        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String[] f : GenPublicXml.rFields(Files.readString(Path.of(args[3])))) {
            String built = app.get("int " + f[0] + " " + f[1]);
            // Only resources aapt built are checked, and type 0x01 is never checked.
            if (built == null || (Long.decode(f[2]) >> 16 & 0xff) == 1) continue;
            checked++;
            // Compared as numbers, so 0x7F... and 0x7f... are equal.
            if (Long.decode(built).longValue() != Long.decode(f[2]).longValue())
                wrong.add("R." + f[0] + "." + f[1] + ": committed " + f[2] + ", aapt " + built);
        }
        System.out.println("LibRGen: " + packages.size() + " library R classes, " + fields + " fields; "
            + checked + " committed ids checked against aapt");
        // All differences are listed before the build fails.
        if (!wrong.isEmpty()) {
            wrong.forEach(w -> System.err.println("LibRGen: id differs: " + w));
            System.exit(1);
        }
    }
}
