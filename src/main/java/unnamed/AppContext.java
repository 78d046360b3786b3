/*
 * InterstellarApplication.Companion's value under the name the Java files give it: the
 * application context, with AppCompanion's members (get() is the application).
 */
package unnamed;

public final class AppContext extends AppCompanion {
}
