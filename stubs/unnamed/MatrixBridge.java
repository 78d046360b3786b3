/*
 * Stands in for Compose UI's conversion of a 4x4 matrix (see Matrices) into an android Matrix: the
 * 2D part (scale, skew, translation and perspective) is copied, z is dropped.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixBridge {
    private MatrixBridge() {
    }

    public static void setFrom(Matrix matrix, float[] values) {
        matrix.setValues(new float[] {
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }
}
