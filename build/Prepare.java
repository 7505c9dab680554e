/*
 * Turns AAR libraries and src/main/res into compiled resources, R sources and class files. main
 * returns early while the stamp is newer than every input. Otherwise unpack copies each AAR's jars
 * into the class output and, for main AARs, also their fixed res files and manifest package.
 * inlineMacros then resolves macros across those res trees, and aapt compiles the app's res with
 * them against framework-res and the frameworkStub package. main rewrites R so library R classes
 * can extend it and writes the test config. The stamp is written last, so a failing step makes the
 * next build start over.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step that Maven runs before compiling (exec-maven-plugin): puts the classes of the AARs on the
 * class paths, compiles src/main/res with the AARs' resources using Debian's aapt, writes R for the
 * app and for each library package, and writes Robolectric's test_config.properties.
 * Usage: java build/Prepare.java BASEDIR ANDROID_ALL_JAR
 */
public class Prepare {
    /**
     * Package of the app's R.java. It is taken out of the library package set so no subclass R is
     * written for it, and it is given to Robolectric as android_custom_package.
     */
    static final String APP = "app.garvivex.passwordmanager";
    /**
     * Given to aapt as the first -I include, ahead of the generated stub, so references to
     * framework resources resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Public framework resources of API 30+ that the AARs' res names and Debian's API 29 framework-res lacks. */
    static final String[] MISSING_ATTRS = {"lStar"};
    /**
     * Each public color of android.R$color whose name starts with one of these prefixes is added
     * to the framework stub.
     */
    static final String[] MISSING_COLOR_PREFIXES = {"system_"};

    /**
     * Assigned at the start of main; frameworkStub resolves its output under target, so target
     * must be set before it runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path stamp = target.resolve("prepare.stamp");
        // Skips everything only when the stamp's time is strictly later than the newest file under
        // these inputs; for example, a res edit at 1000 ms against a stamp at 900 ms reruns every
        // step.
        if (Files.exists(stamp) && newest(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("pom.xml"), base.resolve("build")) < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("Prepare: up to date");
            return;
        }
        Path aarRes = target.resolve("aar-res");
        List<Path> resDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            unpack(aar, target.resolve("classes"), aarRes, resDirs, packages);
        }
        // Test AARs only add classes to test-classes; the null arguments make unpack skip their
        // resources and manifest.
        for (Path aar : list(target.resolve("aars/test"))) {
            unpack(aar, target.resolve("test-classes"), null, null, null);
        }
        // Runs after every main AAR is unpacked, because it gathers macro definitions from all
        // trees before replacing any use, so a macro defined in one AAR resolves in another.
        inlineMacros(resDirs);

        Path gen = target.resolve("generated-sources/r");
        // With -m, aapt writes R.java into package directories under -J, and --auto-add-overlay
        // lets the -S directories after the first add resources that the first lacks.
        // resources.ap_ is the compiled package the test config points at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", frameworkStub(Paths.get(args[1])).toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // AAR trees are appended in the sorted order list returns, so the aapt command is the same
        // from build to build.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Files.createDirectories(gen);
        run(cmd);

        // Library R classes extend the app's nested R classes, so those may not be final.
        Path appR = gen.resolve(APP.replace('.', '/') + "/R.java");
        // Only nested classes match this text; the outer R is declared without static, so it stays
        // final.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        // Collects the name of every nested class aapt wrote, such as attr, id or layout, kept
        // sorted by the TreeSet.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        TreeSet<String> kinds = new TreeSet<>();
        while (m.find()) kinds.add(m.group(1));
        // An AAR declaring the app package would otherwise get an R written to the same path as
        // the app's R.java, replacing it.
        packages.remove(APP);
        for (String pkg : packages) {
            // For package a.b and kinds {id, string} this writes a final a.b.R whose nested id and
            // string classes are empty subclasses of the app's, so a field like a.b.R.id.x is
            // inherited and carries the app's id.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String kind : kinds) {
                sb.append("    public static class ").append(kind).append(" extends ").append(APP).append(".R.")
                        .append(kind).append(" {}\n");
            }
            Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }

        // Placed under test-classes so it is on the test class path; it names the manifest, the
        // resources.ap_ aapt just built and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP + "\n");
        // Only the stamp's modification time matters, read by the check at the top of main.
        Files.writeString(stamp, "");
    }

    /**
     * Returns the latest modification time in milliseconds over every file and directory under the
     * given paths, roots included. Paths that don't exist are skipped; with none present the
     * result is 0, which any existing stamp is newer than.
     */
    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    /**
     * Lists only .aar files directly inside dir, sorted by path; a missing directory yields an
     * empty list instead of an exception.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Copies an AAR's classes.jar and libs/*.jar into classesDir, and its res/ (fixed for aapt1) under resRoot. */
    static void unpack(Path aar, Path classesDir, Path resRoot, List<Path> resDirs, TreeSet<String> packages)
            throws IOException {
        String name = aar.getFileName().toString().replace(".aar", "");
        // A null resRoot, as for test AARs, leaves res null and turns resource copying off.
        Path res = resRoot == null ? null : resRoot.resolve(name);
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and the jars under libs/ all expand into the same classesDir, so a
                // class file with the same name in a later jar replaces the earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzip(zip.getInputStream(e).readAllBytes(), classesDir);
                } else if (res != null && n.startsWith("res/")) {
                    // Entry names keep their res/ prefix, so files land in resRoot/<AAR
                    // name>/res/..., the directory added to resDirs below.
                    Path out = res.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is decoded as UTF-8 and passed through fix; images and other binary
                    // resources are copied as they are.
                    if (n.endsWith(".xml")) data = fix(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                    hasRes = true;
                } else if (packages != null && n.equals("AndroidManifest.xml")) {
                    // The first package attribute found in the manifest text is taken as the
                    // library's R package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // AARs without any res/ file add no -S directory to the aapt command.
        if (hasRes) resDirs.add(res.resolve("res"));
    }

    /**
     * Expands one in-memory jar into dir. It drops directory entries, module-info.class, versioned
     * META-INF content and every other META-INF file except .kotlin_module ones, which the Kotlin
     * compiler reads to find a library's top-level declarations.
     */
    static void unzip(byte[] jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                        || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, in.readAllBytes());
            }
        }
    }

    /** The changes aapt1 needs in the AARs' resources (see BUILD-NOTES.md). */
    static String fix(String path, String xml) {
        // In values files, both self-closing and empty id elements become item type="id" entries,
        // and format is removed from redeclared android: attrs in either attribute order. The
        // percent dimen becomes a fraction item. For example, attr name="android:textSize"
        // format="dimension" becomes attr name="android:textSize".
        if (path.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "<attr$1")
                    .replace("<dimen name=\"m3_fab_corner_size\">30%</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"m3_fab_corner_size\">30%</item>");
        } else {
            // Everywhere else, each @id/ reference becomes @+id/, so aapt creates an id that is
            // referenced but not declared in a values file.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Replaces each use of a material macro by its value and drops the macro definitions. */
    static void inlineMacros(List<Path> resDirs) throws IOException {
        // Keyed by macro name; a name defined more than once keeps the value from the last file
        // read.
        Map<String, String> macros = new TreeMap<>();
        // The pattern takes leading whitespace so removing a definition also removes its
        // indentation, and a value cannot contain a tag.
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String xml = Files.readString(f);
            // Files that never mention macro are left untouched.
            if (!xml.contains("macro")) continue;
            // Definitions are stripped first, so only uses remain for the passes below.
            String fixed = def.matcher(xml).replaceAll("");
            // Up to five passes resolve values that are themselves macro uses. For example, with A
            // defined as @macro/B and B as 4dp, two passes turn @macro/A into 4dp, while a longer
            // or circular chain leaves @macro/ text after the fifth pass.
            for (int i = 0; i < 5 && fixed.contains("@macro/"); i++) {
                // quoteReplacement keeps a $ or backslash in a macro value from being read as a
                // group reference.
                fixed = use.matcher(fixed).replaceAll(mr -> Matcher.quoteReplacement(macros.get(mr.group(1))));
            }
            Files.writeString(f, fixed);
        }
    }

    /**
     * A resource package named "android" with the public framework resources that API 29's framework-res
     * lacks, at their real ids read from the android-all jar's android.R classes.
     */
    static Path frameworkStub(Path androidAll) throws Exception {
        // Builds a resource package under target/framework-stub and returns its stub.apk, which
        // main passes to aapt as a second -I include.
        Path dir = target.resolve("framework-stub");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder pub = new StringBuilder("<resources>\n"), values = new StringBuilder("<resources>\n");
        // A null parent class loader limits lookups to the android-all jar and the boot classes,
        // so android.R comes from that jar and not from this tool's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String attr : MISSING_ATTRS) {
                // The id is read from the static field of android.R$attr, so a name missing there
                // throws and stops the build.
                int id = loader.loadClass("android.R$attr").getField(attr).getInt(null);
                // Ids are written as eight hex digits, e.g. 16842753 as 0x01010001.
                pub.append(String.format("  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>%n", attr, id));
                values.append(String.format("  <attr name=\"%s\" format=\"float\"/>%n", attr));
            }
            // Walks every public field of android.R$color and keeps those whose names start with a
            // listed prefix, using each field's value as the id.
            for (java.lang.reflect.Field f : loader.loadClass("android.R$color").getFields()) {
                for (String prefix : MISSING_COLOR_PREFIXES) {
                    if (!f.getName().startsWith(prefix)) continue;
                    pub.append(String.format("  <public type=\"color\" name=\"%s\" id=\"0x%08x\"/>%n", f.getName(), f.getInt(null)));
                    values.append(String.format("  <color name=\"%s\">#ff000000</color>%n", f.getName()));
                }
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Path apk = dir.resolve("stub.apk");
        // -x has aapt use non-application resource ids, which the public declarations of package
        // android need.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Runs a command and prints its merged output, leaving out blank lines and lines matching the
     * listed aapt messages, then throws on a nonzero exit code.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a process that fills its output pipe cannot block
        // while this waits for it to exit.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : out.split("\n")) {
            if (!line.isBlank() && !line.contains("ResTable_typeSpec entry count inconsistent") && !line.startsWith("ResourceType W")
                    && !line.contains("Package not found")) System.out.println(line);
        }
        // Output is printed before the exit code is checked, so aapt's errors appear above the
        // exception.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }
}
