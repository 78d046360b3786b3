/*
 * A value that DeferredResultContinuation keeps across a suspension of DeferredUtils.await. The
 * copy reads nothing from it.
 */
package unnamed;

public final class ScopeHolder {
}
