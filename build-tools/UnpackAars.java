import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * UnpackAars AAR_DIR CLASSES_DIR UNPACK_DIR
 * For each .aar in AAR_DIR: classes.jar and libs/*.jar are extracted into CLASSES_DIR (so Maven puts
 * them on javac's and surefire's class path); res/, R.txt and AndroidManifest.xml go to
 * UNPACK_DIR/NAME/. An AAR whose size and mtime match the last unpack is skipped; unpack folders of
 * AARs no longer there are removed.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        File aarDir = new File(args[0]), classes = new File(args[1]), unpack = new File(args[2]);
        // A missing AAR_DIR counts as no AARs, and then every unpack folder is removed below.
        File[] aars = aarDir.listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) aars = new File[0];
        // Sorted: when two jars hold the same class, the later AAR's copy in CLASSES_DIR wins.
        Arrays.sort(aars);
        unpack.mkdirs();
        Set<String> names = new HashSet<>();
        boolean classesThere = classes.isDirectory();
        int done = 0;
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            names.add(name);
            File out = new File(unpack, name), stamp = new File(out, ".stamp");
            // An AAR counts as unchanged when its size and mtime match, e.g. "53211
            // 1700000000000".
            String mark = aar.length() + " " + aar.lastModified();
            // If CLASSES_DIR is gone, every AAR is unpacked again, since its jars must be
            // extracted anew.
            if (classesThere && stamp.isFile() && Files.readString(stamp.toPath()).equals(mark)) continue;
            // Old contents are cleared so entries dropped from a newer AAR do not linger.
            deleteTree(out);
            out.mkdirs();
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) { copy(in, new File(out, n)); }
                    }
                }
            }
            // The stamp is written only after a full extraction, so an interrupted unpack is
            // redone. AarResCompat also reads its mtime.
            Files.writeString(stamp.toPath(), mark);
            done++;
        }
        File[] old = unpack.listFiles(File::isDirectory);
        // Unpack folders of AARs no longer in AAR_DIR are removed.
        for (File f : old) if (!names.contains(f.getName())) deleteTree(f);
        System.out.println("UnpackAars: " + done + " of " + aars.length + " AARs unpacked into " + classes);
    }

    /** Extracts a jar's classes and resources, leaving out META-INF and module-info.class. */
    static void unjar(InputStream jar, File dest) throws IOException {
        // Not closed here: that would close the caller's stream, which the caller's try closes.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF is dropped so the manifests and signatures of several jars do not collide
            // in one folder.
            if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
            copy(zin, new File(dest, n));
        }
    }

    static void copy(InputStream in, File to) throws IOException {
        to.getParentFile().mkdirs();
        // From a ZipInputStream, transferTo reads only the current entry.
        try (OutputStream out = new FileOutputStream(to)) { in.transferTo(out); }
    }

    static void deleteTree(File f) {
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) deleteTree(k);
        // Children are deleted first; a directory is deleted only once empty.
        f.delete();
    }
}
