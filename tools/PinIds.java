/*
 * Writes an aapt public.xml that keeps resource ids stable. It reads each type, field and id from
 * the R.java files under a source root, then collects the resources that the given res folders
 * define, keyed by their R field names. It emits a public entry for each name found in both. A
 * type with no such match gets its first resource pinned to a type slot, either the slot R.java
 * shows for it or a free one. Both scans must finish before anything is written, since the static
 * valueIds set they fill decides which ids also need an item declaration.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build tool: writes values/public.xml so that aapt gives every resource that a first-commit R.java
 * names the id that R.java holds.
 *
 * Arguments: the source root, the public.xml to write, then the resource folders (the app's first;
 * "-S" between them is skipped). A resource is pinned only where one of the folders defines it.
 */
public class PinIds {
    /**
     * Matches an R.java inner class header; its name becomes the resource type of the fields that
     * follow, until the next header.
     */
    private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Only plain int fields match, in hex or decimal; an int[] field has no space after "int", so
     * it is left out.
     */
    private static final Pattern FIELD = Pattern.compile("public static int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    /** Ids that a values file defines, as opposed to a "@+id/" in a layout or menu. */
    private static final Set<String> valueIds = new TreeSet<>();
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

    public static void main(String[] args) throws Exception {
        Map<String, Map<String, Long>> named = readRClasses(Path.of(args[0]));
        Map<String, Map<String, String>> defined = new TreeMap<>();
        // Folders are scanned in argument order and define keeps the first name given to a field,
        // so the app's folder, listed first, wins over the later ones.
        for (int i = 2; i < args.length; i++) {
            if (!args[i].equals("-S")) scanResources(new File(args[i]), defined);
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        for (Map.Entry<String, Map<String, Long>> type : named.entrySet()) {
            Map<String, String> names = defined.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, Long> field : type.getValue().entrySet()) {
                // Only fields that some folder still defines are pinned; a field left in R.java
                // whose resource is gone is skipped.
                String name = names.get(field.getKey());
                if (name == null) continue;
                if (type.getKey().equals("id") && !valueIds.contains(name)) {
                    // aapt1 reads public.xml before the layouts that declare "@+id/" names.
                    out.append(String.format("    <item type=\"id\" name=\"%s\" />\n", name));
                }
                // The id is written as eight hex digits, e.g. 2130837504 becomes 0x7f020000.
                out.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n",
                        type.getKey(), name, field.getValue()));
                count++;
            }
        }
        // aapt1 wants attr first, or slot 1 empty: types that R.java pins none of take free type ids
        // from 2 on, each by pinning its first resource.
        Map<String, Long> typeIds = new TreeMap<>();
        for (Map.Entry<String, Map<String, Long>> type : named.entrySet()) {
            // The slot is the upper 16 bits of the type's alphabetically first field, e.g.
            // 0x7f04001a >> 16 = 0x7f04, which aapt shares across all resources of one type.
            type.getValue().values().stream().findFirst().ifPresent(id -> typeIds.put(type.getKey(), id >> 16));
        }
        Set<Long> usedTypes = new TreeSet<>(typeIds.values());
        long next = 0x7f02;
        for (Map.Entry<String, Map<String, String>> type : defined.entrySet()) {
            Map<String, Long> fields = named.getOrDefault(type.getKey(), Map.of());
            // Types of which the first loop already pinned at least one resource are skipped.
            if (type.getValue().keySet().stream().anyMatch(fields::containsKey)) continue;
            Long typeId = typeIds.get(type.getKey());
            // Example: with attr at 0x7f01 and drawable at 0x7f03, a new type takes 0x7f02 and the
            // next new type takes 0x7f04. next moves past each slot it hands out, so no two new
            // types share one.
            if (typeId == null) {
                while (usedTypes.contains(next)) next++;
                typeId = next++;
            }
            // The resource with the alphabetically first field name is pinned at entry 0 of its
            // slot, e.g. 0x7f020000.
            out.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%04x0000\" />\n",
                    type.getKey(), type.getValue().values().iterator().next(), typeId));
        }
        out.append("</resources>\n");
        File target = new File(args[1]);
        target.getParentFile().mkdirs();
        Files.writeString(target.toPath(), out.toString(), StandardCharsets.UTF_8);
        // The count covers only the first loop's entries, not the slot placeholders.
        System.out.println("PinIds: " + count + " resources pinned");
    }

    /** Type to field name to id, from every R.java under the root. One name has one id. */
    private static Map<String, Map<String, Long>> readRClasses(Path root) throws IOException {
        Map<String, Map<String, Long>> named = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            // Every R.java under the root is read, so a field that appears in several files must
            // carry one id in all of them.
            files = walk.filter(p -> p.getFileName().toString().equals("R.java")).toList();
        }
        for (Path file : files) {
            String type = null;
            for (String line : Files.readAllLines(file)) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) {
                    type = c.group(1);
                    continue;
                }
                Matcher f = FIELD.matcher(line);
                if (f.find() && type != null && !type.equals("styleable")) {
                    // Long.decode reads both 0x-prefixed hex and decimal.
                    long id = Long.decode(f.group(2));
                    Long old = named.computeIfAbsent(type, t -> new TreeMap<>()).put(f.group(1), id);
                    // The same field repeated with the same id, as across several R.java files, is
                    // accepted.
                    if (old != null && old != id) {
                        throw new IllegalStateException(type + "." + f.group(1) + " has two ids in " + file);
                    }
                }
            }
        }
        return named;
    }

    /** Adds each resource that the folder defines: type to field name to resource name. */
    private static void scanResources(File res, Map<String, Map<String, String>> defined) throws Exception {
        // Only subfolders count; a path that is not a readable folder gives null and adds nothing.
        File[] dirs = res.listFiles(File::isDirectory);
        if (dirs == null) return;
        for (File dir : dirs) {
            // The qualifier after the first dash is dropped, so drawable-hdpi and drawable both
            // give the type drawable.
            String type = dir.getName().split("-")[0];
            File[] files = dir.listFiles(File::isFile);
            if (files == null) continue;
            for (File file : files) {
                String fileName = file.getName();
                if (type.equals("values")) {
                    // Each values XML can hold many resources and is parsed by scanValues;
                    // public.xml is left out.
                    if (fileName.endsWith(".xml") && !fileName.equals("public.xml")) scanValues(file, defined);
                    continue;
                }
                // The extension and a nine-patch .9 are cut off, e.g. button.9.png and button.xml
                // both give button.
                String name = fileName.replaceFirst("(\\.9)?\\.[^.]+$", "");
                define(defined, type, name);
                // Ids that layouts, menus and other XML declare with @+id/ are defined here but
                // not added to valueIds, so main later declares them with an item.
                if (fileName.endsWith(".xml")) {
                    Matcher m = NEW_ID.matcher(Files.readString(file.toPath(), StandardCharsets.UTF_8));
                    while (m.find()) define(defined, "id", m.group(1));
                }
            }
        }
    }

    private static void scanValues(File file, Map<String, Map<String, String>> defined) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (!(node instanceof Element)) continue;
            Element e = (Element) node;
            String tag = e.getTagName();
            // getAttribute gives an empty string for a missing attribute, and define then ignores
            // the empty name.
            String name = e.getAttribute("name");
            switch (tag) {
                case "item":
                    if (!e.getAttribute("type").isEmpty()) define(defined, e.getAttribute("type"), name);
                    if (e.getAttribute("type").equals("id")) valueIds.add(name);
                    break;
                case "string-array":
                case "integer-array":
                    define(defined, "array", name);
                    break;
                case "declare-styleable":
                    NodeList attrs = e.getElementsByTagName("attr");
                    for (int j = 0; j < attrs.getLength(); j++) {
                        String attr = ((Element) attrs.item(j)).getAttribute("name");
                        // Attrs in the android namespace belong to the platform, so they get no
                        // entry.
                        if (!attr.startsWith("android:")) define(defined, "attr", attr);
                    }
                    break;
                case "eat-comment":
                case "public":
                case "skip":
                    break;
                default:
                    // Any other tag is its own type, e.g. <color name="accent"> defines accent
                    // under color.
                    define(defined, tag, name);
            }
            // An attr's enum and flag values are ids too.
            for (String valueTag : new String[] {"enum", "flag"}) {
                // getElementsByTagName searches all descendants, so enum and flag values nested at
                // any depth are found.
                NodeList values = e.getElementsByTagName(valueTag);
                for (int j = 0; j < values.getLength(); j++) {
                    define(defined, "id", ((Element) values.item(j)).getAttribute("name"));
                    valueIds.add(((Element) values.item(j)).getAttribute("name"));
                }
            }
            // Text in these tags is not scanned, so an @+id/ written in a string or a style item
            // defines no id.
            if (Set.of("string", "style", "array", "string-array", "plurals").contains(tag)) continue;
            Matcher m = NEW_ID.matcher(e.getTextContent());
            while (m.find()) define(defined, "id", m.group(1));
        }
    }

    private static void define(Map<String, Map<String, String>> defined, String type, String name) {
        if (name == null || name.isEmpty()) return;
        // The key is the R field name with dots turned to underscores (Theme.App gives Theme_App);
        // putIfAbsent keeps the first resource name that maps to a field.
        defined.computeIfAbsent(type, t -> new TreeMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }
}
