/*
 * Stands in for part of the Compose foundation: a pager's state as restored from its saved form
 * (current page, offset of that page as a fraction, and a supplier of the page count). SAVER is
 * the saver whose restore step builds it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RestoredState {
    public static final Object SAVER = new Object();

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final Function0 pageCount;

    public RestoredState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
