/*
 * Stands in for kotlinx.coroutines' CoroutineScope under the minified name the text and animation
 * code types its scopes with (ProxyConfigLambda cases 14 and the text menu). It adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface nz extends CoroutineScope {
}
