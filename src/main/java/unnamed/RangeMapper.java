/*
 * Maps doubles through the owner's transfer functions while keeping values within the owner's min
 * and max.
 */
package unnamed;

public final class RangeMapper implements DoubleMapping {
    public final int id;
    public final RangedSpace owner;

    public RangeMapper(RangedSpace owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final double map(double d) {
        RangedSpace space = this.owner;
        switch (this.id) {
            case 0:
                // Id 0 applies transfer and then clamps the result. Other ids clamp the input
                // first, so with min 0 and max 1 an input of 1.5 reaches inverseTransfer as 1.
                return MathUtils.clamp(space.transfer.map(d), space.min, space.max);
            default:
                return space.inverseTransfer.map(MathUtils.clamp(d, space.min, space.max));
        }
    }
}
