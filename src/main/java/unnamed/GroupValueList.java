/*
 * The group values of a match as a read-only list: index 0 is the whole match, index i group i;
 * a group that did not take part reads as "" (kotlin.text.MatchResult.groupValues).
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;
import java.util.regex.MatchResult;

public final class GroupValueList extends AbstractList implements RandomAccess {
    private final MatchResult result;

    public GroupValueList(MatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = result.group(index);
        return group != null ? group : "";
    }
}
