#!/usr/bin/env python3
"""Dev helper: for a root file, list the excluded files it needs (transitively, by imports and same-package
names) whose own round-1 errors block it, with the missing symbols."""
import re, glob, os, sys, collections, subprocess
os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
files = [p for p in glob.glob('src/main/java/**/*.java', recursive=True) if not re.search(r'\.\d+\.java$', p)]
cls = {}
pkg_of = {}
for p in files:
    s = open(p, errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M); pkg = m.group(1) if m else ''
    name = os.path.basename(p)[:-5]
    cls[pkg + '.' + name] = p; pkg_of[p] = pkg
bypkg = collections.defaultdict(dict)
for q, p in cls.items(): bypkg[q.rsplit('.', 1)[0]][q.rsplit('.', 1)[1]] = p
deps = {}
for p in files:
    s = open(p, errors='replace').read()
    d = set()
    for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)\s*;', s, re.M):
        parts = imp.split('.')
        for i in range(len(parts), 0, -1):
            q = '.'.join(parts[:i])
            if q in cls: d.add(cls[q]); break
    words = set(re.findall(r'\b([A-Z]\w+)\b', s))
    for n, q in bypkg[pkg_of[p]].items():
        if n in words and q != p: d.add(q)
    deps[p] = d
excl = set(open('target/fp-excluded.txt').read().split())
r1 = open('target/fp-round1.txt').read()
own = collections.defaultdict(list)
for m in re.finditer(r'^(src/main/java/\S+\.java):\d+: error: ([^\n]*)\n[^\n]*\n[^\n]*\n(?:\s*(symbol:[^\n]*))?', r1, re.M):
    own[m.group(1)].append((m.group(2) + ' ' + (m.group(3) or '')).strip())
roots = sys.argv[1:]
seen, stack = set(), list(roots)
while stack:
    p = stack.pop()
    if p in seen: continue
    seen.add(p)
    for q in deps.get(p, ()):
        if q in excl: stack.append(q)
blocking = sorted(p for p in seen if p in excl and own.get(p))
syms = collections.Counter()
for p in blocking:
    for e in own[p]:
        m = re.search(r'symbol:\s+(?:class|variable|method)\s+(\S+)', e) or re.search(r'package (\S+) does not exist', e)
        syms[m.group(1) if m else e[:60]] += 1
print(len(seen & excl), 'excluded files needed;', len(blocking), 'with errors of their own')
for s_, n in syms.most_common(80): print(f'{n:4} {s_}')
if '--files' in sys.argv[0:] or os.environ.get('FILES'):
    for p in blocking: print(p, own[p][:3])
