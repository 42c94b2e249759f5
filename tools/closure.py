#!/usr/bin/env python3
"""Flatten the transitive closure of Android (AAR + jar) dependencies the way Gradle would
(highest version wins, Gradle's [x,x] "strict" ranges treated as plain versions), so the pom
can declare every artifact explicitly with its real type (aar/jar) and a wildcard exclusion.

usage: closure.py g:a:v [g:a:v ...]   (prints one  g:a:v:type  per line, sorted)
Reads POMs from ~/.m2 and fetches missing ones with `mvn dependency:get`.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_SCOPES = {"test", "provided", "system", "import"}


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:  # alpha/beta/rc sort before release
            out.append((0, 0, p))
    return out


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        return None
    return ET.parse(p).getroot()


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def clean_version(v):
    if v is None:
        return None
    m = re.match(r"^[\[(]\s*([^,\])]*)", v)  # [1.2.3] / [1.2.3,1.2.3] / [1.2,)
    return m.group(1).strip() if m else v.strip()


def main(roots):
    best = {}   # (g,a) -> version
    ptype = {}  # (g,a,v) -> packaging
    deps = {}   # (g,a,v) -> list of (g,a,v)
    queue = []
    for r in roots:
        g, a, v = r.split(":")[:3]
        best[(g, a)] = v
        queue.append((g, a, v))
    seen = set()
    while queue:
        g, a, v = queue.pop()
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        root = fetch_pom(g, a, v)
        if root is None:
            print(f"# MISSING POM {g}:{a}:{v}", file=sys.stderr)
            ptype[(g, a, v)] = "missing"
            continue
        props = {"project.version": v, "version": v}
        pe = root.find(NS + "properties")
        if pe is not None:
            for c in pe:
                props[c.tag.replace(NS, "")] = (c.text or "").strip()
        ptype[(g, a, v)] = text(root, "packaging") or "jar"
        lst = []
        de = root.find(NS + "dependencies")
        for d in (de if de is not None else []):
            if text(d, "scope") in SKIP_SCOPES or text(d, "optional") == "true":
                continue
            dg, da, dv = text(d, "groupId"), text(d, "artifactId"), text(d, "version")
            if dv is None:
                print(f"# no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), dv)
            dv = clean_version(dv)
            lst.append((dg, da, dv))
            cur = best.get((dg, da))
            if cur is None or vkey(dv) > vkey(cur):
                best[(dg, da)] = dv
                queue.append((dg, da, dv))
        deps[(g, a, v)] = lst
    # walk the chosen versions only; emit dependents before their dependencies (reverse post-order),
    # which is also the resource precedence order aapt needs (first -S wins)
    final, order = {}, []
    def visit(ga):
        if ga in final:
            return
        final[ga] = best[ga]
        for dg, da, dv in deps.get((ga[0], ga[1], best[ga]), []):
            visit((dg, da))
        order.append(ga)
    sys.setrecursionlimit(10000)
    for r in roots:
        visit(tuple(r.split(":")[:2]))
    for g, a in reversed(order):
        v = final[(g, a)]
        print(f"{g}:{a}:{v}:{ptype.get((g, a, v), '?')}")


if __name__ == "__main__":
    main(sys.argv[1:])
