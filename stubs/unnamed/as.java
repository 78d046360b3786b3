/*
 * Stands in for the androidx ComponentActivity the app's MainActivity extends. h registers an
 * activity-result callback for a contract (e2) and returns its launcher (sc); the answer to a
 * launch (an activity's result, or a permission request's) goes to that launcher's callback. sharedFlag and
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

    private final java.util.ArrayList<sc> launchers = new java.util.ArrayList<>();

    public final sc h(wg0 callback, e2 contract) {
        sc launcher = new sc(callback, contract, this, launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        launchers.get(requestCode).callback.h(new android.app.Instrumentation.ActivityResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        launchers.get(requestCode).callback.h(grantResults.length > 0
                && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }
}
