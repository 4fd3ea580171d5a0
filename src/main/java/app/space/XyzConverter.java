/*
 * Turns CIE XYZ back into a packed opaque sRGB int in three steps: a matrix to linear RGB, sRGB
 * gamma encoding, then rounding and clamping each channel.
 */
package app.space;

public final class XyzConverter {
    private static final double[][] XYZ_TO_RGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}
    };

    /** XYZ, 0 to 100, as an opaque sRGB colour, each channel clamped to 0 to 255. */
    public static int xyzToArgb(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double linear = (XYZ_TO_RGB[i][0] * x + XYZ_TO_RGB[i][1] * y + XYZ_TO_RGB[i][2] * z) / 100.0;
            // Values at or below the cut, negatives included, take the linear branch, so pow never
            // sees a negative base.
            double encoded = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
            int channel = (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
            // i = 0, 1 and 2 land at shifts 16, 8 and 0 (red, green, blue); alpha stays 0xFF.
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
