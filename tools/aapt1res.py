"""Rewrites newer library resource forms that Debian's aapt (v1) rejects: <id name=x/> tags,
an attribute listed twice in one declare-styleable, a format given to an android: attribute, and forward @id references."""
import pathlib, re, sys

for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)

    def dedup(m):
        seen = set()
        def keep(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="[^"]+"\s*/>|<attr name="[^"]+"[^/]*?>.*?</attr>', keep, m.group(0), flags=re.S)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding='utf-8')

# aapt (v1) needs an id declared before a layout refers to it
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = text.replace('"@id/', '"@+id/')
    if new != text:
        f.write_text(new, encoding='utf-8')
