/*
 * Immutable shadow value made of a packed colour, a packed offset and a blur radius, with equality
 * and hashing over all three fields.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT;
    public final long color;
    public final long offset;
    public final float blurRadius;

    static {
        // The default shadow has zero offset and zero blur.
        long black = ColorKt.Color(4278190080L);
        DEFAULT = new Shadow(black, 0L, 0.0f);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long otherColor = shadow.color;
        int marker = ColorDefaults.MARKER;
        // Colour and offset are compared with their helper functions and the radius with ==, so
        // two NaN radii never compare equal.
        return ColorUtilsKt.colorEquals(this.color, otherColor) && OffsetBits.offsetEquals(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int marker = ColorDefaults.MARKER;
        // The hash mixes the colour hash times 31 with the offset, then adds the radius hash.
        int hash = HashFunctions.mix(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        HashFunctions.appendField(this.color, sb, ", offset=");
        sb.append((Object) OffsetBits.offsetToString(this.offset));
        sb.append(", blurRadius=");
        return ConfigDirs.finish(sb, this.blurRadius, ')');
    }
}
