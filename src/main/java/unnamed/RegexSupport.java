/*
 * Finds the next match of a Matcher in input from index from (see TextParsing), as a MatchOutcome,
 * or null when there is none.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    public static MatchOutcome findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchOutcome(matcher.toMatchResult()) : null;
    }
}
