/*
 * Stands in for androidx lifecycle's ViewModelProvider.Factory under a minified name: a creates a
 * view model of a class by its no-argument constructor.
 */
package unnamed;

public class up2 {
    public qp2 a(ro modelClass) {
        try {
            return (qp2) modelClass.a.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an instance of " + modelClass.a, e);
        }
    }
}
