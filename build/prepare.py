#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips the AAR dependencies: their classes (classes.jar, libs/*.jar) go to target/classes
   (main) or target/test-classes (test AARs); their res/ folders are rewritten for Debian's aapt 1.
2. Links the app's resources with the AARs' resources (aapt package) into target/resources.ap_
   and generates R.java (com.xcloudtv.zeentv.R plus one R per library package).
3. Stages the sources: every file of src/main/java except those in build/left-out.txt is linked
   into target/generated-sources/app, which the Kotlin and Java compilers read.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.xcloudtv.zeentv'


def aar_paths(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith('.aar')]


def unzip_aar(aar, classes_dir):
    key = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aar', key)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, 'w').close()
    os.makedirs(classes_dir, exist_ok=True)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.filename.startswith('META-INF/') and not info.filename.endswith('.kotlin_module'):
                        if not info.filename.startswith('META-INF/services/'):
                            continue
                    z.extract(info, classes_dir)
    return out


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(src, dst):
    """Copies an AAR's res/ folder, rewritten so that aapt 1 accepts it."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', folder)
        if m and 30 <= int(m.group(1)) <= 99:
            continue
        for root, _, files in os.walk(os.path.join(src, folder)):
            rel = os.path.relpath(root, src)
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for f in files:
                s = os.path.join(root, f)
                d = os.path.join(dst, rel, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(s, d)
                    continue
                text = open(s, encoding='utf-8').read()
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = text.replace('android:lStar', 'android_lStar') if folder.startswith('values') else text
                text = MACRO.sub('', text)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<item name="([^"]+)" type="dimen">(\d+%)</item>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<item type="dimen" name="([^"]+)">(\d+%)</item>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                if not folder.startswith('values'):
                    text = text.replace('="@id/', '="@+id/')
                open(d, 'w', encoding='utf-8').write(text)


def manifest_package(aar_dir):
    m = os.path.join(aar_dir, 'AndroidManifest.xml')
    if os.path.exists(m):
        found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if found:
            return found.group(1)
    return None


def stage_app_res():
    src = os.path.join(BASE, 'src', 'main', 'res')
    dst = os.path.join(T, 'res-app')
    shutil.rmtree(dst, ignore_errors=True)
    nav = []
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        folder = rel.split(os.sep)[0]
        for f in files:
            text_file = f.endswith('.xml')
            target_folder = 'xml' if folder == 'navigation' else rel
            if folder == 'navigation':
                nav.append(f[:-4])
            os.makedirs(os.path.join(dst, target_folder), exist_ok=True)
            d = os.path.join(dst, target_folder, f)
            if text_file:
                text = open(os.path.join(root, f), encoding='utf-8').read().replace('@navigation/', '@xml/')
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(os.path.join(root, f), d)
    return dst, nav


def main():
    main_aars = [unzip_aar(a, os.path.join(T, 'classes')) for a in aar_paths('aars-main.txt')]
    for a in aar_paths('aars-test.txt'):
        unzip_aar(a, os.path.join(T, 'test-classes'))

    res_dirs, lib_pkgs = [], []
    for d in main_aars:
        res = os.path.join(d, 'res')
        fixed = os.path.join(d, 'res-aapt1')
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(fixed + '.done'):
                shutil.rmtree(fixed, ignore_errors=True)
                rewrite_res(res, fixed)
                open(fixed + '.done', 'w').close()
            res_dirs.append(fixed)
        pkg = manifest_package(d)
        rtxt = os.path.join(d, 'R.txt')
        if pkg and pkg != APP_PKG and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_pkgs.append(pkg)

    app_res, nav = stage_app_res()
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '35',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in [os.path.join(BASE, 'src', 'main')] + main_aars:
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', rdir, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    rjava = os.path.join(rdir, *APP_PKG.split('.'), 'R.java')
    text = open(rjava, encoding='utf-8').read()
    text = text.replace('public static final class', 'public static class')
    if nav:
        xml = re.search(r'public static class xml \{(.*?)\n    \}', text, re.S).group(1)
        lines = [l for l in xml.splitlines() if any(re.search(r'\b%s=' % n, l) for n in nav)]
        text = text.replace('public static class xml {',
                            'public static class navigation {\n' + '\n'.join(lines) + '\n    }\n    public static class xml {', 1)
    open(rjava, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for pkg in sorted(set(lib_pkgs)):
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, APP_PKG, k) for k in kinds)
        d = os.path.join(rdir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))

    stage_sources()
    # The stand-in for the product's native-lib (see stubs/native), on the tests' java.library.path.
    subprocess.run(['sh', os.path.join(BASE, 'stubs', 'native', 'build.sh'), os.path.join(T, 'native')], check=True)


def stage_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    dst = os.path.join(T, 'generated-sources', 'app')
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    left_out = set()
    for line in open(os.path.join(BASE, 'build', 'left-out.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            left_out.add(line)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in left_out or not f.endswith(('.java', '.kt')):
                continue
            d = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            os.symlink(os.path.join(root, f), d)


if __name__ == '__main__':
    main()
