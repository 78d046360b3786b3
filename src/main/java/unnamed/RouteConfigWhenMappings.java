/*
 * The switch table the route writer (ProxyConfigLambda case 4) uses for a rule's action: indexed
 * by RouteAction ordinal, it gives 1 for DIRECT, 2 for PROXY and 3 for NODE.
 */
package unnamed;

public final class RouteConfigWhenMappings {
    public static final int[] $SwitchMap$unnamed$uc1;

    static {
        int[] map = new int[RouteAction.values().length];
        map[RouteAction.DIRECT.ordinal()] = 1;
        map[RouteAction.PROXY.ordinal()] = 2;
        map[RouteAction.NODE.ordinal()] = 3;
        $SwitchMap$unnamed$uc1 = map;
    }
}
