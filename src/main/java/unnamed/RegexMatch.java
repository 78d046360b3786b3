/*
 * One match of a regular expression, as kotlin.text.MatchResult gives it: groupValues lists the
 * whole match and then each group, with "" for a group that did not take part. The match is
 * copied, so later searches with the same Matcher do not change it.
 */
package unnamed;

import java.util.regex.MatchResult;

public class RegexMatch {
    public final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public final GroupValueList groupValues() {
        return new GroupValueList(result);
    }
}
