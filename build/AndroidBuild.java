// Build helper run by Maven (exec-maven-plugin) as a single-file Java program:
//   java build/AndroidBuild.java <command> key=value...
// No dependencies beyond the JDK, so it runs wherever Maven runs (x86_64 and arm64).
//
// Commands
//   unpack-classes aars=<file> out=<dir> [allAars=<file> testOut=<dir>]
//       <file> holds a class-path-style list of .aar files (written by
//       dependency:build-classpath). Every AAR's classes.jar and libs/*.jar are
//       unzipped into <dir> (target/classes); those only in allAars (the test-scope
//       AARs) into testOut (target/test-classes). Both directories are on Maven's
//       class paths, so the AAR classes are seen by kotlinc, javac and Surefire.
//   sources src=<dir>[,<dir>...] leftOut=<file> out=<dir>
//       Mirrors the source trees into <dir>, less the files listed in <file> (one
//       path a line, relative to the project root, then a tab and the reason; # starts
//       a comment): the source set that kotlinc and javac compile.
//   compile-r gen=<dir> out=<dir>
//       Compiles the R.java files aapt wrote into <dir> with javac, on their own, so
//       that kotlinc and javac of the app read them as classes.
//   resources aars=<file> work=<dir> manifest=<xml> res=<dir>[,<dir>...] framework=<apk>
//             gen=<dir> apk=<file> testConfig=<file> [aapt=<exe>] [minSdk=] [targetSdk=]
//             [maxResSdk=<api>] [extraPackages=<pkg>:<pkg>...]
//       Extracts res/, AndroidManifest.xml and R.txt of every AAR, drops what the
//       framework package given to aapt cannot link (see filterForFramework),
//       runs aapt v1 to make R.java for the app and for every AAR package that has
//       resources (--extra-packages), and the binary resource package (.ap_) that
//       Robolectric's binary resources mode loads; then writes Robolectric's
//       com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        long t0 = System.nanoTime();
        switch (args[0]) {
            case "unpack-classes" -> unpackClasses(o);
            case "resources" -> resources(o);
            case "sources" -> sources(o);
            case "compile-r" -> compileR(o);
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
        System.out.printf("[AndroidBuild] %s done in %.1f s%n", args[0], (System.nanoTime() - t0) / 1e9);
    }

    static List<Path> readAars(String listFile) throws IOException {
        String s = Files.readString(Path.of(listFile)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(x -> x.endsWith(".aar")).map(Path::of).collect(Collectors.toList());
    }

    /** true when stamp holds the same fingerprint (outputs are up to date) */
    static boolean upToDate(Path stamp, String fingerprint) throws IOException {
        return Files.exists(stamp) && Files.readString(stamp).equals(fingerprint);
    }

    static String fingerprint(Collection<Path> files, String extra) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(extra.getBytes(StandardCharsets.UTF_8));
        for (Path p : files) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.exists(p)) md.update(Long.toString(Files.getLastModifiedTime(p).toMillis() ^ Files.size(p)).getBytes());
        }
        return HexFormat.of().formatHex(md.digest());
    }

    // ---------------------------------------------------------------- sources

    static void sources(Map<String, String> o) throws Exception {
        Path out = Path.of(o.get("out"));
        Path leftOutFile = Path.of(o.get("leftOut"));
        Path root = leftOutFile.getParent().getParent();
        Set<Path> leftOut = new HashSet<>();
        if (Files.exists(leftOutFile)) {
            for (String line : Files.readAllLines(leftOutFile)) {
                String path = line.split("\t", 2)[0].trim();
                if (!path.isEmpty() && !path.startsWith("#")) leftOut.add(root.resolve(path).normalize());
            }
        }
        Set<Path> wanted = new HashSet<>();
        int copied = 0;
        for (String dir : o.get("src").split(",")) {
            Path src = Path.of(dir);
            if (!Files.isDirectory(src)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) {
                files = s.filter(Files::isRegularFile)
                        .filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).toList();
            }
            for (Path f : files) {
                if (leftOut.contains(f.normalize())) continue;
                Path dest = out.resolve(src.relativize(f).toString());
                wanted.add(dest);
                if (Files.exists(dest) && Files.size(dest) == Files.size(f)
                        && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        int removed = 0;
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).toList())
                    if (!wanted.contains(p)) { Files.delete(p); removed++; }
            }
        }
        System.out.println("[AndroidBuild] " + wanted.size() + " source files in the build (" + copied + " copied, "
                + removed + " removed), " + leftOut.size() + " left out");
    }

    static void compileR(Map<String, String> o) throws Exception {
        Path gen = Path.of(o.get("gen"));
        Path out = Path.of(o.get("out"));
        removeAppClasses(out);
        List<Path> files;
        try (Stream<Path> s = Files.walk(gen)) { files = s.filter(p -> p.toString().endsWith(".java")).sorted().toList(); }
        Path stamp = out.resolveSibling(out.getFileName() + ".r-classes.stamp");
        String fp = fingerprint(files, "v1");
        if (upToDate(stamp, fp)) {
            System.out.println("[AndroidBuild] R classes up to date");
            return;
        }
        Files.createDirectories(out);
        List<String> args = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", out.toString()));
        for (Path f : files) args.add(f.toString());
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of the R classes failed");
        Files.writeString(stamp, fp);
        System.out.println("[AndroidBuild] compiled " + files.size() + " R files");
    }

    /**
     * Deletes what an earlier compile of the app left in out (everything but the unpacked AAR
     * classes and the R classes), so that a file taken out of the build leaves no class behind
     * for the others to compile against.
     */
    static void removeAppClasses(Path out) throws IOException {
        Path list = out.resolveSibling(out.getFileName() + ".aar-files.txt");
        if (!Files.isDirectory(out) || !Files.exists(list)) return;
        Set<Path> keep = new HashSet<>();
        for (String f : Files.readAllLines(list)) keep.add(out.resolve(f).normalize());
        int removed = 0;
        try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String n = p.getFileName().toString();
                if (keep.contains(p) || n.equals("R.class") || n.startsWith("R$")) continue;
                Files.delete(p);
                removed++;
            }
        }
        if (removed > 0) System.out.println("[AndroidBuild] removed " + removed + " classes of an earlier compile");
    }

    // ---------------------------------------------------------------- unpack-classes

    static void unpackClasses(Map<String, String> o) throws Exception {
        List<Path> main = readAars(o.get("aars"));
        unpackClasses(main, Path.of(o.get("out")));
        if (o.containsKey("allAars")) {
            List<Path> testOnly = new ArrayList<>(readAars(o.get("allAars")));
            testOnly.removeAll(main);
            unpackClasses(testOnly, Path.of(o.get("testOut")));
        }
    }

    static void unpackClasses(List<Path> aars, Path out) throws Exception {
        Path stamp = out.resolveSibling(out.getFileName() + ".aar-classes.stamp");
        String fp = fingerprint(aars, "v2");
        if (upToDate(stamp, fp) && Files.isDirectory(out)) {
            System.out.println("[AndroidBuild] AAR classes up to date (" + aars.size() + " AARs)");
            return;
        }
        Files.createDirectories(out);
        int jars = 0, files = 0;
        List<String> unpacked = new ArrayList<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        jars++;
                        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(z.getInputStream(e)))) {
                            for (ZipEntry je; (je = in.getNextEntry()) != null; ) {
                                String jn = je.getName();
                                if (je.isDirectory() || skipInJar(jn)) continue;
                                Path dest = out.resolve(jn).normalize();
                                if (!dest.startsWith(out)) throw new IOException("bad entry " + jn);
                                Files.createDirectories(dest.getParent());
                                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                                unpacked.add(jn);
                                files++;
                            }
                        }
                    }
                }
            }
        }
        Files.write(out.resolveSibling(out.getFileName() + ".aar-files.txt"), unpacked);
        Files.writeString(stamp, fp);
        System.out.println("[AndroidBuild] unpacked " + jars + " jars (" + files + " files) from " + aars.size() + " AARs into " + out);
    }

    static boolean skipInJar(String n) {
        return n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                || n.endsWith("module-info.class");
    }

    // ---------------------------------------------------------------- resources

    static void resources(Map<String, String> o) throws Exception {
        List<Path> aars = readAars(o.get("aars"));
        Path work = Path.of(o.get("work"));
        Path manifest = Path.of(o.get("manifest"));
        List<Path> appRes = Arrays.stream(o.get("res").split(",")).map(Path::of).filter(Files::isDirectory).toList();
        Path framework = Path.of(o.get("framework"));
        Path gen = Path.of(o.get("gen"));
        Path apk = Path.of(o.get("apk"));
        Path testConfig = Path.of(o.get("testConfig"));
        String aapt = o.getOrDefault("aapt", "aapt");
        int maxResSdk = Integer.parseInt(o.getOrDefault("maxResSdk", "34"));

        List<Path> inputs = new ArrayList<>(aars);
        inputs.add(manifest);
        inputs.add(framework);
        for (Path r : appRes) try (Stream<Path> s = Files.walk(r)) { s.forEach(inputs::add); }
        // the app's assets (next to the manifest) go into the resource apk, where the app opens them
        Path assets = manifest.toAbsolutePath().getParent().resolve("assets");
        if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) { s.forEach(inputs::add); }
        String fp = fingerprint(inputs, String.join(" ", o.values()) + " v1");
        Path stamp = work.resolve("resources.stamp");
        if (upToDate(stamp, fp) && Files.exists(apk) && Files.exists(testConfig)) {
            System.out.println("[AndroidBuild] resources up to date");
            return;
        }

        // 1. extract res/, AndroidManifest.xml, R.txt of each AAR, in class-path order
        Path aarDir = work.resolve("aar");
        deleteTree(aarDir);
        List<Path> libResDirs = new ArrayList<>();
        List<String> extraPackages = new ArrayList<>();
        int idx = 0;
        for (Path aar : aars) {
            String name = String.format("%03d-%s", idx++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path d = aarDir.resolve(name);
            Files.createDirectories(d);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path dest = d.resolve(n).normalize();
                        if (!dest.startsWith(d)) throw new IOException("bad entry " + n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, dest); }
                    }
                }
            }
            Path rtxt = d.resolve("R.txt");
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (Files.isDirectory(d.resolve("res"))) libResDirs.add(d.resolve("res"));
            if (hasSymbols && Files.exists(d.resolve("AndroidManifest.xml"))) {
                String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
                if (pkg != null && !extraPackages.contains(pkg)) extraPackages.add(pkg);
            }
        }
        String appPackage = manifestPackage(manifest);
        // more R packages of the app itself (e.g. the packages of former library modules)
        for (String p : o.getOrDefault("extraPackages", "").split("[:,]"))
            if (!p.isBlank() && !extraPackages.contains(p.trim())) extraPackages.add(0, p.trim());
        extraPackages.remove(appPackage);

        // 2. make the library resources linkable against the framework package we have
        int dropped = filterForAapt1(libResDirs, maxResSdk);

        // 3. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
        if (o.containsKey("minSdk")) cmd.addAll(List.of("--min-sdk-version", o.get("minSdk")));
        if (o.containsKey("targetSdk")) cmd.addAll(List.of("--target-sdk-version", o.get("targetSdk")));
        // aapt v1 knows no navigation resource type: the app's navigation graphs go in as xml
        // resources (the navigation/ folders are skipped), and R gets a navigation class below.
        Path navRes = work.resolve("navigation-res");
        deleteTree(navRes);
        List<String> navNames = new ArrayList<>();
        for (Path r : appRes) {
            if (!Files.isDirectory(r.resolve("navigation"))) continue;
            Files.createDirectories(navRes.resolve("xml"));
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(r.resolve("navigation"), "*.xml")) {
                for (Path f : ds) {
                    Files.copy(f, navRes.resolve("xml").resolve(f.getFileName()));
                    navNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                }
            }
        }
        if (!navNames.isEmpty()) cmd.addAll(List.of("--ignore-assets",
                "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation"));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path r : appRes) cmd.addAll(List.of("-S", r.toString()));
        if (!navNames.isEmpty()) cmd.addAll(List.of("-S", navRes.toString()));
        for (Path r : libResDirs) cmd.addAll(List.of("-S", r.toString()));
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        System.out.println("[AndroidBuild] aapt with " + appRes.size() + " app + " + libResDirs.size()
                + " library res dirs, " + extraPackages.size() + " extra R packages, " + dropped + " filtered items");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), log);
        if (rc != 0) {
            System.out.println(log.length() > 20000 ? log.substring(0, 20000) + "\n...(see " + work.resolve("aapt-output.txt") + ")" : log);
            throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + work.resolve("aapt-command.txt"));
        }

        if (!navNames.isEmpty()) addNavigationClass(gen, navNames);

        // 4. Robolectric's build-system API (read from the test class path)
        Files.createDirectories(testConfig.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "generated by build/AndroidBuild.java"); }
        Files.writeString(stamp, fp);
    }

    /** Adds R.navigation (the ids of the graphs aapt compiled as xml) to every R.java in gen. */
    static void addNavigationClass(Path gen, List<String> navNames) throws IOException {
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).toList(); }
        Pattern field = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);");
        for (Path f : rFiles) {
            String src = Files.readString(f);
            int xml = src.indexOf("public static final class xml {");
            if (xml < 0) continue;
            String body = src.substring(xml, src.indexOf("}", xml));
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            Matcher m = field.matcher(body);
            while (m.find()) if (navNames.contains(m.group(1)))
                nav.append("        public static final int ").append(m.group(1)).append("=").append(m.group(2)).append(";\n");
            nav.append("    }\n");
            int end = src.lastIndexOf("}");
            Files.writeString(f, src.substring(0, end) + nav + src.substring(end));
        }
    }

    static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Rewrites a copy of each AAR's res/ so that aapt v1 accepts it. The AARs were built
     * with aapt2, whose input language is a superset:
     *  - <macro name="m">value</macro> (Material 1.6+) -> removed, every @macro/m replaced
     *    by its value (aapt2 also substitutes at compile time);
     *  - <id name="x"/> -> <item type="id" name="x"/>;
     *  - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...>;
     *  - <overlayable>, <staging-public-group(-final)> -> removed;
     *  - an attr listed twice in one <declare-styleable> (constraintlayout) -> once;
     *  - <attr name="android:x" format="..."> in a <declare-styleable> -> format dropped;
     *  - every id a file refers to (@id/x before its @+id/x, as aapt2 allows) -> declared in
     *    values/aapt1-ids.xml;
     *  - folders qualified -vNN with NN above the framework's API level (maxResSdk) ->
     *    removed: they only apply on newer devices, and refer to framework resources that
     *    the framework package aapt links against does not have.
     */
    static int filterForAapt1(List<Path> resDirs, int maxResSdk) throws Exception {
        int n = 0;
        Pattern vq = Pattern.compile("-v(\\d+)(-|$)");
        for (Path res : resDirs) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
                for (Path dir : ds) {
                    Matcher m = vq.matcher(dir.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > maxResSdk) { deleteTree(dir); n++; }
                }
            }
        }
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs) {
            List<Path> valueFiles;
            try (Stream<Path> s = Files.walk(res)) {
                valueFiles = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).toList();
            }
            for (Path f : valueFiles) {
                org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
                org.w3c.dom.Element root = doc.getDocumentElement();
                boolean changed = false;
                for (org.w3c.dom.Node c = root.getFirstChild(); c != null; ) {
                    org.w3c.dom.Node next = c.getNextSibling();
                    if (c instanceof org.w3c.dom.Element e) {
                        switch (e.getTagName()) {
                            case "macro" -> {
                                macros.put(e.getAttribute("name"), e.getTextContent().trim());
                                root.removeChild(e); changed = true; n++;
                            }
                            case "overlayable", "staging-public-group", "staging-public-group-final" -> {
                                root.removeChild(e); changed = true; n++;
                            }
                            case "dimen" -> {
                                if (e.getTextContent().trim().endsWith("%")) {   // aapt v1: "Fraction types not allowed"
                                    org.w3c.dom.Element item = doc.createElement("item");
                                    item.setAttribute("type", "dimen");
                                    item.setAttribute("format", "fraction");
                                    item.setAttribute("name", e.getAttribute("name"));
                                    item.setTextContent(e.getTextContent().trim());
                                    root.replaceChild(item, e); changed = true; n++;
                                }
                            }
                            case "id" -> {
                                org.w3c.dom.Element item = doc.createElement("item");
                                item.setAttribute("type", "id");
                                item.setAttribute("name", e.getAttribute("name"));
                                item.setTextContent(e.getTextContent());
                                root.replaceChild(item, e); changed = true; n++;
                            }
                            case "declare-styleable" -> {
                                Set<String> seen = new HashSet<>();
                                for (org.w3c.dom.Node a = e.getFirstChild(); a != null; ) {
                                    org.w3c.dom.Node an = a.getNextSibling();
                                    if (a instanceof org.w3c.dom.Element ae && ae.getTagName().equals("attr")) {
                                        String an2 = ae.getAttribute("name");
                                        if (!seen.add(an2)) {
                                            e.removeChild(ae); changed = true; n++;
                                        } else if (an2.startsWith("android:") && (ae.hasAttribute("format") || ae.hasChildNodes())) {
                                            // a framework attr cannot be re-declared (aapt v1: "already been defined")
                                            ae.removeAttribute("format");
                                            while (ae.getFirstChild() != null) ae.removeChild(ae.getFirstChild());
                                            changed = true; n++;
                                        }
                                    }
                                    a = an;
                                }
                            }
                            default -> { }
                        }
                    }
                    c = next;
                }
                if (changed) {
                    javax.xml.transform.Transformer t = tf.newTransformer();
                    t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "utf-8");
                    t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f.toFile()));
                }
            }
        }
        // ids used before (or without) their @+id/ in the same file: aapt v1 wants them defined
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            Set<String> ids = new TreeSet<>();
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = idRef.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
            if (!ids.isEmpty()) {
                Files.createDirectories(res.resolve("values"));
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
                Files.writeString(res.resolve("values/aapt1-ids.xml"), sb.append("</resources>\n").toString());
            }
        }
        if (!macros.isEmpty()) {
            Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (Path res : resDirs) {
                List<Path> xmls;
                try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
                for (Path f : xmls) {
                    String text = Files.readString(f);
                    if (!text.contains("@macro/")) continue;
                    String out = text;
                    for (int i = 0; i < 5 && out.contains("@macro/"); i++) {   // macros may refer to macros
                        out = ref.matcher(out).replaceAll(mr -> {
                            String v = macros.get(mr.group(1));
                            if (v == null) throw new IllegalStateException("unknown macro " + mr.group(1) + " in " + f);
                            return Matcher.quoteReplacement(v);
                        });
                    }
                    Files.writeString(f, out);
                }
            }
        }
        return n;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
