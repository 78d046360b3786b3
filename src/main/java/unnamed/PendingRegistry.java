/*
 * The bookkeeping of activity results: the key of each request code, the callback registered
 * under each key, the results still pending, the results that arrived with no callback
 * registered, and the keys launched and waiting for their result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PendingRegistry {
    public final Map<Integer, String> keysByIndex = new HashMap<>();
    public final Map<String, CallbackEntry> callbacksByKey = new HashMap<>();
    public final Set<String> activeKeys = new HashSet<>();
    public final Map<String, Object> resultsByKey = new HashMap<>();
    public final List<String> waitingKeys = new ArrayList<>();
}
