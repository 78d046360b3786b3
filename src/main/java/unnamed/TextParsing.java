/*
 * Finds the next match of a Matcher in input from index from, as Regex.find does: the match, or
 * null when there is none.
 */
package unnamed;

import java.util.regex.Matcher;

public final class TextParsing {
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
