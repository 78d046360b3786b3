/*
 * The table of the YAML scalar resolver: register files a tag and its pattern under each character
 * a matching scalar can start with (under null when first is null, for any first character).
 * entries maps those characters to their (tag, pattern) pairs in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

public class TokenTableBuilder {
    public final Map entries = new LinkedHashMap<Character, List<Pair<YamlTag, Regex>>>();

    public void register(YamlTag tag, Regex pattern, String first) {
        if (first == null) {
            add(null, tag, pattern);
            return;
        }
        for (int i = 0; i < first.length(); i++) {
            add(first.charAt(i), tag, pattern);
        }
    }

    private void add(Character first, YamlTag tag, Regex pattern) {
        ((List) this.entries.computeIfAbsent(first, key -> new ArrayList<>())).add(new Pair<>(tag, pattern));
    }
}
