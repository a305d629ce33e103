#!/usr/bin/env python3
"""Android build steps that plain Maven lacks, run by the poms through exec-maven-plugin.

  unpack LIBS_TARGET          each AAR in LIBS_TARGET/aars: classes into LIBS_TARGET/classes, res/, R.txt,
                              manifest and assets under LIBS_TARGET/aar/NAME/
  res APP_DIR LIBS_TARGET ANDROID_ALL
                              aapt2: compiles the libraries' and the app's resources, links them with the
                              manifest into APP_DIR/target/resources.apk, writes the R classes and
                              Robolectric's test_config.properties
  kapt-src APP_DIR            a copy of src/main/java, stubs/android and R for kapt without the committed module factories
                              that Dagger generates again; after kapt, `twins APP_DIR` drops the generated ones
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.teltatia.daikoremitt'
# @Provides factories that Dagger writes again from the modules; the committed ones are compiled instead.
FACTORY = re.compile(r'(Module_Provides?\w*Factory|_HiltModules_KeyModule_ProvideFactory)\.java$')


def unpack(target):
    classes = os.path.join(target, 'classes')
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, 'aar', name)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if (not e.startswith('META-INF/') or e.endswith('.kotlin_module')) and not e.endswith('/'):
                                j.extract(e, classes)
                elif entry.split('/')[0] in ('res', 'assets') or entry in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(entry, out)


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd), p.stdout, p.stderr))
    return p


def inline_macros(res):
    """Debian's aapt2 predates <macro>: replace each @macro/name by its value and drop the macros."""
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def framework_ids(android_all, names):
    """SDK ids of framework resources that the API 29 framework-res lacks, read from android-all."""
    ids = {}
    for kind in sorted({k for k, _ in names}):
        out = run('javap', '-constants', '-cp', android_all, 'android.R$' + kind).stdout
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out):
            if (kind, m.group(1)) in names:
                ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def framework_extras(work, android_all, names):
    """A small framework-package APK that declares the missing names with their SDK ids."""
    ids = framework_ids(android_all, names)
    os.makedirs(os.path.join(work, 'fw', 'res', 'values'), exist_ok=True)
    values = {'attr': '<attr name="%s" format="color|float|reference" />', 'color': '<color name="%s">#ff000000</color>',
              'dimen': '<dimen name="%s">0dp</dimen>', 'style': '<style name="%s" />',
              'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
              'bool': '<bool name="%s">false</bool>'}
    lines = [values[k] % n + '\n<public type="%s" name="%s" id="0x%08x" />' % (k, n, ids[(k, n)])
             for (k, n) in sorted(ids) if k in values]
    open(os.path.join(work, 'fw', 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    open(os.path.join(work, 'fw', 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />\n')
    run('aapt2', 'compile', '--dir', os.path.join(work, 'fw', 'res'), '-o', os.path.join(work, 'fw', 'res.zip'))
    apk = os.path.join(work, 'fw', 'extras.apk')
    run('aapt2', 'link', '-x', '-I', FRAMEWORK,
        '--manifest', os.path.join(work, 'fw', 'AndroidManifest.xml'), '-o', apk, os.path.join(work, 'fw', 'res.zip'))
    return apk


def committed_ids(app):
    """The numeric ids of the library R classes that the sources hold: the resource table keeps them."""
    ids, packages = {}, set()
    for f in glob.glob(os.path.join(app, 'src', 'main', 'java', '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        pkg = re.search(r'package ([\w.]+);', text).group(1)
        if pkg == PACKAGE:
            continue
        packages.add(pkg)
        for kind, body in re.findall(r'class (\w+) \{(.*?)\n    \}', text, re.S):
            for name, value in re.findall(r'int (\w+) = (\d+);', body):
                if kind != 'styleable':
                    ids[(kind, name)] = int(value)
    return ids, packages


def library_r(r_txt, final, pkg, out):
    """An R class for one library package: its R.txt's symbols with the app's final ids."""
    classes = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        vtype, kind, name = parts[:3]
        key = (kind, name)
        if key in final:
            classes.setdefault(kind, []).append('        public static %s %s = %s;' % (
                'final int[]' if vtype == 'int[]' else 'final int', name, final[key]))
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = ''.join('    public static final class %s {\n%s\n    }\n' % (k, '\n'.join(v)) for k, v in sorted(classes.items()))
    open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def res(app, libs_target, android_all):
    target = os.path.join(app, 'target')
    work = os.path.join(target, 'aapt')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    libs = []
    for d in sorted(glob.glob(os.path.join(libs_target, 'aar', '*'))):
        manifest = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        flat = None
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            copy = os.path.join(work, 'lib', os.path.basename(d))
            shutil.copytree(os.path.join(d, 'res'), copy)
            inline_macros(copy)
            flat = copy + '.zip'
            run('aapt2', 'compile', '--dir', copy, '-o', flat)
        libs.append((pkg, d, flat))
    app_flat = os.path.join(work, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(app, 'src', 'main', 'res'), '-o', app_flat)
    pinned, committed = committed_ids(app)
    stable = os.path.join(work, 'stable-ids.txt')
    open(stable, 'w').write(''.join('%s:%s/%s = 0x%08x\n' % (PACKAGE, k, n.replace('_', '.') if k == 'style' else n, i)
                                    for (k, n), i in sorted(pinned.items())))
    flats = [f for _, _, f in libs if f]
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.apk')
    r_txt = os.path.join(work, 'R.txt')

    def link(extra):
        cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '--stable-ids', stable,
               '-I', FRAMEWORK] + (['-I', extra] if extra else []) + [
               '--manifest', os.path.join(app, 'src', 'main', 'AndroidManifest.xml'),
               '-o', apk, '--java', gen, '--output-text-symbols', r_txt, flats[0]]
        for f in flats[1:] + [app_flat]:
            cmd += ['-R', f]
        if os.path.isdir(os.path.join(app, 'src', 'main', 'assets')):
            cmd += ['-A', os.path.join(app, 'src', 'main', 'assets')]
        return subprocess.run(cmd, capture_output=True, text=True)

    missing, extra = set(), None
    p = link(extra)
    # aapt2 stops after some errors: add the framework names that each try reports missing, until none is.
    while p.returncode and not set(re.findall(r'resource android:(\w+)/(\w+) (?:is private|not found)', p.stderr)) <= missing:
        missing |= set(re.findall(r'resource android:(\w+)/(\w+) (?:is private|not found)', p.stderr))
        extra = framework_extras(work, android_all, missing)
        p = link(extra)
    if p.returncode:
        sys.exit(p.stdout + p.stderr)
    final = {}
    for line in open(r_txt, encoding='utf-8'):
        vtype, kind, name, value = line.rstrip('\n').split(None, 3)
        final[(kind, name)] = value if vtype == 'int' else 'new int[] ' + value
    for pkg in sorted({pkg for pkg, _, _ in libs}):
        if pkg in committed or pkg == PACKAGE:
            continue
        txts = [os.path.join(d, 'R.txt') for p2, d, _ in libs if p2 == pkg and os.path.exists(os.path.join(d, 'R.txt'))]
        if txts:
            library_r(txts[0], final, pkg, gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
            apk, os.path.join(app, 'src', 'main', 'AndroidManifest.xml'), PACKAGE))
    wrong = [(k, n, i) for (k, n), i in pinned.items() if (k, n) in final and int(final[(k, n)], 0) != i]
    if wrong:
        sys.exit('resource ids differ from the committed R classes: %s' % wrong[:5])


def kapt_src(app):
    src = os.path.join(app, 'src', 'main', 'java')
    out = os.path.join(app, 'target', 'kapt-src')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out, ignore=lambda d, names: [n for n in names if FACTORY.search(n)])
    shutil.copytree(os.path.join(app, 'stubs', 'android'), out, dirs_exist_ok=True)
    r = os.path.join(*PACKAGE.split('.'), 'R.java')
    shutil.copy(os.path.join(app, 'target', 'generated-sources', 'r', r), os.path.join(out, r))


def twins(app):
    src = os.path.join(app, 'src', 'main', 'java')
    shutil.rmtree(os.path.join(app, 'target', 'kapt-src'))  # the Kotlin compiler would read it as sources too
    gen = os.path.join(app, 'target', 'generated-sources', 'kapt', 'compile')
    for f in glob.glob(os.path.join(gen, '**', '*.java'), recursive=True):
        if os.path.exists(os.path.join(src, os.path.relpath(f, gen))):
            os.remove(f)


if __name__ == '__main__':
    step, args = sys.argv[1], sys.argv[2:]
    {'unpack': unpack, 'res': res, 'kapt-src': kapt_src, 'twins': twins}[step](*args)
