#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar, and its classes.jar into target/classes,
   so the libraries' classes are on the compile and test class path.
2. Compiles each AAR's res/ and src/main/res with aapt2, links them against Debian's framework-res.apk into
   target/resources.ap_ (the resource APK Robolectric loads) and writes com.alnelor.R.
3. Writes one R class per library package holding that library's own symbols with the linked ids.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and APK are.
"""
import glob, os, re, subprocess, sys, zipfile

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
GEN = os.path.join(T, 'generated-sources/r')
APP_PACKAGE = 'com.alnelor'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (' '.join(cmd[:3]), r.stdout, r.stderr))


def unpack(aar):
    """Returns (folder, package) of one AAR, unpacking it and its classes the first time."""
    d = os.path.join(T, 'aars', os.path.basename(aar)[:-4])
    if not os.path.isdir(d):
        zipfile.ZipFile(aar).extractall(d)
        jar = os.path.join(d, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('module-info.class') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                        continue
                    z.extract(n, os.path.join(T, 'classes'))
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
    return d, m.group(1)


def symbols(path):
    """R.txt lines keyed by (type, name)."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, entries):
    by_type = {}
    for (typ, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(typ, []).append('    public static %s %s = %s;' % (jtype, name, value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in sorted(by_type.items()))
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def main():
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    libs = [unpack(a) for a in sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))]
    link = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK, '--manifest', MANIFEST,
            '--java', GEN, '--custom-package', APP_PACKAGE, '--auto-add-overlay',
            '--output-text-symbols', os.path.join(T, 'aapt', 'R.txt'),
            '--warn-manifest-validation',  # this aapt2 (Android 10) does not know <queries>
            '-A', os.path.join(BASE, 'src/main/assets')]
    for d, _ in libs:
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(T, 'aapt', os.path.basename(d) + '.zip')
            if not os.path.exists(flat):
                run('aapt2', 'compile', '--dir', res, '-o', flat)
            link += ['-R', flat]
        if os.path.isdir(os.path.join(d, 'assets')):
            link += ['-A', os.path.join(d, 'assets')]
    app = os.path.join(T, 'aapt', 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(BASE, 'src/main/res'), '-o', app)
    run(*(link + ['-R', app]))  # the app's resources last, so its values win

    linked = symbols(os.path.join(T, 'aapt', 'R.txt'))
    packages = {}
    for d, package in libs:
        rtxt = os.path.join(d, 'R.txt')
        if package != APP_PACKAGE and os.path.exists(rtxt):
            packages.setdefault(package, {}).update(
                {k: linked[k] for k in symbols(rtxt) if k in linked})
    for package, entries in packages.items():
        if entries:
            write_r(package, entries)

    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            MANIFEST, os.path.join(T, 'resources.ap_'), APP_PACKAGE))


main()
