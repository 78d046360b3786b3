/*
 * Stands in for Compose UI's MeasureScope as the first commit's LayoutFactory extends it: toPx
 * rounds a dp value to pixels, isLookahead tells a lookahead pass, createLayout makes the measure
 * result of a size, alignment lines and a placement block. The stand-in never measures, so no
 * scope object exists; the members are declared for the layout nodes of the first commit.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope {
    int toPx(float dp);

    boolean isLookahead();

    MeasureResult createLayout(int width, int height, Map alignmentLines, ValueTransform placement);
}
