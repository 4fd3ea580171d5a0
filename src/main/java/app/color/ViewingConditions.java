/*
 * Computes the CAM16 viewing-condition values once, for the fixed DEFAULT setup, and exposes them
 * as public final fields. The constructor works in order: cone responses of the white, degree of
 * adaptation d, luminance adaptation fl, background ratio n and the factors derived from it, and
 * last the white's achromatic response aw.
 */
package app.color;

/**
 * CAM16 viewing conditions. DEFAULT: D65 white, adapting luminance 200 / pi of the luminance at
 * L* 50, background L* 50, average surround, no discounting of the illuminant.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions();

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions() {
        float[] white = {95.047f, 100.0f, 108.883f};
        // L* 50 gives Y ≈ 18.42, so the adapting luminance is about 200 / pi × 0.1842 ≈ 11.73.
        float yBackground = yFromLstar(50.0f);
        float adaptingLuminance = (float) (200.0 / Math.PI * yBackground / 100.0);
        float[][] m = ColorMath.XYZ_TO_CONE;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = white[0] * m[i][0] + white[1] * m[i][1] + white[2] * m[i][2];
        }
        // Average surround (2): F = 0.8 + 2 / 10.
        float f = 1.0f;
        c = 0.69f;
        nc = f;
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Keeps d within 0 to 1; with the default values d is about 0.845, already inside that
        // range.
        d = Math.max(0.0f, Math.min(1.0f, d));
        rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            // Mixes scaling each white cone response to 100 (weight d) with leaving it unchanged
            // (weight 1 − d).
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // Here k4 is tiny, about 8e-8, so fl is close to 0.1 × cbrt(58.6) ≈ 0.389.
        fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        // n ≈ 0.184, which gives z ≈ 1.91 and nbb = ncb ≈ 1.017.
        n = yBackground / white[1];
        z = 1.48f + (float) Math.sqrt(n);
        nbb = 0.725f / (float) Math.pow(n, 0.2);
        ncb = nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float adapted = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * adapted / (adapted + 27.13f);
        }
        // aw has to come last, because it needs rgbD, fl and nbb from the steps above.
        aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
    }

    // Relative luminance, 0 to 100, of the lightness L*.
    private static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        return 100.0f * fy * fy * fy;
    }
}
