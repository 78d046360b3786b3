/*
 * Stands in for the composable lambda of one lazy item's content (see MemoCache); it is the
 * composable lambda fs under the name MemoCache gives it.
 */
package unnamed;

public final class ContentLambda extends fs {
    public ContentLambda(int key, PairLambda block, boolean tracked) {
        super(key, block, tracked);
    }
}
