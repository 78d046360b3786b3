/*
 * Stands in for part of the Compose runtime: a restart scope (RecomposeScope), the object
 * endRestartGroup returns. The code stores the 2-argument lambda (composer, changed) that would
 * re-run its composable in block (Java) or updateBlock (Kotlin). The stand-in recomposes the
 * whole tree from the root instead, so the lambdas are kept but not called.
 */
package unnamed;

public class RestartScope {
    public ah0 block;
    public ah0 updateBlock;
}
