/*
 * Stands in for Compose UI's FontScaleConverter: a non-linear curve between sp and dp for one font
 * scale.
 */
package unnamed;

public interface ScaleCurve {
    float toDp(float sp);

    float toSp(float dp);
}
