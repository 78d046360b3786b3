/*
 * Abstract base for color spaces identified by a name, a packed model value and an id. The
 * constructor rejects an empty name and any id outside -1..63. Subclasses supply component ranges
 * and conversions to xy, Z and a packed color. Equality requires the same concrete class, id, name
 * and model.
 */
package unnamed;

/**
 * A color space, identified by its name, its color model and its id.
 */
public abstract class ColorSpace {
    public final String name;
    
    public final long model;
    
	public final int id;

    public ColorSpace(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // The fields are assigned before validation. A failing check leaves the constructor by
        // throwing, and throw null makes sure execution never continues if the helper returns.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // Example: ids -1 and 63 pass, while -2 and 64 fail.
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

	/**
     * @return True if this color space is a wide-gamut color space
     */
  public boolean isWideGamut() {
    return false;
  }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ColorSpace that = (ColorSpace) o;
            if (id == that.id && name.equals(that.name)) {
                // Models are compared through ExchangeScheduler.modelEquals, not with ==.
                return ExchangeScheduler.modelEquals(model, that.model);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the name hash times 31 with the model through HashCodes.hashLong, then adds the
        // id. All three also take part in equals.
        return HashFunctions.combine(name.hashCode() * 31, 31, model) + id;
    }

    @Override
    public final String toString() {
		// Produces the name followed by the id and the model name from
		// ExchangeScheduler.modelName, in parentheses.
		return new StringBuilder(name).append(" (id=").append(id).append(", model=")
                .append((Object) ExchangeScheduler.modelName(model)).append(')').toString();
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    public abstract long xyzaToColor(float x, float y, float z, float a, ColorSpace colorSpace);
}
