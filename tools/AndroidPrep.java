import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper for an Android app built with plain Maven (JDK only; run with the java source launcher:
 * {@code java tools/AndroidPrep.java <command> ...}).
 *
 * <pre>
 * unpack AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
 *     unzip every *.aar into UNPACK_DIR/&lt;name&gt;/ and its classes.jar (+ libs/*.jar) into CLASSES_DIR
 * stage SRC_DIR DEST_DIR OUTLINE_DIR [EXCLUDED_PATH ...]
 *     copy SRC_DIR to a fresh DEST_DIR, leaving out the excluded files (paths relative to SRC_DIR); an excluded
 *     file that has an outline at OUTLINE_DIR/PATH (the members built files use, nothing more) is staged as that
 * aapt AAPT FRAMEWORK_RES_APK MANIFEST APP_RES APP_ASSETS AARS_DIR OUT_DIR R_GEN_DIR
 *     stage + sanitize resources for AAPT1, run aapt package, write OUT_DIR/resources.ap_, OUT_DIR/R.txt,
 *     R.java for the app and for every AAR package with resources (--extra-packages)
 * </pre>
 */
public class AndroidPrep {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      case "stage" -> stage(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Set.of(Arrays.copyOfRange(a, 4, a.length)));
      case "aapt" -> aapt(a[1], a[2], Path.of(a[3]), Path.of(a[4]), Path.of(a[5]), Path.of(a[6]), Path.of(a[7]), Path.of(a[8]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  // ---------------------------------------------------------------- unpack
  static void unpack(Path src, Path dest, Path classes) throws IOException {
    Files.createDirectories(dest);
    Files.createDirectories(classes);
    if (!Files.isDirectory(src)) { System.out.println("unpack: no " + src); return; }
    int n = 0;
    List<Path> aars;
    try (Stream<Path> s = Files.list(src)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path d = dest.resolve(name);
      Path stamp = d.resolve(".unpacked");
      Path classStamp = classes.resolve("META-INF/aar-unpacked/" + name);
      if (Files.exists(stamp) && Files.exists(classStamp)
          && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
      deleteTree(d);
      unzip(Files.newInputStream(aar), d);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs")))
        try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars) unzip(Files.newInputStream(j), classes);
      Files.deleteIfExists(classes.resolve("META-INF/MANIFEST.MF"));
      Files.createDirectories(classStamp.getParent());
      Files.writeString(classStamp, aar.toString());
      Files.writeString(stamp, "");
      n++;
    }
    System.out.println("unpack: " + aars.size() + " AARs (" + n + " newly unpacked) -> " + dest + ", classes -> " + classes);
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- stage
  static void stage(Path src, Path dest, Path outlines, Set<String> excluded) throws IOException {
    deleteTree(dest);
    int n = 0, o = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        Path outline = outlines.resolve(rel);
        if (excluded.contains(rel)) {
          if (!Files.exists(outline)) continue;
          p = outline;
          o++;
        } else if (Files.exists(outline)) {
          System.out.println("stage: " + rel + " is built now: delete its outline " + outline);
        }
        Files.createDirectories(dest.resolve(rel).getParent());
        Files.copy(p, dest.resolve(rel));
        n++;
      }
    }
    System.out.println("stage: " + n + " files -> " + dest + " (" + excluded.size() + " excluded, " + o + " of them as outlines)");
  }

  // ---------------------------------------------------------------- aapt
  static void aapt(String aapt, String fw, Path manifest, Path appRes, Path assets, Path aars, Path out, Path gen)
      throws Exception {
    Files.createDirectories(out);
    deleteTree(gen);
    Files.createDirectories(gen);
    Path staged = out.resolve("res");
    deleteTree(staged);

    // 1. app res: res/navigation*/ -> res/xml*/ (AAPT1 has no 'navigation' type), @navigation/ -> @xml/
    Path app = staged.resolve("0-app");
    List<String> navNames = new ArrayList<>();
    copyTree(appRes, app, (rel, text) -> text.replace("@navigation/", "@xml/"));
    try (Stream<Path> s = Files.list(app)) {
      for (Path nd : s.filter(p -> p.getFileName().toString().matches("navigation(-.*)?")).toList()) {
        Path xd = app.resolve("xml" + nd.getFileName().toString().substring("navigation".length()));
        Files.createDirectories(xd);
        try (Stream<Path> f = Files.list(nd)) {
          for (Path p : f.toList()) {
            Path t = xd.resolve(p.getFileName());
            if (Files.exists(t)) throw new IOException(p.getFileName() + " is in both navigation and xml");
            Files.move(p, t);
            String n = p.getFileName().toString().replaceFirst("\\.xml$", "");
            if (!navNames.contains(n)) navNames.add(n);
          }
        }
        Files.delete(nd);
      }
    }

    // 2. AAR res, sanitized for AAPT1 (AARs carry aapt2-era values.xml)
    List<String> args = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-S", app.toString()));
    List<String> pkgs = new ArrayList<>();
    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    // material first so that its overrides of appcompat/others win (first -S wins)
    libs.sort(Comparator.comparing(p -> p.getFileName().toString().equals("material") ? 0 : 1));
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && !isEmptyTree(res)) {
        Path t = staged.resolve(lib.getFileName().toString());
        copyTree(res, t, AndroidPrep::sanitize);
        args.add("-S");
        args.add(t.toString());
      }
      Path rtxt = lib.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) pkgs.add(manifestPackage(lib.resolve("AndroidManifest.xml")));
    }
    // 3. AAPT1 rejects forward references "@id/x" (declared later by "@+id/x"); aapt2 does not. Declare every
    //    id referenced by any staged XML in a generated values file, added as the last (lowest-priority) -S.
    Set<String> ids = new TreeSet<>();
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    try (Stream<Path> s = Files.walk(staged)) {
      for (Path f : s.filter(f -> f.toString().endsWith(".xml")).toList()) {
        Matcher m = idRef.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    Path idsDir = staged.resolve("zz-ids");
    Files.createDirectories(idsDir.resolve("values"));
    StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) idsXml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(idsDir.resolve("values/ids.xml"), idsXml.append("</resources>\n").toString());
    args.add("-S");
    args.add(idsDir.toString());

    if (Files.isDirectory(assets)) { args.add("-A"); args.add(assets.toString()); }
    args.addAll(List.of("-I", fw, "-F", out.resolve("resources.ap_").toString(), "-J", gen.toString(),
        "--output-text-symbols", out.toString()));
    if (!pkgs.isEmpty()) { args.add("--extra-packages"); args.add(String.join(":", pkgs)); }
    Files.writeString(out.resolve("aapt.cmd"), String.join(" ", args) + "\n");

    Process p = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(out.resolve("aapt.log").toFile()).start();
    int rc = p.waitFor();
    String log = Files.readString(out.resolve("aapt.log"));
    List<String> errors = log.lines().filter(l -> l.contains("error")).toList();
    if (rc != 0) {
      errors.stream().limit(60).forEach(System.err::println);
      throw new IllegalStateException("aapt failed rc=" + rc + " (see " + out.resolve("aapt.log") + ")");
    }

    // 4. R.navigation alias class in the app's R.java, so code can keep R.navigation.x
    String appPkg = manifestPackage(manifest);
    if (!navNames.isEmpty()) {
      Path rj = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
      String s = Files.readString(rj).stripTrailing();
      StringBuilder c = new StringBuilder("    public static final class navigation {\n");
      for (String n : navNames) c.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
      c.append("    }\n");
      Files.writeString(rj, s.substring(0, s.length() - 1) + c + "}\n");
    }
    System.out.println("aapt: app + " + (args.stream().filter("-S"::equals).count() - 2) + " AAR res dirs, " + ids.size() + " ids, "
        + pkgs.size() + " extra R packages, navigation->xml " + navNames + " -> " + out.resolve("resources.ap_"));
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FORMAT2 =
      Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

  /** aapt2-era AAR values -> AAPT1 syntax. */
  static String sanitize(String rel, String text) {
    if (!rel.startsWith("values")) return text;
    text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
    text = ID_TAG2.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
    text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("<attr name=\"$1\"");
    text = ANDROID_ATTR_FORMAT2.matcher(text).replaceAll("<attr name=\"$1\"");
    return text;
  }

  // ---------------------------------------------------------------- utils
  interface TextFilter { String apply(String rel, String text); }

  static void copyTree(Path from, Path to, TextFilter filter) throws IOException {
    if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.toList()) {
        Path rel = from.relativize(p);
        Path t = to.resolve(rel.toString());
        if (Files.isDirectory(p)) { Files.createDirectories(t); continue; }
        if (p.toString().endsWith(".xml")) {
          Files.writeString(t, filter.apply(rel.toString().replace('\\', '/'), Files.readString(p)));
        } else {
          Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean isEmptyTree(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
  }
}
