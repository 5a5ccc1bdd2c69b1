#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): what Android's Gradle plugin would do here.

- puts each AAR's classes.jar (and libs/*.jar) into target/classes, or target/test-classes for test-only AARs;
- copies each AAR's res/ with the rewrites that Debian's aapt (Android 10) needs to read it;
- runs aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res: the app's R, the resource APK;
- writes each library's R from its own R.txt with the ids of the app's R.txt;
- writes com/android/tools/test_config.properties, which Robolectric reads.

Usage: android_resources.py <project dir> <target dir>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.fennolin.torletra.tv.nl"
TORLETRA_PACKAGE = "com.fennolin.torletra"


def aars(target, name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def extract_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar_file:
                    data = jar_file.read()
                tmp = os.path.join(out, ".tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for member in jar.namelist():
                        if member.endswith((".class", ".kotlin_module")) or (not member.endswith("/") and not member.startswith("META-INF/")):
                            jar.extract(member, out)
                os.remove(tmp)


VERSION = re.compile(r"-v(\d+)$")


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def expand_macros(text, macros):
    # <macro name="x">value</macro>: @macro/x takes the value, and the element goes.
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', body)
        body = re.sub(r'<attr name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', body)
        body = re.sub(r'<attr format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', body)
        seen, lines = set(), []
        for line in body.split("\n"):
            key = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if key:
                if key.group(1) in seen:
                    continue
                seen.add(key.group(1))
            lines.append(line)
        return "\n".join(lines)

    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    return text


def copy_res(src, dst):
    macros = {}
    for root, _, files in os.walk(src):
        for name in files:
            if name.endswith(".xml") and os.path.basename(root).startswith("values"):
                macros.update(MACRO.findall(open(os.path.join(root, name), encoding="utf-8").read()))
    for folder in sorted(os.listdir(src)):
        m = VERSION.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        for root, _, files in os.walk(os.path.join(src, folder)):
            rel = os.path.relpath(root, src)
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for name in files:
                data = open(os.path.join(root, name), "rb").read()
                if name.endswith(".xml"):
                    text = expand_macros(data.decode("utf-8"), macros)
                    if folder.startswith("values"):
                        text = rewrite_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    data = text.encode("utf-8")
                with open(os.path.join(dst, rel, name), "wb") as f:
                    f.write(data)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, own_txt, app_symbols, gen):
    by_type = {}
    for line in open(own_txt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        value = app_symbols.get((rtype, name))
        if value is None:
            value = (kind, "{ }" if kind == "int[]" else "0")
        by_type.setdefault(rtype, []).append((value[0], name, value[1]))
    out = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        out.append("    public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            out.append("        public static %s %s = %s;" % (kind, name, value))
        out.append("    }")
    out.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def main():
    project, target = sys.argv[1], sys.argv[2]
    main_aars = aars(target, "aar-main.txt")
    test_aars = [a for a in aars(target, "aar-test.txt") if a not in main_aars]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    work = os.path.join(target, "android")
    os.makedirs(work, exist_ok=True)

    # AAR classes, once per set of AARs.
    stamp = hashlib.sha1("\n".join(["with .kotlin_module"] + main_aars + ["--"] + test_aars).encode()).hexdigest()
    stamp_file = os.path.join(work, "classes.stamp")
    if not os.path.exists(stamp_file) or open(stamp_file).read() != stamp \
            or not os.path.isdir(os.path.join(classes, "androidx")):
        for out, group in ((classes, main_aars), (test_classes, test_aars)):
            os.makedirs(out, exist_ok=True)
            for aar in group:
                extract_classes(aar, out)
        res_root = os.path.join(work, "aar-res")
        shutil.rmtree(res_root, ignore_errors=True)
        for aar in main_aars:
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                members = [m for m in z.namelist() if m.startswith("res/") and not m.endswith("/")]
                if members or "R.txt" in z.namelist():
                    unpacked = os.path.join(work, "aar", name)
                    z.extractall(unpacked, [m for m in z.namelist() if m.startswith("res/") or m in ("R.txt", "AndroidManifest.xml")])
                    if os.path.isdir(os.path.join(unpacked, "res")):
                        copy_res(os.path.join(unpacked, "res"), os.path.join(res_root, name))
        with open(stamp_file, "w") as f:
            f.write(stamp)

    # aapt: the app's R, R.txt and the resource APK.
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(work, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--output-text-symbols", work, "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-S", os.path.join(project, "src", "main", "res")]
    res_root = os.path.join(work, "aar-res")
    for aar in main_aars:
        res = os.path.join(res_root, os.path.basename(aar)[:-4])
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    # The libraries' R classes.
    app_symbols = read_symbols(os.path.join(work, "R.txt"))
    for aar in main_aars:
        unpacked = os.path.join(work, "aar", os.path.basename(aar)[:-4])
        own_txt = os.path.join(unpacked, "R.txt")
        if os.path.exists(own_txt) and os.path.getsize(own_txt) > 0:
            package = aar_package(aar)
            if package != APP_PACKAGE:
                write_library_r(package, own_txt, app_symbols, gen)

    # The same app under a torletra package id (the intro runs only there): aapt renames the manifest's
    # package and keeps R's.
    renamed_manifest = os.path.join(work, "AndroidManifest-torletra.xml")
    with open(renamed_manifest, "w") as f:
        # As ${applicationId} would: the package and the authorities named after it.
        f.write(open(manifest).read().replace('"%s' % APP_PACKAGE, '"%s' % TORLETRA_PACKAGE))
    renamed_apk = os.path.join(work, "resources-torletra.ap_")
    skip = {"-m", "-J", gen, "--output-text-symbols", work}
    subprocess.run([renamed_apk if a == apk else a for a in cmd if a not in skip]
                   + ["--rename-manifest-package", TORLETRA_PACKAGE], check=True)

    # Robolectric's test config, and the one for the torletra package id.
    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    for name, res_apk, app_manifest in (("test_config.properties", apk, manifest),
                                        ("test_config_torletra.properties", renamed_apk, renamed_manifest)):
        lines = ["android_resource_apk=" + res_apk, "android_merged_manifest=" + app_manifest,
                 "android_custom_package=" + APP_PACKAGE]
        if os.path.isdir(assets):
            lines.append("android_merged_assets=" + assets)
        with open(os.path.join(config_dir, name), "w") as f:
            f.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    main()
