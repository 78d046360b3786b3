/*
 * Stands in for part of the Compose runtime: composable content of two arguments (composer,
 * changed) as one file casts and calls it, content.invoke(composer, changed); that hands on to e.
 */
package unnamed;

public interface ContentBlock extends ah0 {
    default Object invoke(UiComposer composer, int changed) {
        return e(composer, changed);
    }
}
