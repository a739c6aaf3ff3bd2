#!/usr/bin/env python3
"""The build's Android step (no Android SDK here).

  android_res.py AARS_DIR TARGET_DIR

AARS_DIR holds the project's AARs in repository layout (dependency:copy-dependencies). For each AAR its
classes.jar and libs/*.jar are unzipped into TARGET_DIR/classes, its res is copied, filtered for aapt 1 and
the API 29 framework, into TARGET_DIR/aar-res/<artifact>, and its assets into the merged assets. Then
Debian's aapt turns src/main/res and the AARs' res (each library before its dependencies) into the R
classes (TARGET_DIR/generated-sources/r) of the app, the project's own libraries and every AAR package, and
into TARGET_DIR/resources.ap_, which Robolectric reads through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.nordetia.babylon.components", "com.nordetia.mediapicker", "com.nordetia.expandablerecyclerview",
                "io.intercom.android"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"
AUTO_NS = "http://schemas.android.com/apk/res-auto"


def aar_order(aars_dir):
    """AAR paths, each before the AARs it depends on (read from their POMs beside them)."""
    found = {}
    for d, _, fs in os.walk(aars_dir):
        for f in fs:
            if f.endswith(".aar"):
                rel = os.path.relpath(d, aars_dir).split(os.sep)
                found[(".".join(rel[:-2]), rel[-2])] = os.path.join(d, f)
    deps = {}
    m2 = os.path.expanduser("~/.m2/repository")
    for (g, a), path in found.items():
        v = os.path.basename(os.path.dirname(path))
        pom = os.path.join(m2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
        names = set()
        if os.path.exists(pom):
            txt = open(pom, encoding="utf-8", errors="replace").read()
            txt = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", txt, flags=re.S)
            for dg, da in re.findall(r"<groupId>\s*([^<\s]+)\s*</groupId>\s*<artifactId>\s*([^<\s]+)\s*</artifactId>", txt):
                if (dg, da) in found and (dg, da) != (g, a):
                    names.add((dg, da))
        deps[(g, a)] = names
    order, state = [], {}

    def visit(n):  # post-order: dependencies first
        if state.get(n):
            return
        state[n] = 1
        for m in sorted(deps[n]):
            visit(m)
        order.append(n)
    for n in sorted(found):
        visit(n)
    return [found[n] for n in reversed(order)]


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def filter_res(src, dst, name):
    """Copies an AAR's res for aapt 1 and the API 29 framework."""
    extra = 0
    macros = {}
    for folder in sorted(os.listdir(src)):
        if not folder.startswith("values") or api_level(folder) > 29:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            txt = open(os.path.join(src, folder, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', txt):
                macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path, out = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            txt = open(path, encoding="utf-8").read()
            txt = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), txt)
            if folder.startswith("values"):
                txt = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", txt)
                txt = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
                txt = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', txt)
                txt = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', txt)
                txt = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>]*?/>|<attr\b[^>]*?\bname="(android:\w+)"[^>]*?[^/]>.*?</attr>',
                             lambda m: '<attr name="%s"/>' % (m.group(1) or m.group(2)), txt, flags=re.S)
                txt = txt.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                txt = txt.replace("android:lStar=", "app:android_lStar=")
                if "app:android_lStar=" in txt and 'xmlns:app=' not in txt:
                    txt = re.sub(r"(<\w[\w.:-]*)", r'\1 xmlns:app="%s"' % AUTO_NS, txt, count=1)
                if folder.startswith("layout"):
                    txt = re.sub(r'"@id/', '"@+id/', txt)
                if "<aapt:attr" in txt:
                    txt, n = split_aapt_attrs(txt, dst, folder, f[:-4])
                    extra += n
            open(out, "w", encoding="utf-8").write(txt)
    return extra


def split_aapt_attrs(txt, dst, folder, base):
    """Moves each inline <aapt:attr name="X"><child/></aapt:attr> into a drawable of its own."""
    count = 0
    while True:
        m = re.search(r'<aapt:attr\s+name="([^"]+)"\s*>(.*?)</aapt:attr>', txt, flags=re.S)
        if not m:
            break
        count += 1
        attr, body = m.group(1), m.group(2).strip()
        kind = "drawable" if body.startswith(("<vector", "<shape", "<selector", "<layer", "<bitmap", "<animated")) else (
            "animator" if body.startswith(("<objectAnimator", "<set", "<animator", "<propertyValuesHolder")) else
            "interpolator" if "Interpolator" in body.split(">")[0] else "drawable")
        name = f"{base}_aapt_{count}"
        ns = ' xmlns:android="%s" xmlns:app="%s"' % (ANDROID_NS, AUTO_NS)
        body = re.sub(r"^(<[\w.:-]+)", r"\1" + ns, body, count=1)
        os.makedirs(os.path.join(dst, kind), exist_ok=True)
        open(os.path.join(dst, kind, name + ".xml"), "w", encoding="utf-8").write(
            '<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")
        # the attribute goes onto the element that holds the aapt:attr
        head = txt[:m.start()]
        open_tag = head.rfind("<", 0, head.rstrip().rfind(">") + 1)
        tag_end = head.rfind(">")
        if head[tag_end - 1] == "/":
            raise ValueError("aapt:attr after a closed tag in " + base)
        txt = head[:tag_end] + f' {attr}="@{kind}/{name}"' + head[tag_end:] + txt[m.end():]
    return txt, count


def inputs_stamp(aars_dir):
    """A fingerprint of what this step reads, so that an unchanged build skips it."""
    rows = []
    for top in (aars_dir, "src/main/res", "src/main/assets", "buildtools"):
        for d, _, fs in os.walk(top):
            for f in fs:
                st = os.stat(os.path.join(d, f))
                rows.append(f"{d}/{f}:{st.st_size}:{int(st.st_mtime)}")
    st = os.stat("src/main/AndroidManifest.xml")
    rows.append(f"manifest:{st.st_size}:{int(st.st_mtime)}")
    return "\n".join(sorted(rows))


def main():
    aars_dir, target = sys.argv[1], sys.argv[2]
    stamp_file = os.path.join(target, "android_res.stamp")
    stamp = inputs_stamp(aars_dir)
    if (os.path.exists(stamp_file) and open(stamp_file).read() == stamp
            and os.path.exists(os.path.join(target, "classes", "com", "nordetia", "android", "R.class"))):
        print("android_res: up to date")
        return
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    assets = os.path.join(target, "merged-assets")
    gen = os.path.join(target, "generated-sources", "r")
    for d in (res_root, assets, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in aar_order(aars_dir):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jf, zipfile.ZipFile(jf) as jar:
                        for member in jar.namelist():
                            if not member.endswith("/") and not member.startswith("META-INF/MANIFEST"):
                                jar.extract(member, classes)
                elif entry.startswith("assets/") and not entry.endswith("/"):
                    out = os.path.join(assets, entry[len("assets/"):])
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with z.open(entry) as a, open(out, "wb") as o:
                        shutil.copyfileobj(a, o)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(e.startswith("res/") and not e.endswith("/") for e in z.namelist())
            if has_res:
                raw = os.path.join(target, "aar-raw", name)
                shutil.rmtree(raw, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith("res/"):
                        z.extract(entry, raw)
        if has_res:
            out = os.path.join(res_root, name)
            filter_res(os.path.join(raw, "res"), out, name)
            res_dirs.append(out)
            if package not in packages:
                packages.append(package)
    if os.path.isdir("src/main/assets"):
        shutil.copytree("src/main/assets", assets, dirs_exist_ok=True)
    extra = [p for p in OWN_PACKAGES + packages if p != "com.nordetia.android"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(extra), "-J", gen,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    absolute = os.path.abspath
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={absolute(os.path.join(target, 'resources.ap_'))}\n"
                f"android_merged_manifest={absolute('src/main/AndroidManifest.xml')}\n"
                f"android_merged_assets={absolute(assets)}\n"
                f"android_custom_package=com.nordetia.android\n")
    open(stamp_file, "w").write(stamp)
    print(f"android_res: {len(res_dirs)} library res folders, R for {len(extra) + 1} packages")


if __name__ == "__main__":
    main()
