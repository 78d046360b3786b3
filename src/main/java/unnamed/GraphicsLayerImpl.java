/*
 * A graphics layer's implementation: single-letter members over floats, ints, longs, a Matrix, an
 * Outline, a DrawCanvas, and a call that records a DrawBlock with density, layout direction and a
 * LayerHandle. Implementers must supply every member except H.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerImpl {

    /**
     * Constant shared by every implementer, bound to LocaleCache.Mode22.
     */
    LocaleCache a = LocaleCache.Mode22;

    /**
     * Returns true unless an implementer overrides it.
     */
    default boolean H() {
        return true;
    }

    void A(final long value);

    void B(final float value);

    Matrix C();

    void D(final int x, final int y, final long size);

    float E();

    void F(final float value);

    float G();

    float I();

    float J();

    int K();

    void L(final long value);

    long M();

    float a();

    void b();

    void c(final float value);

    float d();

    void e(final float value);

    float f();

    void g();

    void h(final float value);

    long i();

    void j(final long value);

    void k(final Outline outline, final long size);

    void l();

    void m(final float value);

    void n(final int value);

    float o();

    void p();

    float q();

    void r();

    void s(final DrawCanvas canvas);

    void t(final boolean enabled);

    int u();

    float v();

    void w(final y30 density, final LayoutDirection layoutDirection, final LayerHandle layer, final DrawBlock block);

    LayerEffect x();

    void y(final int value);

    void z();
}
