#!/usr/bin/env python3
"""Swaps two resource type ids in an aapt1 output (resources.ap_) and in the R.java files it wrote.

aapt1 aborts unless the first type (0x7f01) is attr, while the app's given R classes put anim at
0x7f01 and attr at 0x7f04. android-res.sh links with those two types exchanged in public.xml; this
script then exchanges them back everywhere an id is stored: the type chunks and type-name pool of
resources.arsc, every reference value and bag key in it, and the resource maps and attribute values
of every compiled XML file, so that the ids meet the given R classes.

usage: swap-res-types.py AP_FILE GEN_DIR [A B]   (A, B: type ids, default 1 and 4)
"""
import os, re, struct, sys, zipfile

PKG = 0x7f
A, B = (int(sys.argv[3], 0), int(sys.argv[4], 0)) if len(sys.argv) > 4 else (1, 4)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == PKG and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, typ, hsize, size
        start += size


def fix_type_chunk(buf, c, hsize):
    tid = buf[c + 8]
    if tid in (A, B):
        buf[c + 8] = B if tid == A else A
    count, entries_start = struct.unpack_from('<II', buf, c + 12)
    for i in range(count):
        eoff = struct.unpack_from('<I', buf, c + hsize + 4 * i)[0]
        if eoff == 0xffffffff:
            continue
        e = c + entries_start + eoff
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: parent ref, count, then ResTable_map entries
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_arsc(data):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for p, typ, phsize, psize in chunks(buf, hsize, size):
        if typ != 0x0200:
            continue
        type_strings = p + struct.unpack_from('<I', buf, p + 268)[0]
        idx = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
        a, b = (idx + 4 * (A - 1), idx + 4 * (B - 1))
        va, vb = struct.unpack_from('<I', buf, a)[0], struct.unpack_from('<I', buf, b)[0]
        struct.pack_into('<I', buf, a, vb)
        struct.pack_into('<I', buf, b, va)
        for c, ctyp, chsize, csize in chunks(buf, p + phsize, p + psize):
            if ctyp == 0x0202:  # type spec
                if buf[c + 8] in (A, B):
                    buf[c + 8] = B if buf[c + 8] == A else A
            elif ctyp == 0x0201:
                fix_type_chunk(buf, c, chsize)
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    typ, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003:
        return data
    for c, ctyp, chsize, csize in chunks(buf, hsize, size):
        if ctyp == 0x0180:  # resource map
            for o in range(c + chsize, c + csize, 4):
                fix_u32(buf, o)
        elif ctyp == 0x0102:  # start element
            ext = c + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
    return bytes(buf)


def main():
    ap, gen = sys.argv[1], sys.argv[2]
    tmp = ap + '.tmp'
    with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, ap)
    pa, pb = '0x%02x%02x' % (PKG, A), '0x%02x%02x' % (PKG, B)
    for root, _, names in os.walk(gen):
        for n in names:
            if n == 'R.java':
                f = os.path.join(root, n)
                s = open(f).read()
                s = re.sub(r'(?i)(%s|%s)(?=[0-9a-f]{4}\b)' % (pa, pb), lambda m: pb if m.group(1).lower() == pa else pa, s)
                open(f, 'w').write(s)


if __name__ == '__main__':
    main()
