import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Copies each AAR's res/ (AAR_DIR/<lib>/res) to OUT_DIR/<lib>/, rewriting what the AARs hold in aapt2-only
 * syntax into what Debian's aapt (aapt1) accepts:
 *  - {@code <macro name="m">v</macro>} is dropped and every {@code @macro/m} is replaced by v;
 *  - {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
 *  - {@code <attr format="..." name="android:x"/>} (a framework attr re-declared with a format) loses the format;
 *  - {@code <dimen name="x">30%</dimen>} becomes a fraction-typed {@code <item type="dimen">};
 *  - in layouts, {@code @id/} becomes {@code @+id/} (aapt1 won't take a reference to an id declared later);
 *  - folders for API 30 and up are left out, and so is {@code android:lStar} (API 31), which the framework that
 *    aapt links against lacks (tools/android-res.sh gives its R field the index of the library's own lStar).
 * Run: java tools/AarResSanitizer.java AAR_DIR OUT_DIR
 */
public class AarResSanitizer {
  private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
  // aapt's -I is Debian's framework-res.apk (API 29): resources for API 30 and up are left out
  private static final Pattern NEWER_THAN_FRAMEWORK = Pattern.compile("-v(3[0-9]|[4-9][0-9])\\b");
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    Path src = Path.of(args[0]);
    Path out = Path.of(args[1]);
    deleteTree(out);
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.list(src)) {
      s.sorted().forEach(libs::add);
    }
    Map<String, String> macros = new HashMap<>();
    for (Path lib : libs) {
      for (Path f : files(lib.resolve("res"))) {
        if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
          Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) {
            macros.put(m.group(1), m.group(2).trim());
          }
        }
      }
    }
    for (String k : new ArrayList<>(macros.keySet())) {
      String v = macros.get(k);
      for (int i = 0; i < 20; i++) {
        Matcher m = MACRO_REF.matcher(v);
        if (!m.matches() || !macros.containsKey(m.group(1))) break;
        v = macros.get(m.group(1));
      }
      macros.put(k, v);
    }
    int n = 0;
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      for (Path f : files(res)) {
        if (NEWER_THAN_FRAMEWORK.matcher(f.getParent().getFileName().toString()).find()) {
          continue;
        }
        Path q = out.resolve(lib.getFileName().toString()).resolve(res.relativize(f).toString());
        Files.createDirectories(q.getParent());
        if (!f.toString().endsWith(".xml")) {
          Files.copy(f, q);
          continue;
        }
        String t = Files.readString(f, StandardCharsets.UTF_8);
        t = MACRO.matcher(t).replaceAll("");
        Matcher m = MACRO_REF.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.getOrDefault(m.group(1), m.group());
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        t = sb.toString();
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replace("<attr name=\"android:lStar\"/>", "");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (f.getParent().getFileName().toString().startsWith("layout")) {
          t = t.replace("\"@id/", "\"@+id/");
        }
        Files.writeString(q, t, StandardCharsets.UTF_8);
        n++;
      }
    }
    System.out.println("AarResSanitizer: " + n + " xml files, " + macros.size() + " macros inlined");
  }

  private static List<Path> files(Path dir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.isDirectory(dir)) {
      try (Stream<Path> s = Files.walk(dir)) {
        s.filter(Files::isRegularFile).sorted().forEach(r::add);
      }
    }
    return r;
  }

  private static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).toList()) {
        Files.delete(x);
      }
    }
  }
}
