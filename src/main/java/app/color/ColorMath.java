/*
 * Holds fixed sRGB and CAM16 conversion matrices, and turns one 8-bit sRGB channel into linear
 * light on a 0 to 100 scale.
 */
package app.color;

/** sRGB and CAM16 conversion constants (D65). */
public final class ColorMath {
    /**
     * A row times the linearize outputs gives X, Y or Z; the rows sum to 0.95047, 1 and 1.08883,
     * so full white comes out as the white point that ViewingConditions uses.
     */
    public static final float[][] RGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };
    /** CAM16's M16, XYZ to cone responses. */
    public static final float[][] XYZ_TO_CONE = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] CONE_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.0499644f}
    };

    /** An sRGB channel, 0 to 255, as linear light, 0 to 100. */
    public static float linearize(int channel) {
        float x = channel / 255.0f;
        // Example: channel 10 gives x ≈ 0.0392, which is below the cut, so 0.0392 / 12.92 × 100 ≈
        // 0.30; channel 255 gives 100.
        return (x <= 0.040449936f ? x / 12.92f : (float) Math.pow((x + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }
}
