package unnamed;

import java.util.Map;

/**
 * Layout scope whose four-argument layout forwards to the five-argument form with null in the
 * extra slot.
 */
public interface LayoutFactory extends LayoutScope {
   default MeasureResult layout(int width, int height, Map alignmentLines, ValueTransform placement) {
      return this.layout(width, height, alignmentLines, (ValueTransform)null, placement);
   }

   MeasureResult layout(int width, int height, Map alignmentLines, ValueTransform extra, ValueTransform placement);
}
