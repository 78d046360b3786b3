/*
 * Stands in for part of the Compose runtime: updateMap builds the map of the values an array of
 * provided locals gives (updateCompositionMap): each one enters unless it may not override and the
 * parent already has its local; previous holders are kept when the value is the same.
 */
package unnamed;

public final class ProviderMaps {
    public static LocalValueMap updateMap(ProvidedLocal[] provided, LocalMap parent, LocalMap previous) {
        LocalValueMap map = LocalMap.EMPTY;
        for (ProvidedLocal value : provided) {
            LocalKey local = value.local;
            if (value.canOverride || !parent.containsKey(local)) {
                map = map.putValue(local, local.updatedStateOf(value, previous.entries.get(local)));
            }
        }
        return map;
    }
}
