/*
 * The list of warning outbounds a config build starts from (the default of that build option):
 * empty. SubscriptionRepository hands a mutable copy of it to the builders.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultWarningOutbounds {
    public static final List outbounds = Collections.emptyList();

    private DefaultWarningOutbounds() {
    }
}
