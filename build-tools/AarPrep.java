// Run with the JDK's source launcher (no compile step):  java build-tools/AarPrep.java key=value ...
// 1. Explodes every *.aar in mainAars/ and testAars/ into explode/<name>/.
// 2. Copies the classes of each AAR's classes.jar (and libs/*.jar) into classes/ (main AARs)
//    or testClasses/ (AARs only in testAars/), so Maven puts them on the class path
//    without system-scope dependencies.
// 3. Runs aapt once: app res first (res: folders split by ':', src/main/res then the stand-ins'
//    stubs/sdk-res), then every AAR's res/ as auto-added overlays, with
//    --extra-packages for every AAR package that has an R.txt, so that e.g.
//    android.support.compat.R and android.support.v7.recyclerview.R exist.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
        Path mainAars = Paths.get(o.get("mainAars")), testAars = Paths.get(o.get("testAars"));
        Path explode = Paths.get(o.get("explode"));
        Path classes = Paths.get(o.get("classes")), testClasses = Paths.get(o.get("testClasses"));
        Set<String> mainNames = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        for (Path aar : list(mainAars)) {
            mainNames.add(aar.getFileName().toString());
            Path dir = unpackAar(aar, explode, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkgs.contains(pkg)) pkgs.add(pkg);
        }
        for (Path aar : list(testAars)) {
            if (mainNames.contains(aar.getFileName().toString())) continue;
            unpackAar(aar, explode, testClasses);
        }
        String appPkg = manifestPackage(Paths.get(o.get("manifest")));
        pkgs.remove(appPkg);
        // the app's own extra R packages (the code names them) get the same ids
        for (String x : o.getOrDefault("extraPackages", "").split(":")) if (!x.isEmpty() && !pkgs.contains(x)) pkgs.add(x);

        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", o.get("manifest"), "-I", o.get("framework"),
                "-J", o.get("gen"), "-F", o.get("apk")));
        for (String r : o.get("res").split(":")) { cmd.add("-S"); cmd.add(r); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String assets = o.get("assets");
        if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        Files.createDirectories(Paths.get(o.get("gen")));
        Files.createDirectories(Paths.get(o.get("apk")).toAbsolutePath().getParent());
        System.out.println("[AarPrep] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) { System.err.println("[AarPrep] aapt failed: " + rc); System.exit(rc); }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    }

    static boolean hasFiles(Path d) throws IOException {
        try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static Path unpackAar(Path aar, Path explode, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = explode.resolve(name);
        unzip(aar, dir, false);
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, classesOut, true);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (var s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().toList()) unzip(j, classesOut, true);
        }
        return dir;
    }

    static void unzip(Path zip, Path dest, boolean skipMetaInf) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (skipMetaInf && e.getName().startsWith("META-INF/")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest.normalize())) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("<manifest[^>]*\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
}
