/*
 * Which core implementation CoreController starts: GoLibbox drives libbox in the app's process
 * through the platform interface, FatCore and SlimCore are the full and the reduced core build.
 * AppSettings keeps the name under the key coreVariant; displayName is what the log shows.
 */
package unnamed;

public enum Variant {
    GoLibbox("Go libbox"),
    FatCore("Fat core"),
    SlimCore("Slim core");

    public final String displayName;

    Variant(String displayName) {
        this.displayName = displayName;
    }
}
