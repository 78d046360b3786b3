/*
 * The minified viewModelScope: a is the coroutine scope of a view model (see Scopes).
 */
package unnamed;

public final class sp2 {
    public static hp a(Object viewModel) {
        return (hp) Scopes.of(viewModel);
    }
}
