#!/usr/bin/env python3
"""Dev helper: javac fixpoint over src/main/java (+stubs, +R): excludes files that fail until the rest compiles; writes the exclude list into pom.xml (or, with --report, only reports). Run from anywhere inside a work tree."""
import os, re, subprocess, sys, glob
os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
report_only = '--report' in sys.argv
subprocess.run('mvn -B -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile',
               shell=True, check=True, stdout=subprocess.DEVNULL)
cp = ':'.join(j for j in open('target/cp.txt').read().strip().split(':') if j.endswith('.jar')) + ':target/aar-classes:target/kotlin-classes'
piece = re.compile(r'\.\d+\.java$')
src = sorted(p for p in glob.glob('src/main/java/**/*.java', recursive=True) if not piece.search(p))
extra = sorted(glob.glob('stubs/**/*.java', recursive=True) + glob.glob('target/generated-sources/r/**/*.java', recursive=True))
forced = set()
excluded = set(p for p in src if p in forced)
rnd = 0
while True:
    rnd += 1
    files = [p for p in src if p not in excluded] + extra
    open('target/fp-files.txt', 'w').write('\n'.join(files))
    subprocess.run(['rm', '-rf', 'target/fp-out']); os.makedirs('target/fp-out')
    r = subprocess.run(['javac', '-d', 'target/fp-out', '-cp', cp, '-Xmaxerrs', '1000000', '-nowarn',
                        '-encoding', 'UTF-8', '--release', '17', '-implicit:none', '-sourcepath', '', '@target/fp-files.txt'],
                       capture_output=True, text=True)
    out = r.stderr
    bad = set()
    other = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error', out, re.M):
        f = m.group(1)
        if f.startswith('src/main/java/'):
            bad.add(f)
        else:
            other.add(f)
    print(f'round {rnd}: {len(files)} files, {len(bad)} failing, rc={r.returncode}', flush=True)
    open(f'target/fp-round{rnd}.txt', 'w').write(out)
    if other:
        print('errors outside src/main/java (fix these first; details in target/fp-last.txt):', sorted(other)[:20]); open('target/fp-last.txt','w').write(out); sys.exit(1)
    if not bad:
        if r.returncode != 0:
            print(out[-3000:])
        break
    excluded |= bad
    open('target/fp-last.txt','w').write(out)
open('target/fp-excluded.txt', 'w').write('\n'.join(sorted(excluded)))
if report_only:
    print('compiles', len(src) - len(excluded), 'of', len(src), '(pom.xml untouched; excluded list in target/fp-excluded.txt)'); sys.exit(0)
pom = open('pom.xml').read()
lines = ''.join(f'            <exclude>{p[len("src/main/java/"):]}</exclude>\n' for p in sorted(excluded) + sorted(p for p in glob.glob('src/main/java/**/*.java', recursive=True) if piece.search(p)))
pom = re.sub(r'(<!-- EXCLUDES-BEGIN[^\n]*\n).*?(<!-- EXCLUDES-END)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('compiled', len(src) - len(excluded), 'of', len(src))
