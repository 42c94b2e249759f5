/*
 * Prepares Android library archives and resources so a plain Maven build can compile against them
 * and run Robolectric tests, with every setting read from "--name value" options that main stores
 * in the shared opt map. main runs the steps in a fixed order: it unpacks each AAR (skipped when
 * its marker files are newer than the archive), rewrites the unpacked XML in place, merges assets,
 * runs aapt once over all resource dirs, then filters aapt's R.txt through each library's own
 * R.txt. The rewrite must come before aapt, and writeR must come after it, because writeR takes
 * every id only from the R.txt that aapt leaves in the aapt-symbols dir beside the APK. If aapt
 * fails, the JVM exits with aapt's code before any R class or test config is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time helper run by exec-maven-plugin with the JDK's single-file source launcher
 * (java tools/AarPrep.java ...). No dependencies. It
 *  1. unpacks every AAR listed (in order) by maven-dependency-plugin:build-classpath:
 *     classes.jar + libs/*.jar -> classes dir (compile/test class path), res + manifest + R.txt -> work dir;
 *  2. rewrites AAR resources that Debian's aapt 1 (API 29 framework) rejects;
 *  3. runs aapt package (app res first, then libraries in declaration order) -> resources.ap_ + app R.java + R.txt;
 *  4. writes one R.java per library package holding only the symbols of that library's R.txt
 *     (AGP semantics, keeps generated sources small), with the app's final ids;
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 */
public class AarPrep {
    /**
     * main fills this from "--name value" pairs with the dashes removed. An option that was not
     * passed reads as null, so Paths.get on a required one such as work or classes throws a
     * NullPointerException.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read two at a time, so "--work target/aar" stores work -> target/aar. A
        // lone trailing argument is ignored, and a repeated option keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t0 = System.currentTimeMillis();
        Path localRepo = Paths.get(opt.get("local-repo"));
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("test-classes"));
        List<Path> mainAars = readList(opt.get("main-aars"));
        List<Path> testAars = readList(opt.get("test-aars"));
        // An AAR on both lists is unpacked only once, with its resources and into the main classes
        // dir, because the main list is handled first.
        testAars.removeAll(mainAars);

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libPackages = new LinkedHashMap<>(); // package -> lib dir (with R.txt)
        for (Path aar : mainAars) {
            // Each AAR's work dir is named by group and artifact only, so two versions of one
            // artifact would share a dir.
            Path dir = work.resolve(nameOf(localRepo, aar));
            unpack(aar, dir, classes, true);
            Path res = dir.resolve("res");
            // Only AARs whose res tree holds at least one regular file go to aapt. Of those, only
            // ones whose manifest has a package attribute get an R class, and when two share a
            // package the first in list order keeps it.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !libPackages.containsKey(pkg)) libPackages.put(pkg, dir);
            }
        }
        // Test-only AARs add classes to the test classes dir and nothing else; their resources are
        // never extracted.
        for (Path aar : testAars) unpack(aar, work.resolve("test").resolve(nameOf(localRepo, aar)), testClasses, false);
        // The rewrite runs before aapt because it edits the unpacked files in place; any -vN dir
        // it deletes stays gone until the AAR is extracted again.
        fixResources(resDirs);

        // ---- aapt ----
        Path gen = Paths.get(opt.get("gen"));
        Path apk = Paths.get(opt.get("apk"));
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // aapt writes the app's R.txt here, and the code below reads it back as the source of
        // every final id.
        Path symbolsDir = apk.getParent().resolve("aapt-symbols");
        Files.createDirectories(symbolsDir);
        // -f lets aapt overwrite the previous APK, and -m makes it place R.java under package dirs
        // inside gen.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "-J", gen.toString(), "-M", manifest.toString(), "--auto-add-overlay",
                "-I", opt.get("framework"), "-F", apk.toString(), "--output-text-symbols", symbolsDir.toString()));
        // A colon-separated list, as the split on ':' below shows. aapt writes the same R class
        // into each listed package, so these packages are skipped when library R classes are
        // written.
        String extra = opt.get("extra-packages"); // same R for the app's module packages
        if (extra != null) { cmd.add("--extra-packages"); cmd.add(extra); }
        String appRes = opt.get("res");
        // The app's res dir is added only if it exists, and it always comes ahead of the library
        // dirs.
        if (appRes != null && Files.isDirectory(Paths.get(appRes))) { cmd.add("-S"); cmd.add(appRes); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The app's assets and the libraries' (PdfBox-Android's fonts), merged as the APK holds them; the app's win.
        Path merged = work.resolve("merged-assets");
        // The merged dir is rebuilt on each run so that assets removed from a source do not
        // linger.
        if (Files.exists(merged)) deleteTree(merged);
        List<Path> assetDirs = new ArrayList<>();
        if (opt.get("assets") != null) assetDirs.add(Paths.get(opt.get("assets")));
        for (Path aar : mainAars) assetDirs.add(work.resolve(nameOf(localRepo, aar)).resolve("assets"));
        for (Path from : assetDirs) {
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> files = Files.walk(from)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path out = merged.resolve(from.relativize(f).toString());
                    Files.createDirectories(out.getParent());
                    // A file is copied when its path is still free or when it comes from the first
                    // dir, which is the app's when --assets was given. So for a path in both the
                    // app and a library the app's copy stays, and between two libraries the
                    // earlier one wins.
                    if (!Files.exists(out) || assetDirs.indexOf(from) == 0) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The merged dir exists only if at least one file was copied. With none, aapt gets no -A
        // and the test config gets no merged-assets entry.
        String assets = Files.isDirectory(merged) ? merged.toString() : null;
        if (assets != null) { cmd.add("-A"); cmd.add(assets); }
        // inheritIO sends aapt's messages to this process's console, so its errors appear in the
        // build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }

        // ---- library R classes from the app's R.txt filtered by each library's R.txt ----
        String appPkg = manifestPackage(manifest);
        // Lines look like "int string app_name 0x7f120001" or "int[] styleable Foo { ... }".
        // Splitting with a limit of 4 keeps the whole array in the last field, and the key drops
        // the Java type, for example "string app_name".
        Map<String, String> appSymbols = new LinkedHashMap<>(); // "type name" -> full R.txt line
        for (String line : Files.readAllLines(symbolsDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length >= 4) appSymbols.put(f[1] + " " + f[2], line);
        }
        // Without --android-jar the map is empty, so every android_ attr in a rebuilt styleable
        // gets id 0.
        Map<String, Integer> frameworkAttrs = frameworkAttrs(opt.get("android-jar"));
        int libs = 0;
        for (Map.Entry<String, Path> e : libPackages.entrySet()) {
            // aapt has already generated R.java under gen for the app package and the extra
            // packages, and writing one here would replace it.
            if (e.getKey().equals(appPkg) || (extra != null && Arrays.asList(extra.split(":")).contains(e.getKey()))) continue;
            Path rtxt = e.getValue().resolve("R.txt");
            // wanted stays null when the library has no R.txt. writeR then copies every app
            // symbol, aapt's styleables included, into that library's R.
            Set<String> wanted = null;
            if (Files.isRegularFile(rtxt)) {
                wanted = new HashSet<>();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length >= 3) wanted.add(f[1] + " " + f[2]);
                }
            }
            writeR(gen, e.getKey(), appSymbols, wanted, Files.isRegularFile(rtxt) ? Files.readAllLines(rtxt) : null, frameworkAttrs);
            libs++;
        }

        // ---- Robolectric test config ----
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n";
        if (assets != null && Files.isDirectory(Paths.get(assets)))
            props += "android_merged_assets=" + Paths.get(assets).toAbsolutePath() + "\n";
        Files.writeString(cfg, props);
        System.out.println("[AarPrep] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
                + resDirs.size() + " res dirs, " + libs + " library R classes, "
                + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * The file holds one class-path string, split here on the platform path separator. A missing
     * option, a missing file or blank content gives an empty list rather than an error.
     */
    static List<Path> readList(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return new ArrayList<>();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** ~/.m2/repository/com/google/android/material/material/1.12.0/material-1.12.0.aar -> com.google.android.material.material */
    static String nameOf(Path localRepo, Path aar) {
        // aar must sit under localRepo with a group path, artifact dir, version dir and file. The
        // two getParent calls drop the file and the version dir.
        Path rel = localRepo.toAbsolutePath().relativize(aar.toAbsolutePath());
        Path ga = rel.getParent().getParent();
        return ga.toString().replace(File.separatorChar, '.');
    }

    /**
     * A res dir that holds only empty subdirs counts as having no resources.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * The extraction is skipped only when both markers exist and the work-dir marker is not older
     * than the archive. The marker kept in classesDir means a cleaned classes dir forces a new
     * extraction even when the work dir survived.
     */
    static void unpack(Path aar, Path dir, Path classesDir, boolean withRes) throws IOException {
        Path marker = dir.resolve(".unpacked");
        Path classesMarker = classesDir.resolve("META-INF/aar-unpacked/" + dir.getFileName());
        if (Files.exists(marker) && Files.exists(classesMarker)
                && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0) return;
        Files.createDirectories(dir);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // Wrapping z reads the current entry's bytes as a jar without a temp file. The
                    // wrapper is never closed, because closing it would also close z and end the
                    // outer loop.
                    unjar(new ZipInputStream(z), classesDir); // nested jar, streamed
                } else if (withRes && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    // Only res/, assets/, the manifest and R.txt are kept, and only when withRes
                    // is set; any other entry is skipped.
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    // Files.copy reads z only to the end of the current entry, so the loop then
                    // moves on to the next one.
                    Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Markers are written only after the whole archive has been read, so an extraction cut
        // short by an exception is redone on the next run.
        Files.writeString(marker, aar.toString());
        Files.createDirectories(classesMarker.getParent());
        Files.writeString(classesMarker, aar.toString());
    }

    /**
     * When several jars hold the same path, the jar unpacked later overwrites it, so AAR list
     * order decides which class is kept.
     */
    static void unjar(ZipInputStream jar, Path dest) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's MANIFEST.MF and module-info.class are left out, since all jars share one
            // output dir.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = dest.resolve(n).normalize();
            // Entries whose normalized path leaves dest, such as "../x.class", are skipped. dest
            // must itself be normalized, or no entry would pass this check.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Takes the first package="..." in the file text, wherever it occurs.
     */
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    static String manifestPackage(Path manifest) throws IOException {
        // A missing file, or a manifest without a package attribute, gives null.
        if (!Files.exists(manifest)) return null;
        Matcher m = PKG.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------------------------------
    // aapt 1 compatibility rewrites for AAR resources (made by aapt2-era AGP)
    // ------------------------------------------------------------------------------------------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches a version qualifier only at the end of a dir name: values-night-v31 gives 31, while
     * values-v31-land does not match.
     */
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    static final int MAX_API = 29; // Debian's framework-res.apk

    /**
     * Works in two passes over the XML of all given res dirs. The first gathers every macro, so a
     * reference resolves even to a macro defined in another library, and a later definition of the
     * same name wins. The second pass rewrites each file.
     */
    static void fixResources(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
                for (Path sub : ds) {
                    Matcher v = QUALIFIER_V.matcher(sub.getFileName().toString());
                    // For example, values-v31 and drawable-night-v33 are deleted, while values-v29
                    // stays.
                    if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) {
                        deleteTree(sub); // newer-than-framework variants reference unknown android: symbols
                        continue;
                    }
                    try (Stream<Path> s = Files.walk(sub)) {
                        s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
                    }
                }
            }
        }
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String s = Files.readString(x), o = s;
            s = MACRO.matcher(s).replaceAll("");
            // Up to five rounds let a macro body that refers to another macro resolve. An unknown
            // name is left as it was, which is why the loop is capped instead of running until no
            // reference remains. quoteReplacement keeps any $ or \ in a body literal.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // API 31 attribute unknown to the API 29 framework
            s = s.replaceAll("<attr[^>]*name=\"android:lStar\"[^>]*/>", "");
            // Uses of the attribute on an element are removed together with their leading
            // whitespace.
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // aapt2 shorthand <id name="x"/> -> aapt 1 <item type="id" name="x"/>
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Same rewrite for the empty-body form <id name="x"></id>.
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // re-declaring a framework attr with a format inside declare-styleable ("already defined")
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // For example, <attr name="android:textColor" format="color"/> becomes <attr
            // name="android:textColor"/>. Only these two orders, with format and name next to each
            // other, are matched.
            s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            // <dimen>30%</dimen>: aapt 1 allows fractions only as <item type="dimen">
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // aapt 1 wants ids referenced from layouts (@id/x) to be declared; aapt2 does not
            if (!x.getParent().getFileName().toString().startsWith("values"))
                s = s.replace("\"@id/", "\"@+id/");
            // Only changed files are written back, so untouched ones keep their timestamps.
            if (!s.equals(o)) Files.writeString(x, s);
        }
    }

    /**
     * Reverse path order puts each entry before its parent dir, so every dir is already empty when
     * it is deleted. p must exist, or walk throws.
     */
    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ------------------------------------------------------------------------------------------
    /** android.R.attr of the Robolectric android-all jar (API 35): ids of framework attrs aapt 1 does not know. */
    static Map<String, Integer> frameworkAttrs(String androidJar) throws Exception {
        Map<String, Integer> m = new HashMap<>();
        if (androidJar == null) return m;
        // A null parent loader means android.R$attr is loaded only from this jar and not from this
        // tool's own class path.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidJar).toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    /**
     * Plain symbols come from the app's R.txt, in its order, filtered by the library's keys. When
     * a library R.txt is given, styleables are rebuilt from it. The TreeMap orders the nested
     * classes by type name.
     */
    static void writeR(Path gen, String pkg, Map<String, String> appSymbols, Set<String> wanted,
                       List<String> libRtxt, Map<String, Integer> frameworkAttrs) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (Map.Entry<String, String> e : appSymbols.entrySet()) {
            String key = e.getKey();
            if (wanted != null && !wanted.contains(key)) continue;
            // When a library R.txt is given, aapt's styleable arrays and index constants are
            // skipped here and regenerated below, so the indexes match the rebuilt arrays.
            if (libRtxt != null && key.startsWith("styleable ")) continue; // recomputed below
            String[] f = e.getValue().split(" ", 4); // int|int[] type name value
            String javaType = f[0].equals("int[]") ? "int[]" : "int";
            String value = f[3].trim();
            // Only the spacing changes: "{0x1,0x2}" becomes "{ 0x1,0x2 }".
            if (javaType.equals("int[]")) value = value.replace("{", "{ ").replace("}", " }");
            byType.computeIfAbsent(f[1], k -> new StringBuilder())
                  .append("    public static final ").append(javaType).append(' ').append(f[2])
                  .append(" = ").append(value).append(";\n");
        }
        if (libRtxt != null) {
            // AGP semantics: rebuild each styleable of the library from the names in ITS R.txt with the final
            // ids (app attrs from aapt's R.txt, android:* attrs from android-all, so attrs that aapt 1 could
            // not compile, e.g. android:lStar, keep their slot), sorted by id as obtainStyledAttributes requires.
            Map<String, Integer> appAttrs = new HashMap<>();
            for (String line : appSymbols.values()) {
                String[] f = line.split(" ", 4);
                // Integer.decode reads the 0x-prefixed hex values used in R.txt.
                if (f[1].equals("attr")) appAttrs.put(f[2], Integer.decode(f[3].trim()));
            }
            List<String> styleables = new ArrayList<>();
            Map<String, List<String>> attrsOf = new LinkedHashMap<>();
            for (String line : libRtxt) {
                String[] f = line.split(" ", 4);
                // Each styleable array in the library's R.txt starts an empty attr list, kept in
                // R.txt order.
                if (f.length >= 3 && f[0].equals("int[]") && f[1].equals("styleable")) { styleables.add(f[2]); attrsOf.put(f[2], new ArrayList<>()); }
            }
            // Example: with styleables Foo and Foo_Bar, the index Foo_Bar_color must go to Foo_Bar
            // as color, not to Foo as Bar_color, so longer names are tried first.
            styleables.sort((a, b) -> b.length() - a.length()); // longest prefix first
            for (String line : libRtxt) {
                String[] f = line.split(" ", 4);
                // Index lines supply attr names through their suffix. The index value in the
                // library's R.txt is ignored, and names that match no styleable are dropped.
                if (f.length < 4 || !f[0].equals("int") || !f[1].equals("styleable")) continue;
                for (String st : styleables)
                    if (f[2].startsWith(st + "_")) { attrsOf.get(st).add(f[2].substring(st.length() + 1)); break; }
            }
            StringBuilder sb = byType.computeIfAbsent("styleable", k -> new StringBuilder());
            for (Map.Entry<String, List<String>> st : attrsOf.entrySet()) {
                List<long[]> ids = new ArrayList<>(); // {id, original position}
                List<String> names = st.getValue();
                for (int i = 0; i < names.size(); i++) {
                    String a = names.get(i);
                    // The prefix android_ has eight characters, so android_textColor is looked up
                    // as textColor among the framework attrs; any other name is looked up among
                    // the app attrs. A name found in neither gets id 0.
                    Integer id = a.startsWith("android_") ? frameworkAttrs.get(a.substring(8)) : appAttrs.get(a);
                    // Masking to an unsigned long sorts any id at or above 0x80000000 after the
                    // positive ones. The second slot keeps the name's original position.
                    ids.add(new long[]{id == null ? 0 : (id & 0xffffffffL), i});
                }
                // Example: attrs [b, android_text] with ids 0x7f010002 and 0x01010005 give {
                // 0x1010005, 0x7f010002 }, Foo_android_text = 0 and Foo_b = 1. Ids of 0 sort
                // first.
                ids.sort(Comparator.comparingLong(x -> x[0]));
                sb.append("    public static final int[] ").append(st.getKey()).append(" = { ");
                for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? "" : ", ").append("0x").append(Long.toHexString(ids.get(i)[0]));
                sb.append(" };\n");
                // Each index constant is the attr's position in the sorted array, named after the
                // attr's original entry.
                for (int i = 0; i < ids.size(); i++)
                    sb.append("    public static final int ").append(st.getKey()).append('_').append(names.get((int) ids.get(i)[1]))
                      .append(" = ").append(i).append(";\n");
            }
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarPrep.java from aapt R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
              .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        // Dots become dirs, so com.example.lib is written to gen/com/example/lib/R.java, replacing
        // any earlier file.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }
}
