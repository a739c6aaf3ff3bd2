#!/usr/bin/env python3
"""Writes Hilt's root component source, <App>_HiltComponents.java, in the layout Hilt 2.52 gives it.

Usage: hilt_root.py SOURCE_DIR[:SOURCE_DIR...] OUTPUT_DIR [--skip FQN ...]

SOURCE_DIR holds the Java and Kotlin sources that are in the build (target/built-src); the file is
written under OUTPUT_DIR in the package of the @HiltAndroidApp class. Dagger's ComponentProcessor
then turns it into Dagger<App>_HiltComponents_SingletonC.

What goes where, as Hilt's aggregation would put it:
- every @Module with @InstallIn(X) into X's component; X_HiltModules.KeyModule into
  ActivityRetainedC and X_HiltModules.BindsModule into ViewModelC;
- a @Module without @InstallIn that no other module or dagger.android subcomponent includes (the
  tree lost most @InstallIn annotations; the old hand-written components are not built) by the scopes and the Android types its bindings use, else into
  SingletonC; one with only dagger.android scopes (PerActivity ...) belongs to a dagger.android
  subcomponent and is left out; a dagger.android builder module (one that contributes
  AndroidInjector factories) that only the old dagger.android @Component lists goes into SingletonC;
- every X_GeneratedInjector by the kind of X (read from Hilt_X's component manager, else from X's
  name): activities in ActivityC, fragments in FragmentC, views in ViewC, services in ServiceC,
  receivers and the application in SingletonC, whatever their @InstallIn says;
- every @EntryPoint interface with its @InstallIn;
- hilt-android 2.52's own modules and entry points (its hilt_aggregated_deps), and
  dagger.android's AndroidInjectionModule in SingletonC when the sources use DispatchingAndroidInjector.
--skip FQN leaves a module or entry point out. What was placed by inference is printed to stderr.
"""
import os
import re
import sys
from collections import defaultdict

COMPONENTS = ["SingletonC", "ActivityRetainedC", "ActivityC", "FragmentC", "ViewWithFragmentC", "ViewC",
              "ViewModelC", "ServiceC"]
HILT_COMPONENT = {
    "SingletonComponent": "SingletonC", "ActivityRetainedComponent": "ActivityRetainedC",
    "ActivityComponent": "ActivityC", "FragmentComponent": "FragmentC", "ViewComponent": "ViewC",
    "ViewWithFragmentComponent": "ViewWithFragmentC", "ViewModelComponent": "ViewModelC",
    "ServiceComponent": "ServiceC", "ApplicationComponent": "SingletonC",
}
SCOPES = {
    "Singleton": "SingletonC", "ActivityRetainedScoped": "ActivityRetainedC", "ActivityScoped": "ActivityC",
    "FragmentScoped": "FragmentC", "ViewScoped": "ViewC", "ViewModelScoped": "ViewModelC",
    "ServiceScoped": "ServiceC",
}
ANDROID_INJECTION_SCOPES = {"PerActivity", "PerFragment", "PerService", "PerReceiver", "PerChildFragment"}
# Android types that a binding can only get in the component that holds them.
# A parameter of that type, Kotlin (`name: Type`) or Java (`Type name`).
def _param(types):
    return r"[(,]\s*(?:\w+\s*:\s*(?:%s)\b\s*[,)]|(?:final\s+)?(?:%s)\s+\w+\s*[,)])" % (types, types)
TYPE_HINTS = [
    ("ViewModelC", r"\b(SavedStateHandle|ViewModelLifecycle)\b"),
    ("FragmentC", _param("Fragment")),
    ("ActivityC", r"@ActivityContext\b|" + _param("Activity|FragmentActivity|AppCompatActivity|ComponentActivity")),
    ("ServiceC", _param("Service")),
]
# Child-most first: a module whose bindings need several of these goes into the child-most one.
DEPTH_ORDER = ["ViewWithFragmentC", "ViewC", "FragmentC", "ViewModelC", "ActivityC", "ServiceC",
               "ActivityRetainedC", "SingletonC"]

H = "dagger.hilt.android.internal."
LIBRARY = {
    "SingletonC": (["dagger.hilt.android.internal.modules.ApplicationContextModule",
                    "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"],
                   ["dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint",
                    H + "managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint",
                    H + "managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint"]),
    "ActivityRetainedC": ([H + "managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule",
                           H + "managers.HiltWrapper_SavedStateHandleModule"],
                          [H + "managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint",
                           H + "managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint"]),
    "ActivityC": ([H + "modules.HiltWrapper_ActivityModule",
                   H + "lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule"],
                  [H + "lifecycle.DefaultViewModelFactories.ActivityEntryPoint",
                   H + "lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint",
                   H + "managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint",
                   H + "managers.ViewComponentManager.ViewComponentBuilderEntryPoint"]),
    "FragmentC": ([], [H + "lifecycle.DefaultViewModelFactories.FragmentEntryPoint",
                       H + "managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"]),
    "ViewModelC": ([H + "lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"],
                   [H + "lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint"]),
}
# Component interface, scope, builder interface and the child components whose builder modules it holds.
SHAPE = {
    "SingletonC": ("dagger.hilt.components.SingletonComponent", "javax.inject.Singleton", None,
                   ["ActivityRetainedC", "ServiceC"]),
    "ActivityRetainedC": ("dagger.hilt.android.components.ActivityRetainedComponent",
                          "dagger.hilt.android.scopes.ActivityRetainedScoped",
                          H + "builders.ActivityRetainedComponentBuilder", ["ActivityC", "ViewModelC"]),
    "ActivityC": ("dagger.hilt.android.components.ActivityComponent", "dagger.hilt.android.scopes.ActivityScoped",
                  H + "builders.ActivityComponentBuilder", ["FragmentC", "ViewC"]),
    "ViewModelC": ("dagger.hilt.android.components.ViewModelComponent",
                   "dagger.hilt.android.scopes.ViewModelScoped", H + "builders.ViewModelComponentBuilder", []),
    "ViewC": ("dagger.hilt.android.components.ViewComponent", "dagger.hilt.android.scopes.ViewScoped",
              H + "builders.ViewComponentBuilder", []),
    "FragmentC": ("dagger.hilt.android.components.FragmentComponent", "dagger.hilt.android.scopes.FragmentScoped",
                  H + "builders.FragmentComponentBuilder", ["ViewWithFragmentC"]),
    "ViewWithFragmentC": ("dagger.hilt.android.components.ViewWithFragmentComponent",
                          "dagger.hilt.android.scopes.ViewScoped",
                          H + "builders.ViewWithFragmentComponentBuilder", []),
    "ServiceC": ("dagger.hilt.android.components.ServiceComponent", "dagger.hilt.android.scopes.ServiceScoped",
                 H + "builders.ServiceComponentBuilder", []),
}
KEYWORDS = {"class", "interface", "object"}


def strip(text):
    """Blanks comments and string contents, keeping offsets and line breaks."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            j = text.find("\n", i)
            j = n if j < 0 else j
            out.append(" " * (j - i))
            i = j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            j = n if j < 0 else j + 2
            out.append(re.sub(r"[^\n]", " ", text[i:j]))
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append('"' + re.sub(r"[^\n]", " ", text[i + 1:j - 1]) + '"')
            i = j
        elif c in "\"'":
            j = i + 1
            while j < n and text[j] != c and text[j] != "\n":
                j += 2 if text[j] == "\\" else 1
            j = min(j + 1, n)
            out.append(c + " " * (j - i - 2) + c if j - i >= 2 else text[i:j])
            i = j
        else:
            out.append(c)
            i += 1
    return "".join(out)


TOKEN = re.compile(r"@[\w.]+|[A-Za-z_$][\w$]*|::|[{}()\[\];<>,:.=]|\S")


class Decl:
    def __init__(self, fqn, keyword, annotations, header, path, body_start):
        self.fqn, self.keyword, self.annotations, self.header = fqn, keyword, annotations, header
        self.path, self.body_start, self.body_end = path, body_start, None

    def ann(self, name):
        return [a for a in self.annotations if a[0].split(".")[-1] == name]

    @property
    def simple(self):
        return self.fqn.split(".")[-1]


class Source:
    def __init__(self, path):
        self.path = path
        self.raw = open(path, encoding="utf-8", errors="replace").read()
        self.text = strip(self.raw)
        m = re.search(r"^\s*package\s+([\w.]+)", self.text, re.M)
        self.pkg = m.group(1) if m else ""
        self.imports = {}
        self.wildcards = []
        for m in re.finditer(r"^\s*import\s+([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$", self.text, re.M):
            if m.group(2):
                self.wildcards.append(m.group(1))
            else:
                self.imports[m.group(3) or m.group(1).split(".")[-1]] = m.group(1)
        self.decls = []
        self._parse()

    def _parse(self):
        text = self.text
        tokens = [(m.group(0), m.start(), m.end()) for m in TOKEN.finditer(text)]
        stack = []  # (decl or None, brace depth at open)
        pending = []
        paren = 0
        depth = 0
        i = 0
        expect_body = None
        while i < len(tokens):
            tok, s, e = tokens[i]
            if tok.startswith("@") and paren == 0:
                name = tok[1:]
                args = ""
                if i + 1 < len(tokens) and tokens[i + 1][0] == "(" and tokens[i + 1][1] == e:
                    k, level = i + 1, 0
                    while k < len(tokens):
                        if tokens[k][0] == "(":
                            level += 1
                        elif tokens[k][0] == ")":
                            level -= 1
                            if level == 0:
                                break
                        k += 1
                    args = self.raw[tokens[i + 1][2]:tokens[k][1]] if k < len(tokens) else ""
                    i = k
                pending.append((name, args))
            elif tok == "(":
                paren += 1
            elif tok == ")":
                paren = max(0, paren - 1)
            elif paren:
                pass
            elif tok in ("fun", "val", "var"):
                pending = []
            elif tok in KEYWORDS and i + 1 < len(tokens) and re.match(r"[A-Za-z_][\w$]*$", tokens[i + 1][0]) \
                    and (i == 0 or tokens[i - 1][0] not in (".", "::")):
                name = tokens[i + 1][0]
                outer = [d for d, _ in stack if d is not None]
                prefix = outer[-1].fqn if outer else self.pkg
                fqn = (prefix + "." + name) if prefix else name
                # header: up to the body's "{" or the end of the declaration
                k, level = i + 2, 0
                while k < len(tokens):
                    t = tokens[k][0]
                    if t == "(":
                        level += 1
                    elif t == ")":
                        level -= 1
                    elif level == 0 and t in ("{", ";", "}"):
                        break
                    elif level == 0 and t in KEYWORDS | {"fun", "val", "var", "@"}:
                        break
                    k += 1
                header = self.raw[tokens[i + 1][2]:tokens[k][1] if k < len(tokens) else len(self.raw)]
                d = Decl(fqn, tok, pending, header, self.path, None)
                self.decls.append(d)
                pending = []
                if k < len(tokens) and tokens[k][0] == "{":
                    expect_body = (d, k)
                i += 1
            elif tok == "{":
                if expect_body and expect_body[1] == i:
                    expect_body[0].body_start = e
                    stack.append((expect_body[0], depth))
                    expect_body = None
                else:
                    stack.append((None, depth))
                depth += 1
                pending = []
            elif tok == "}":
                depth -= 1
                if stack:
                    d, _ = stack.pop()
                    if d is not None:
                        d.body_end = s
                pending = []
            elif tok == ";":
                pending = []
            i += 1

    def body(self, d):
        if d.body_start is None:
            return ""
        return self.text[d.body_start:d.body_end if d.body_end is not None else len(self.text)]


def class_refs(args):
    return re.findall(r"([\w.]+?)(?:::class|\.class)\b", args)


def main(argv):
    if len(argv) < 3:
        sys.stderr.write(__doc__)
        return 2
    src_dir, out_dir = argv[1], argv[2]
    skip = set(argv[i + 1] for i, a in enumerate(argv) if a == "--skip" and i + 1 < len(argv))
    sources = []
    for top in src_dir.split(os.pathsep):
        for dp, _, files in os.walk(top):
            for f in sorted(files):
                # the root file itself is this script's output: a rerun must not read it back
                if f.endswith((".java", ".kt")) and not f.endswith("_HiltComponents.java"):
                    sources.append(Source(os.path.join(dp, f)))
    by_fqn = {}
    by_pkg = defaultdict(dict)
    for s in sources:
        for d in s.decls:
            by_fqn.setdefault(d.fqn, (s, d))
            if d.fqn.count(".") == (s.pkg.count(".") + 1 if s.pkg else 0):
                by_pkg[s.pkg][d.simple] = d.fqn

    def resolve(s, name, outer=None):
        first, _, rest = name.partition(".")
        cands = []
        if first in s.imports:
            cands.append(s.imports[first] + ("." + rest if rest else ""))
        if outer:
            parts = outer.split(".")
            for k in range(len(parts), 0, -1):
                cands.append(".".join(parts[:k]) + "." + name)
        cands.append((s.pkg + "." + name) if s.pkg else name)
        for w in s.wildcards:
            cands.append(w + "." + name)
        cands.append(name)
        for c in cands:
            if c in by_fqn:
                return c
        if first in s.imports or (rest and first[0].islower()):
            return cands[0] if first in s.imports else name
        return (s.pkg + "." + name) if s.pkg else name

    def hilt_component(s, d, args_list):
        comps = []
        for _, args in args_list:
            for ref in class_refs(args):
                comps.append(HILT_COMPONENT.get(ref.split(".")[-1]))
        return [c for c in comps if c]

    root_pkg, app = None, None
    for s in sources:
        for d in s.decls:
            if d.ann("HiltAndroidApp"):
                root_pkg, app = s.pkg, d.simple
    if app is None:
        root_pkg, app = "com.nordetia.android.core.application", "SproutApplication"
        sys.stderr.write("hilt_root: no @HiltAndroidApp class; using %s.%s\n" % (root_pkg, app))

    modules = {}          # fqn -> (source, decl)
    referenced = set()
    component_listed = set()
    contributes = set()   # modules that contribute dagger.android injectors
    uses_dispatching = False
    for s in sources:
        if "DispatchingAndroidInjector" in s.text:
            uses_dispatching = True
        for d in s.decls:
            outer = d.fqn
            for name, args in d.annotations:
                short = name.split(".")[-1]
                if short in ("Module", "Component", "Subcomponent") or short == "ContributesAndroidInjector":
                    # a hand-written (sub)component, not one of dagger.android's AndroidInjector ones
                    hand_written = short == "Subcomponent" and "AndroidInjector" not in d.header
                    for m in re.finditer(r"(includes|modules|subcomponents)\s*=\s*(\[[^\]]*\]|\{[^}]*\}|[\w.:]+)", args):
                        for ref in class_refs(m.group(2)):
                            target = resolve(s, ref, outer)
                            if m.group(1) == "subcomponents":
                                continue
                            if short == "Component" or hand_written:
                                component_listed.add(target)
                            else:
                                referenced.add(target)
                    if short in ("Component", "Subcomponent") and not re.search(r"modules\s*=", args) and args.strip():
                        for ref in class_refs(args):
                            target = resolve(s, ref, outer)
                            (component_listed if short == "Component" or hand_written else referenced).add(target)
            if d.ann("Module"):
                modules[d.fqn] = (s, d)
                body = s.body(d)
                for m in re.finditer(r"@(?:dagger\.android\.)?ContributesAndroidInjector\b(\s*\((?:[^()]|\([^()]*\))*\))?"
                                     r"[\s\S]*?(?:fun\s+|[\w<>?,\s.]+\s)([\w$]+)\s*\(", body):
                    method = m.group(2)
                    gen = d.fqn.rsplit(".", 1)[0] + "." + "_".join(d.fqn[len(s.pkg) + 1:].split(".")) \
                        + "_" + method[0].upper() + method[1:]
                    referenced.add(gen)
                    contributes.add(d.fqn)
                    for ref in class_refs(m.group(1) or ""):
                        referenced.add(resolve(s, ref, outer))
                if re.search(r"AndroidInjector\.Factory", body):
                    contributes.add(d.fqn)
    # A module that includes contributing modules contributes too.
    changed = True
    while changed:
        changed = False
        for fqn, (s, d) in modules.items():
            if fqn in contributes:
                continue
            for name, args in d.ann("Module"):
                for ref in class_refs(args):
                    if resolve(s, ref, fqn) in contributes:
                        contributes.add(fqn)
                        changed = True

    placed_modules = defaultdict(list)
    placed_entries = defaultdict(list)
    notes = []

    def place_module(comp, fqn, why):
        if fqn in skip:
            return
        if fqn not in placed_modules[comp]:
            placed_modules[comp].append(fqn)
        if why:
            notes.append("%-18s %s  (%s)" % (comp, fqn, why))

    for fqn, (s, d) in sorted(modules.items()):
        if d.simple == "Companion":
            continue
        explicit = hilt_component(s, d, d.ann("InstallIn"))
        if explicit:
            for c in explicit:
                place_module(c, fqn, None)
            continue
        if fqn.endswith("_HiltModules.KeyModule"):
            place_module("ActivityRetainedC", fqn, None)
            continue
        if fqn.endswith("_HiltModules.BindsModule"):
            place_module("ViewModelC", fqn, None)
            continue
        if fqn in referenced or any(fqn.startswith(r + "$") for r in referenced):
            continue
        if fqn in component_listed and fqn in contributes:
            place_module("SingletonC", fqn, "dagger.android builder module of the old @Component")
            continue
        # a module of an old hand-written @Component/@Subcomponent, which nothing builds: the Hilt
        # graph serves its bindings, placed as below
        body = s.body(d)
        scopes = set(re.findall(r"@(?:[\w.]+\.)?(\w+)\b", body + " " + " ".join(a[0] for a in d.annotations)))
        comps = [SCOPES[x] for x in scopes if x in SCOPES]
        if not comps:
            comps = [c for c, pat in TYPE_HINTS if re.search(pat, body)]
        if not comps and scopes & ANDROID_INJECTION_SCOPES:
            notes.append("%-18s %s  (dagger.android scope %s, no includer: left out)"
                         % ("-", fqn, ",".join(sorted(scopes & ANDROID_INJECTION_SCOPES))))
            continue
        if not comps:
            place_module("SingletonC", fqn, "no @InstallIn, no scope")
            continue
        comp = min(comps, key=DEPTH_ORDER.index)
        place_module(comp, fqn, "no @InstallIn; scope or Android type")

    if uses_dispatching:
        place_module("SingletonC", "dagger.android.AndroidInjectionModule", None)

    # Entry points.
    for s in sources:
        for d in s.decls:
            if d.keyword != "interface":
                continue
            if d.simple.endswith("_GeneratedInjector"):
                if d.fqn in skip:
                    continue
                x = d.simple[:-len("_GeneratedInjector")]
                comp = kind_component(os.path.dirname(s.path), x)
                if comp is None:
                    explicit = hilt_component(s, d, d.ann("InstallIn"))
                    comp = explicit[0] if explicit else None
                if comp is None:
                    notes.append("%-18s %s  (kind of %s unknown: left out)" % ("-", d.fqn, x))
                    continue
                placed_entries[comp].append(d.fqn)
            elif d.ann("EntryPoint") or d.ann("EarlyEntryPoint"):
                if d.fqn in skip:
                    continue
                explicit = hilt_component(s, d, d.ann("InstallIn")) or ["SingletonC"]
                for c in explicit:
                    placed_entries[c].append(d.fqn)

    for comp, (mods, eps) in LIBRARY.items():
        placed_modules[comp][:0] = [m for m in mods if m not in skip]
        placed_entries[comp][:0] = [e for e in eps if e not in skip]

    text = render(root_pkg, app, placed_modules, placed_entries)
    folder = os.path.join(out_dir, *root_pkg.split("."))
    os.makedirs(folder, exist_ok=True)
    target = os.path.join(folder, app + "_HiltComponents.java")
    with open(target, "w", encoding="utf-8") as f:
        f.write(text)
    for n in notes:
        sys.stderr.write("hilt_root: " + n + "\n")
    sys.stderr.write("hilt_root: wrote %s: %s\n" % (target, ", ".join(
        "%s %d modules/%d entry points" % (c, len(placed_modules[c]), len(placed_entries[c])) for c in COMPONENTS)))
    return 0


def kind_component(folder, x):
    base = os.path.join(folder, "Hilt_%s.java" % x)
    if os.path.exists(base):
        text = open(base, encoding="utf-8", errors="replace").read()
        for marker, comp in (("ApplicationComponentManager", "SingletonC"),
                             ("BroadcastReceiverComponentManager", "SingletonC"),
                             ("ServiceComponentManager", "ServiceC"),
                             ("FragmentComponentManager", "FragmentC"),
                             ("ActivityComponentManager", "ActivityC")):
            if marker in text:
                return comp
        if "ViewComponentManager" in text:
            return "ViewWithFragmentC" if re.search(r"ViewComponentManager\(this,\s*true\)", text) else "ViewC"
    for pattern, comp in ((r"Application$", "SingletonC"), (r"Receiver$", "SingletonC"),
                          (r"Service(Impl)?$", "ServiceC"), (r"Activity", "ActivityC"),
                          (r"(Fragment|Dialog|Sheet)", "FragmentC"), (r"(View|Layout)$", "ViewC")):
        if re.search(pattern, x):
            return comp
    return None


def render(pkg, app, mods, eps):
    out = ["package %s;" % pkg, "",
           "/**",
           " * Hilt's root components for %s, in the layout Hilt 2.52 generates. Written by" % app,
           " * buildtools/hilt_root.py from the sources in the build; do not edit.",
           " */",
           "public final class %s_HiltComponents {" % app,
           "  private %s_HiltComponents() {" % app,
           "  }", ""]
    for comp in COMPONENTS:
        if comp == "SingletonC":
            continue
        builder = SHAPE[comp][2]
        out += ["  @dagger.Module(subcomponents = %s.class)" % comp,
                "  @dagger.hilt.migration.DisableInstallInCheck",
                "  interface %sBuilderModule {" % comp,
                "    @dagger.Binds",
                "    %s bind(%s.Builder builder);" % (builder, comp),
                "  }", ""]
    for comp in COMPONENTS:
        iface, scope, builder, children = SHAPE[comp]
        modules = ["%sBuilderModule.class" % c for c in children] + ["%s.class" % m for m in mods[comp]]
        kind = "dagger.Component" if comp == "SingletonC" else "dagger.Subcomponent"
        out.append("  @%s(" % kind)
        out.append("      modules = {")
        out += ["          %s%s" % (m, "," if i < len(modules) - 1 else "") for i, m in enumerate(modules)]
        out += ["      }", "  )", "  @%s" % scope]
        supers = [iface, "dagger.hilt.internal.GeneratedComponent"] + [e for e in eps[comp]]
        out.append("  public abstract static class %s implements" % comp)
        out += ["      %s%s" % (x, "," if i < len(supers) - 1 else " {") for i, x in enumerate(supers)]
        if builder:
            out += ["    @dagger.Subcomponent.Builder",
                    "    interface Builder extends %s {" % builder,
                    "    }"]
        out += ["  }", ""]
    out[-1:] = ["}", ""]
    return "\n".join(out)


if __name__ == "__main__":
    sys.exit(main(sys.argv))
