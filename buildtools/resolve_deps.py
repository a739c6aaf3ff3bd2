#!/usr/bin/env python3
"""Walks the POMs of the roots in buildtools/roots.txt once and writes a flat, pinned dependency list
into pom.xml (between the RESOLVED markers), each entry with a *:* exclusion.

Maven's own resolution fails on Google's POMs (exact-version ranges, AAR dependencies listed without a
type, versions the registry lacks), so this walks them itself: compile and runtime dependencies, not
optional ones, nor those that roots.txt drops with `-group:artifact`; the highest version of each group:artifact wins, unless roots.txt pins it with `!`.
An artifact's type comes from its own packaging (aar or jar); a `pom` packaging brings only its
dependencies. Run it again after changing roots.txt:  python3 buildtools/resolve_deps.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
LOCAL = os.path.expanduser("~/.m2/repository")
HERE = os.path.dirname(os.path.abspath(__file__))
TOP = os.path.dirname(HERE)
poms, metas, absent = {}, {}, set()


def fetch(path):
    local = os.path.join(LOCAL, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    if path in absent:
        return None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        absent.add(path)
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = 0 if q.startswith(("alpha", "a", "beta", "b", "rc", "cr", "m", "dev", "snapshot")) else 1
            key.append((rank, 0, q))
    return key


def versions_of(g, a):
    if (g, a) not in metas:
        data = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
        metas[(g, a)] = [] if data is None else [v.text for v in strip_ns(ET.fromstring(data)).iter("version")]
    return metas[(g, a)]


def pick(g, a, spec):
    """A concrete version for a version or a range."""
    spec = spec.strip()
    if not spec or spec[0] not in "[(":
        return spec
    m = re.match(r"^([\[(])([^,\]\)]*)(?:,([^\]\)]*))?([\])])", spec)
    lo_inc, lo, hi, hi_inc = m.group(1) == "[", m.group(2).strip(), m.group(3), m.group(4) == "]"
    if hi is None:
        return lo
    hi = hi.strip()
    ok = []
    for v in versions_of(g, a):
        if lo and (vkey(v) < vkey(lo) or (not lo_inc and v == lo)):
            continue
        if hi and (vkey(v) > vkey(hi) or (not hi_inc and v == hi)):
            continue
        ok.append(v)
    return max(ok, key=vkey) if ok else lo


def text(el, tag, default=None):
    x = el.find(tag)
    return x.text.strip() if x is not None and x.text else default


class Pom:
    def __init__(self, g, a, v):
        data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
        if data is None:
            raise LookupError(f"{g}:{a}:{v}")
        root = strip_ns(ET.fromstring(data))
        self.g, self.a, self.v = g, a, v
        self.packaging = text(root, "packaging", "jar")
        self.props = {}
        self.managed = {}
        par = root.find("parent")
        if par is not None:
            parent = load(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
            self.props.update(parent.props)
            self.managed.update(parent.managed)
        self.props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                           "pom.groupId": g, "pom.version": v, "version": v, "groupId": g})
        if par is not None:
            self.props.update({"project.parent.version": text(par, "version"),
                               "parent.version": text(par, "version"),
                               "project.parent.groupId": text(par, "groupId")})
        props = root.find("properties")
        if props is not None:
            for p in props:
                if isinstance(p.tag, str):
                    self.props[p.tag] = (p.text or "").strip()
        reloc = root.find("distributionManagement/relocation")
        self.relocation = None
        if reloc is not None:
            self.relocation = (self.sub(text(reloc, "groupId", g)), self.sub(text(reloc, "artifactId", a)),
                               self.sub(text(reloc, "version", v)))
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId")), self.sub(text(d, "version", ""))
            if text(d, "scope") == "import":
                try:
                    bom = load(dg, da, pick(dg, da, dv))
                    for k, val in bom.managed.items():
                        self.managed.setdefault(k, val)
                except LookupError:
                    pass
            else:
                self.managed[(dg, da)] = dv
        self.deps = []
        for d in root.findall("dependencies/dependency"):
            if text(d, "optional") == "true" or text(d, "scope", "compile") not in ("compile", "runtime"):
                continue
            if text(d, "classifier"):
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version", "")) or self.managed.get((dg, da), "")
            if not dv:
                continue
            self.deps.append((dg, da, pick(dg, da, dv)))

    def sub(self, s):
        if s is None:
            return s
        for _ in range(10):
            n = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s


def load(g, a, v):
    if (g, a, v) not in poms:
        poms[(g, a, v)] = Pom(g, a, v)
    return poms[(g, a, v)]


def main():
    roots, pins, dropped = [], {}, set()
    for line in open(os.path.join(HERE, "roots.txt")):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("-"):
            dropped.add(tuple(line[1:].split(":")))
            continue
        scope = "compile"
        if line.startswith("test "):
            scope, line = "test", line[5:].strip()
        force = line.endswith("!")
        g, a, v = line.rstrip("!").split(":")
        if force:
            pins[(g, a)] = v
        if a != "*":
            roots.append((g, a, v, scope))

    def pinned(g, a, v):
        if (g, a) in pins:
            return pins[(g, a)]
        if (g, "*") in pins:
            try:
                load(g, a, pins[(g, "*")])
                return pins[(g, "*")]
            except LookupError:
                pass
        return v

    def walk(scope_roots):
        best = {}
        queue = list(scope_roots)
        while queue:
            g, a, v = queue.pop()
            v = pinned(g, a, v)
            if (g, a) in dropped:
                continue
            if (g, a) in best and vkey(best[(g, a)]) >= vkey(v):
                continue
            try:
                pom = load(g, a, v)
            except LookupError:
                print(f"missing: {g}:{a}:{v}", file=sys.stderr)
                continue
            if pom.relocation and pom.relocation != (g, a, v):
                queue.append(pom.relocation)
                continue
            best[(g, a)] = v
            queue.extend(pom.deps)
        # keep only what the winning versions reach
        seen, queue = set(), [(g, a) for g, a, _ in scope_roots]
        while queue:
            ga = queue.pop()
            if ga in seen or ga not in best:
                continue
            seen.add(ga)
            queue.extend((dg, da) for dg, da, _ in load(*ga, best[ga]).deps)
        return {ga: best[ga] for ga in seen}

    main_set = walk([(g, a, v) for g, a, v, s in roots if s == "compile"])
    test_set = walk([(g, a, v) for g, a, v, s in roots])
    rows = []
    for (g, a), v in sorted(test_set.items()):
        v = main_set.get((g, a), v)
        pom = load(g, a, v)
        if pom.packaging == "pom":
            continue
        kind = "aar" if pom.packaging == "aar" else "jar"
        scope = "compile" if (g, a) in main_set else "test"
        rows.append((g, a, v, kind, scope))
    out = []
    for g, a, v, kind, scope in rows:
        extra = "" if kind == "jar" else "<type>aar</type>"
        extra += "" if scope == "compile" else "<scope>test</scope>"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"{extra}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                   f"</exclusions></dependency>")
    pom_path = os.path.join(TOP, "pom.xml")
    pom_text = open(pom_path).read()
    begin, end = "    <!-- RESOLVED: begin (buildtools/resolve_deps.py writes this) -->\n", "    <!-- RESOLVED: end -->"
    i, j = pom_text.index(begin) + len(begin), pom_text.index(end)
    open(pom_path, "w").write(pom_text[:i] + "\n".join(out) + "\n" + pom_text[j:])
    print(f"{len(rows)} artifacts ({sum(r[3] == 'aar' for r in rows)} aar, "
          f"{sum(r[4] == 'test' for r in rows)} test only)")


if __name__ == "__main__":
    main()
