/*
 * Runs in two passes around the resource packager, and both passes read the same R.java through
 * readR. The prepare pass builds a staging tree: it copies the res dirs, records which names they
 * define, and writes public.xml so that each such R.java id is pinned through aaptId. It also
 * writes pinned_ids.xml and a trimmed manifest. The finish pass loads the whole apk into memory
 * and flips type ids 1 and 4 back in the binary table and the compiled XML files. It then rewrites
 * the apk and runs check against the edited table. aaptId maps each id onto the other one, so the
 * same function serves both passes.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build-time tool that makes Debian's aapt (v1) give every resource the id of the committed R.java.
 *
 * prepare R.java manifest outDir resDir...: copies the res dirs into outDir/res with a generated
 *   values/public.xml (pins each R.java entry that the res dirs define, and declares every R.id), and
 *   writes outDir/AndroidManifest.xml without attributes newer than framework-res (API 29).
 *   aapt v1 wants attr as type 1, while R.java has anim = 0x01 and attr = 0x04: they are pinned swapped.
 * finish R.java apk: swaps the type ids 0x01 and 0x04 back in resources.arsc and in every compiled XML
 *   file of the apk, then checks every R.java id against the packaged table.
 */
public class ResTool {
    /**
     * High 16 bits of an app id of type 0x01 (package 0x7f, entry index 0); aaptId compares masked
     * ids against this value and SWAP_B.
     */
    private static final int SWAP_A = 0x7f010000;
    private static final int SWAP_B = 0x7f040000;
    private static final String[] NEWER_MANIFEST_ATTRS = {"dataExtractionRules", "enableOnBackInvokedCallback"};

    /**
     * Any first argument other than "prepare" runs finish. prepare gets the whole argument array
     * because its res dirs start at index 4.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("prepare")) {
            prepare(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args);
        } else {
            finish(Path.of(args[1]), Path.of(args[2]));
        }
    }

    /** type -> (name -> id) for every int entry of R.java. */
    static Map<String, Map<String, Integer>> readR(Path rJava) throws IOException {
        Map<String, Map<String, Integer>> r = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher m = cls.matcher(line);
            if (m.find()) {
                type = m.group(1);
                continue;
            }
            m = field.matcher(line);
            if (m.find() && !"styleable".equals(type)) {
                r.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), Integer.parseInt(m.group(2)));
            }
        }
        return r;
    }

    /**
     * Keeps the 16-bit entry index and exchanges the type byte when the top half is exactly 0x7f01
     * or 0x7f04. For example, 0x7f010005 becomes 0x7f040005 and back again. Every other id,
     * including 0, passes through unchanged.
     */
    static int aaptId(int id) {
        int typeBits = id & 0xffff0000;
        if (typeBits == SWAP_A) {
            return (id & 0xffff) | SWAP_B;
        }
        if (typeBits == SWAP_B) {
            return (id & 0xffff) | SWAP_A;
        }
        return id;
    }

    /**
     * Any previous staging tree is removed first, so files from an earlier run cannot leak into
     * this one. defined collects type -> names for everything the res dirs declare. Later, only
     * those names (and all ids) are pinned, because aapt rejects public entries it cannot find.
     */
    static void prepare(Path rJava, Path manifest, Path out, String[] args) throws IOException {
        Path res = out.resolve("res");
        deleteTree(res);
        Map<String, TreeSet<String>> defined = new TreeMap<>();
        // Group 1 is the tag, group 2 the name and group 3 the rest of the tag. An item counts
        // only when it carries a type attribute. string-array and integer-array both count as
        // array.
        Pattern valueItem = Pattern.compile("<(color|dimen|string|style|attr|integer|bool|array|string-array|integer-array|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        for (int i = 4; i < args.length; i++) {
            Path src = Path.of(args[i]);
            // An argument that is not a directory is skipped without any error.
            if (!Files.isDirectory(src)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(src)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path target = res.resolve(src.relativize(f).toString());
                    if (Files.isDirectory(f)) {
                        Files.createDirectories(target);
                        continue;
                    }
                    // Strips the qualifiers from the folder name, so values-zh-rCN gives values
                    // and drawable-hdpi gives drawable; the result is taken as the resource type.
                    String dir = f.getParent().getFileName().toString().split("-")[0];
                    // Values files in different res dirs often share a name, such as strings.xml.
                    // The later one gets its argument index as a prefix (5_strings.xml) so that
                    // both survive. For any other file, a second copy to the same path makes
                    // Files.copy throw.
                    if (dir.equals("values") && Files.exists(target)) {
                        target = target.resolveSibling(i + "_" + target.getFileName());
                    }
                    Files.copy(f, target);
                    String file = f.getFileName().toString();
                    if (!dir.equals("values")) {
                        // The resource name is the file name up to its first dot, so
                        // ic_launcher.9.png gives ic_launcher.
                        defined.computeIfAbsent(dir, k -> new TreeSet<>()).add(file.substring(0, file.indexOf('.')));
                        continue;
                    }
                    String text = Files.readString(f);
                    Matcher m = valueItem.matcher(text);
                    while (m.find()) {
                        String kind = m.group(1);
                        if (kind.equals("item")) {
                            Matcher t = itemType.matcher(m.group(0));
                            if (!t.find()) {
                                continue;
                            }
                            kind = t.group(1);
                        } else if (kind.endsWith("array")) {
                            kind = "array";
                        }
                        // Dots become underscores here to match R.java spelling; for example, a
                        // style Theme.App is recorded as Theme_App.
                        defined.computeIfAbsent(kind, k -> new TreeSet<>()).add(m.group(2).replace('.', '_'));
                    }
                }
            }
        }
        Map<String, Map<String, Integer>> r = readR(rJava);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> type : r.entrySet()) {
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                boolean isId = type.getKey().equals("id");
                // Every id is pinned whether or not a layout defines it. Any other entry is pinned
                // only if some res dir declares it.
                if (!isId && !defined.getOrDefault(type.getKey(), new TreeSet<>()).contains(e.getKey())) {
                    continue;
                }
                // Style names are looked up again in the copied files because public.xml must name
                // a style the way the values files spell it.
                String name = type.getKey().equals("style") ? xmlStyleName(e.getKey(), res) : e.getKey();
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n",
                        type.getKey(), name, aaptId(e.getValue())));
                // An id that no values file declares gets an item declaration, so that aapt
                // creates it and its public pin has something to refer to.
                if (isId && !defined.getOrDefault("id", new TreeSet<>()).contains(e.getKey())) {
                    ids.append(String.format("    <item type=\"id\" name=\"%s\" />%n", name));
                }
            }
        }
        Files.createDirectories(res.resolve("values"));
        // Both generated files overwrite any copied values file of the same name.
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(res.resolve("values/pinned_ids.xml"), ids.append("</resources>\n"));
        String text = Files.readString(manifest);
        for (String attr : NEWER_MANIFEST_ATTRS) {
            // Each pattern also takes the whitespace before the attribute, so a line such as
            // android:dataExtractionRules="@xml/x" disappears without leaving a gap.
            text = text.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
        }
        Files.writeString(out.resolve("AndroidManifest.xml"), text);
    }

    /** R.java writes a style's dots as underscores: find the spelling the values files use. */
    static String xmlStyleName(String rName, Path res) throws IOException {
        if (!rName.contains("_")) {
            return rName;
        }
        String dotted = rName.replace('_', '.');
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (f.getParent().getFileName().toString().startsWith("values")
                        && Files.readString(f).contains("name=\"" + dotted + "\"")) {
                    return dotted;
                }
            }
        }
        return rName;
    }

    /**
     * Sorting paths in reverse order puts each child before its parent, so every directory is
     * already empty when its turn to be deleted comes. A failed delete is ignored.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> files = Files.walk(p)) {
            files.sorted((a, b) -> b.compareTo(a)).forEach(f -> f.toFile().delete());
        }
    }

    /**
     * All entries are held in memory in their zip order (LinkedHashMap), so the apk can be edited
     * in place. Because the whole file is rewritten, any signature made before this step no longer
     * matches; signing has to come after it.
     */
    static void finish(Path rJava, Path apk) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry e = all.nextElement();
                try (InputStream in = zip.getInputStream(e)) {
                    entries.put(e.getName(), in.readAllBytes());
                }
            }
        }
        byte[] arsc = entries.get("resources.arsc");
        // The edit changes the array inside entries, so the rewritten apk and the check below both
        // see the swapped table.
        swapTable(arsc);
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            // Only binary XML starts with chunk type 0x0003. Text files such as raw assets start
            // with '<' and are left alone. The length test makes sure a header can be read.
            if (e.getKey().endsWith(".xml") && e.getValue().length > 8 && le(e.getValue()).getShort(0) == 0x0003) {
                swapXml(e.getValue());
            }
        }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                ZipEntry z = new ZipEntry(e.getKey());
                // STORED entries need their size and CRC set before putNextEntry. The table and
                // these images are written uncompressed; all other entries use the stream's
                // default deflate. Each entry is rebuilt from its name only.
                if (e.getKey().equals("resources.arsc") || e.getKey().endsWith(".png") || e.getKey().endsWith(".gif")) {
                    CRC32 crc = new CRC32();
                    crc.update(e.getValue());
                    z.setMethod(ZipEntry.STORED);
                    z.setSize(e.getValue().length);
                    z.setCrc(crc.getValue());
                }
                out.putNextEntry(z);
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        check(readR(rJava), arsc);
    }

    /**
     * Resource chunks are little-endian throughout.
     */
    static ByteBuffer le(byte[] b) {
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    static int swapId(int id) {
        return aaptId(id);
    }

    /** Swaps a Res_value's data when it is a reference or an attribute reference. */
    static void swapValue(ByteBuffer b, int at) {
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    /**
     * Walks the chunks after the file header: the header's own size, read at offset 2, gives the
     * first child. The loop stops when fewer than 8 bytes remain.
     */
    static void swapXml(byte[] data) {
        ByteBuffer b = le(data);
        int pos = b.getShort(2) & 0xffff;
        while (pos + 8 <= data.length) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // Resource map: one attribute id per attribute-name string after the chunk header.
            // Every slot is rewritten.
            if (type == 0x0180) {
                for (int i = pos + headerSize; i < pos + size; i += 4) {
                    b.putInt(i, swapId(b.getInt(i)));
                }
            } else if (type == 0x0102) {
                // ext is the attrExt. Offsets 8, 10 and 12 hold attributeStart, attributeSize and
                // attributeCount. Each attribute holds ns, name and rawValue (4 bytes each), so
                // its typed value begins at +12.
                int ext = pos + headerSize;
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + attrStart + i * attrSize + 12);
                }
            }
            pos += size;
        }
    }

    /**
     * Only package chunks hold type ids. Other top-level chunks, such as the global string pool,
     * are stepped over by their size.
     */
    static void swapTable(byte[] data) {
        ByteBuffer b = le(data);
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200) {
                swapPackage(b, pos);
            }
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        int end = pkg + b.getInt(pkg + 4);
        // 268 is the offset of typeStrings in the package header: 8 bytes of chunk header, 4 of id
        // and 256 of name.
        swapTypeNames(b, pkg + b.getInt(pkg + 268));
        int pos = pkg + headerSize;
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff;
            int chunkHeader = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // Type spec (0x0202) and type (0x0201) chunks carry the type id at +8. 5 - id maps 1
            // to 4 and 4 to 1.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 4) {
                    b.put(pos + 8, (byte) (5 - id));
                }
            }
            if (type == 0x0201) {
                int count = b.getInt(pos + 12);
                int entriesStart = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    // The offset table follows the type chunk header. -1 marks a configuration
                    // that has no value for this entry index.
                    int off = b.getInt(pos + chunkHeader + i * 4);
                    if (off == -1) {
                        continue;
                    }
                    int entry = entriesStart + off;
                    int entrySize = b.getShort(entry) & 0xffff;
                    int flags = b.getShort(entry + 2) & 0xffff;
                    // A simple entry is followed directly by its Res_value. A complex (map) entry
                    // holds a parent id at +8 and a map count at +12, followed by 12-byte maps: a
                    // name id and a Res_value. Both the names and the values are swapped, since
                    // the names are attr ids such as style items. A parent of 0 stays 0.
                    if ((flags & 0x0001) == 0) {
                        swapValue(b, entry + entrySize);
                        continue;
                    }
                    b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                    int maps = b.getInt(entry + 12);
                    for (int m = 0; m < maps; m++) {
                        int map = entry + entrySize + m * 12;
                        b.putInt(map, swapId(b.getInt(map)));
                        swapValue(b, map + 4);
                    }
                }
            }
            pos += size;
        }
    }

    /** Swaps the names of types 1 and 4 ("attr" and "anim", the same length) in the type string pool. */
    static void swapTypeNames(ByteBuffer b, int pool) {
        List<Integer> at = new ArrayList<>();
        for (int index : new int[] {0, 3}) {
            at.add(stringStart(b, pool, index));
        }
        // Bit 0x100 of the pool flags (offset 16) marks UTF-8 storage.
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int len = utf8 ? 4 : 8;
        byte[] first = new byte[len];
        byte[] second = new byte[len];
        b.get(at.get(0), first);
        b.get(at.get(1), second);
        b.put(at.get(0), second);
        b.put(at.get(1), first);
    }

    /** Offset of the characters of string index in a string pool (after the length prefix). */
    static int stringStart(ByteBuffer b, int pool, int index) {
        int headerSize = b.getShort(pool + 2) & 0xffff;
        int stringsStart = pool + b.getInt(pool + 20);
        int at = stringsStart + b.getInt(pool + headerSize + index * 4);
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        // A UTF-8 string has two length prefixes: the character count, then the byte count. Each
        // takes 1 byte, or 2 when its high bit is set, so "attr" starts 2 bytes in. A UTF-16
        // string has one prefix of 2 or 4 bytes.
        if (utf8) {
            at += (b.get(at) & 0x80) != 0 ? 2 : 1;
            at += (b.get(at) & 0x80) != 0 ? 2 : 1;
            return at;
        }
        return at + ((b.getShort(at) & 0x8000) != 0 ? 4 : 2);
    }

    /**
     * Reads up to the NUL terminator instead of using the length prefix: a zero byte in UTF-8 or a
     * zero 16-bit unit in UTF-16.
     */
    static String string(ByteBuffer b, int pool, int index) {
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int start = stringStart(b, pool, index);
        int end = start;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (utf8) {
            while (b.get(end) != 0) {
                out.write(b.get(end++));
            }
            return out.toString(StandardCharsets.UTF_8);
        }
        while (b.getShort(end) != 0) {
            out.write(b.get(end));
            out.write(b.get(end + 1));
            end += 2;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_16LE);
    }

    /** Reads type/name -> id from the table and compares every R.java entry that it holds. */
    static void check(Map<String, Map<String, Integer>> r, byte[] data) {
        ByteBuffer b = le(data);
        Map<String, Integer> table = new TreeMap<>();
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int size = b.getInt(pos + 4);
            if ((b.getShort(pos) & 0xffff) == 0x0200) {
                int pkgId = b.getInt(pos + 8);
                int typeStrings = pos + b.getInt(pos + 268);
                int keyStrings = pos + b.getInt(pos + 276);
                int p = pos + (b.getShort(pos + 2) & 0xffff);
                while (p < pos + size) {
                    int chunkHeader = b.getShort(p + 2) & 0xffff;
                    if ((b.getShort(p) & 0xffff) == 0x0201) {
                        int typeId = b.get(p + 8) & 0xff;
                        // Type ids start at 1 while the pool starts at 0, hence the -1.
                        String typeName = string(b, typeStrings, typeId - 1);
                        int count = b.getInt(p + 12);
                        int entriesStart = p + b.getInt(p + 16);
                        for (int i = 0; i < count; i++) {
                            int off = b.getInt(p + chunkHeader + i * 4);
                            if (off != -1) {
                                String key = string(b, keyStrings, b.getInt(entriesStart + off + 4));
                                // Each configuration repeats the same index for an entry, so later
                                // type chunks overwrite with an equal value.
                                table.put(typeName + "/" + key.replace('.', '_'), (pkgId << 24) | (typeId << 16) | i);
                            }
                        }
                    }
                    p += b.getInt(p + 4);
                }
            }
            pos += size;
        }
        int checked = 0;
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> type : r.entrySet()) {
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                Integer got = table.get(type.getKey() + "/" + e.getKey());
                // R.java entries missing from the table are neither counted nor reported. Only ids
                // present on both sides are compared.
                if (got == null) {
                    continue;
                }
                checked++;
                if (!got.equals(e.getValue())) {
                    wrong.add(String.format("%s/%s: R.java 0x%08x, packaged 0x%08x", type.getKey(), e.getKey(), e.getValue(), got));
                }
            }
        }
        // All mismatches are collected first and then thrown together, so that a single run lists
        // every wrong id.
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
        }
        System.out.println("ResTool: " + checked + " resource ids equal R.java");
    }
}
