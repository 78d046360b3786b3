package unnamed;

/**
 * Holds a Theme2 config with enabled and expanded flags in final fields; it does not override
 * equals.
 */
public final class ThemedSurfaceState {
    public final Theme2 config;
    public final boolean enabled;
    public final boolean expanded;

    public ThemedSurfaceState(Theme2 theme2, boolean z, boolean z2) {
        this.config = theme2;
        this.enabled = z;
        this.expanded = z2;
    }
}
