/*
 * The minified kotlinx.coroutines.CoroutineScope, as the view models' scopes are typed where jobs
 * are launched in them. It adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface hp extends CoroutineScope {
}
