#!/usr/bin/env python3
"""Build step for the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR in target/aars: its classes.jar (and libs/*.jar) into target/classes,
   so that they are on the compile and test class paths; its res into target/aar-res/<name>,
   with the changes that Debian's aapt (v1) needs to link them.
2. Runs aapt over the app's manifest and res and the libraries' res: the resource APK that
   Robolectric reads, and the R classes of the app and of each library.
3. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
aar_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'


def fix_values(text):
    # 1. <id name="x"/> is not read by aapt v1
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?/>|<attr\b.*?</attr>)', m.group(2), flags=re.S):
            am = re.match(r'<attr\b[^>]*\bname="([^"]+)"', part)
            if am:
                name = am.group(1)
                if name in seen:  # 3. an attr listed twice keeps its first entry
                    continue
                seen.add(name)
                if name.startswith('android:'):  # 2. no format on android: attrs
                    part = '<attr name="%s"/>' % name
            out.append(part)
        return m.group(1) + ''.join(out) + m.group(3)

    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def fix_res(res_dir):
    for dirpath, _, files in os.walk(res_dir):
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding='utf-8').read()
            # 4. aapt v1 wants forward id references declared
            new = fix_values(text) if values else re.sub(r'"@id/', '"@+id/', text)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


def unpack_aars():
    names = sorted(f for f in os.listdir(aars) if f.endswith('.aar'))
    stamp = os.path.join(aar_res, '.unpacked')
    marker = os.path.join(classes, '.aar-classes')
    if os.path.exists(stamp) and os.path.exists(marker) and open(stamp).read() == '\n'.join(names):
        return [l.split('\t') for l in open(os.path.join(aar_res, '.packages')).read().split('\n') if l]
    shutil.rmtree(aar_res, ignore_errors=True)
    os.makedirs(aar_res)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in names:
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(aar_res, base + '-' + os.path.basename(entry))
                    with open(jar, 'wb') as out:
                        out.write(z.read(entry))
                    with zipfile.ZipFile(jar) as cj:
                        for e in cj.namelist():
                            if e.endswith('.class') or e.endswith('.kotlin_module'):
                                cj.extract(e, classes)
                    os.remove(jar)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if res:
                dest = os.path.join(aar_res, base)
                for e in res:
                    z.extract(e, dest)
                fix_res(os.path.join(dest, 'res'))
                libs.append((package, os.path.join(dest, 'res')))
    open(os.path.join(aar_res, '.packages'), 'w').write('\n'.join('\t'.join(l) for l in libs))
    open(stamp, 'w').write('\n'.join(names))
    open(marker, 'w').write('')
    return libs


def main():
    libs = unpack_aars()
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(root, 'src', 'main', 'res')
    apk = os.path.join(target, 'resources.ap_')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libs})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for _, res in libs:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-F', apk, '-J', gen, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.raldatia.call\n'
                % (apk, manifest))


main()
