/*
 * Implements y30 so that b and n both return 1.0 for every kind; no branch of either switch yields
 * a different value, so kind never changes the result.
 */
package unnamed;

public final class ConstantFloatProvider implements y30 {
    public final int kind;

    public ConstantFloatProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final float b() {
        switch (this.kind) {
            default: {
                return 1.0f;
            }
            case 0: {
                return 1.0f;
            }
        }
    }

    @Override
    public final float n() {
        switch (this.kind) {
            default: {
                return 1.0f;
            }
            case 0: {
                return 1.0f;
            }
        }
    }
}
