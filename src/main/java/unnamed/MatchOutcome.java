/*
 * A regular-expression match under another name; RegexMatch carries it.
 */
package unnamed;

import java.util.regex.MatchResult;

public final class MatchOutcome extends RegexMatch {
    public MatchOutcome(MatchResult result) {
        super(result);
    }
}
