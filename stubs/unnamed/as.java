/*
 * Stands in for the androidx ComponentActivity the app's MainActivity extends. h registers an
 * activity-result callback for a contract (e2) and returns its launcher (sc). sharedFlag and
 * defaultCode are the stability fields the code reads through MainActivity. d is its view model
 * store and v its default view model factory, which gives a model whose constructor takes the
 * application (or a context) the activity's application.
 */
package unnamed;

public class as extends zr implements hk0, wp2 {
    public static int sharedFlag;
    public static int defaultCode;

    /** The view model store and the default factory, as the view model owner. */
    private final g10 viewModelStore = new g10();
    public final kotlin.Lazy<up2> v = kotlin.LazyKt.lazy(() -> new up2() {
        /** As androidx's application factory: a model whose constructor takes the application gets it. */
        @Override
        public qp2 a(ro modelClass) {
            for (java.lang.reflect.Constructor<?> constructor : modelClass.a.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(getApplication())) {
                    try {
                        return (qp2) constructor.newInstance(getApplication());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Cannot create an instance of " + modelClass.a, e);
                    }
                }
            }
            return super.a(modelClass);
        }
    });

    public g10 d() {
        return viewModelStore;
    }

    public final sc h(wg0 callback, e2 contract) {
        return new sc(callback, contract);
    }
}
