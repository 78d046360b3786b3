/*
 * The shared empty read-only list that data models use as the default of an absent list field.
 */
package unnamed;

import java.util.List;

public final class DirectRoute {
    public static final List EMPTY_LIST = EmptyList.INSTANCE;
}
