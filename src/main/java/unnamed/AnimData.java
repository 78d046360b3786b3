package unnamed;

/**
 * Pairs an AnimSpec, compared by reference, with a startSize, compared through
 * DurationUtils.areEqual. The hash combines 31 times the anim hash with the Long hash of
 * startSize.
 */
public final class AnimData {
    public final AnimSpec anim;
    /**
     * Mutable: changing it after the object has been put in a hash-based collection changes its
     * hash.
     */
    public long startSize;

    public AnimData(AnimSpec animSpec, long j) {
        this.anim = animSpec;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData animData = (AnimData) obj;
        if (this.anim != animData.anim) {
            return false;
        }
        return DurationUtils.areEqual(this.startSize, animData.startSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + DurationUtils.format(this.startSize) + ")";
    }
}
