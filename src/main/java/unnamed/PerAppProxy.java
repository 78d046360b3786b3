/*
 * The settings store under the name the application, the Quick Settings tile and the service
 * start-up use. It adds nothing: properties, setTileActive and the other members are AppSettings'
 * own.
 */
package unnamed;

public final class PerAppProxy extends AppSettings {
    public static final PerAppProxy INSTANCE = new PerAppProxy();

    private PerAppProxy() {
    }
}
