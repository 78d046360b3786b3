/*
 * Another name of kotlinx.coroutines.CoroutineScope, for the scopes the gesture and sheet handlers
 * keep and launch in. It adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScope2 extends CoroutineScope {
}
