/*
 * Stands in for a minified holder whose f the draw code reads back as a draw context (sc); the
 * stand-in never draws, so it holds nothing unless set. The same minified name is also the
 * view model provider that obtainViewModel builds.
 */
package unnamed;

public class k2 {
    public Object f;

    public k2() {
    }

    /** In its view-model-provider role: f is the provider (m4) over the store and the factory. */
    public k2(g10 store, up2 factory, vz extras) {
        m4 provider = new m4(0);
        provider.store = store;
        provider.factory = factory;
        this.f = provider;
    }

    /** In its draw-transform role: rotates by degrees around a packed pivot; nothing is drawn here. */
    public void n(float degrees, long pivot) {
    }
}
