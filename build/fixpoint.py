#!/usr/bin/env python3
"""Bring into the build every file of build/left-out.txt whose reason is `pending` (or the
paths given with --only FILE) that compiles, by iteration: compile, put back the files that
had errors, again, until the build compiles.  Run from the work tree root.
  python3 build/fixpoint.py [--only paths.txt] [--keep paths.txt] [--max N]
--keep: files that must stay in the build (their errors are printed, not dropped)."""
import re, subprocess, sys, os, time
args = sys.argv[1:]
def opt(name):
    if name in args:
        i = args.index(name); return args[i + 1]
only = opt('--only'); keep = set()
if opt('--keep'): keep = set(l.strip() for l in open(opt('--keep')) if l.strip())
maxit = int(opt('--max') or 30)
LO = 'build/left-out.txt'
lines = open(LO).read().splitlines()
header = [l for l in lines if l.startswith('#') or not l.strip()]
entries = {}
for l in lines:
    if l.startswith('#') or not l.strip(): continue
    p, _, r = l.partition('\t'); entries[p] = r
cands = set(l.strip() for l in open(only) if l.strip()) if only else {p for p, r in entries.items() if r == 'pending'}
cands &= set(entries)
print(f'{len(cands)} candidates')
inbuild = set(cands)
def write():
    out = header + [f'{p}\t{r}' for p, r in sorted(entries.items()) if p not in inbuild]
    open(LO, 'w').write('\n'.join(out) + '\n')
root = os.getcwd()
src_prefixes = [os.path.join(root, 'target/main-src') + '/']
def orig(path):
    # target/main-src/x -> src/main/java/x or stubs/x
    for pre in src_prefixes:
        if path.startswith(pre):
            rel = path[len(pre):]
            for base in ('src/main/java/', 'stubs/'):
                if os.path.exists(os.path.join(root, base, rel)): return base + rel
    if path.startswith(root + '/'): return path[len(root) + 1:]
    return path
kt_err = re.compile(r'^\[ERROR\] (?:e: )?file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)')
j_err = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)')
for it in range(maxit):
    write()
    t = time.time()
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/fixpoint-last.log', 'w').write(out)
    bad = {}
    for l in out.splitlines():
        m = kt_err.match(l) or j_err.match(l)
        if m:
            f = orig(m.group(1)); bad.setdefault(f, []).append(f'{m.group(2)}: {m.group(4)}')
    # a file already in the build that has errors goes back to pending too (reported)
    for f in bad:
        if f not in inbuild and f not in entries and f not in keep and os.path.exists(f):
            print('  BACK TO PENDING (was in the build):', f, bad[f][:2])
            entries[f] = 'pending'
    drop = {f for f in bad if (f in inbuild or f in entries) and f not in keep}
    print(f'iteration {it}: rc={r.returncode} {time.time()-t:.0f}s, {len(bad)} files with errors, dropping {len(drop)}; in build {len(inbuild)}', flush=True)
    for f in sorted(bad):
        if f not in drop:
            print('  KEPT/OTHER', f, bad[f][:3])
    if r.returncode == 0:
        break
    if not drop:
        print('errors left that are in no candidate file; see target/fixpoint-last.log')
        print('\n'.join([l for l in out.splitlines() if 'ERROR' in l][:40]))
        break
    inbuild -= drop
    for f in drop:
        entries.setdefault(f, 'pending')
write()
print(f'done: {len(inbuild)} of {len(cands)} candidates in the build')
