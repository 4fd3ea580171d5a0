/*
 * Converts packed ARGB colors into hue, chroma, lightness and the uniform coordinates jstar, astar
 * and bstar, and back again. fromInt takes each channel through linearization, a matrix into XYZ,
 * a second matrix into cone responses, scaling by rgbD and a nonlinear compression, then derives
 * opponent axes and every attribute from them. fromJch fills the same fields straight from
 * lightness, chroma and hue. Both factories read ViewingConditions.DEFAULT, while toInt runs the
 * steps in reverse under whatever conditions it is passed, so a round trip uses the same constants
 * only when DEFAULT is passed back in.
 */
package app.color;

import android.graphics.Color;

import app.space.XyzConverter;

public class Cam16 {
    /**
     * Hue in degrees; fromInt wraps it into [0, 360), fromJch stores h as given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Lightness remapped by 1.7j / (0.007j + 1); with astar and bstar it forms the uniform
     * coordinates.
     */
    public final float jstar;
    public final float astar;
    public final float bstar;

    // Brightness, colorfulness and saturation are accepted but not stored.
    public Cam16(float hue, float chroma, float lightness, float brightness,
          float colorfulness, float saturation, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Only red, green and blue are read, so alpha has no effect on the result.
     */
    public static Cam16 fromInt(int argb) {
        ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
        // Color.red and the like give 0 to 255, which linearize turns into linear light before the
        // matrix products.
        float rl = ColorMath.linearize(Color.red(argb));
        float gl = ColorMath.linearize(Color.green(argb));
        float bl = ColorMath.linearize(Color.blue(argb));
        float x = (ColorMath.RGB_TO_XYZ[0][0] * rl) + (ColorMath.RGB_TO_XYZ[0][1] * gl) + (ColorMath.RGB_TO_XYZ[0][2] * bl);
        float y = (ColorMath.RGB_TO_XYZ[1][0] * rl) + (ColorMath.RGB_TO_XYZ[1][1] * gl) + (ColorMath.RGB_TO_XYZ[1][2] * bl);
        float z = (ColorMath.RGB_TO_XYZ[2][0] * rl) + (ColorMath.RGB_TO_XYZ[2][1] * gl) + (ColorMath.RGB_TO_XYZ[2][2] * bl);
        float[] xyz = {x, y, z};

        float rt = (xyz[0] * ColorMath.XYZ_TO_CONE[0][0]) + (xyz[1] * ColorMath.XYZ_TO_CONE[0][1]) + (xyz[2] * ColorMath.XYZ_TO_CONE[0][2]);
        float gt = (xyz[0] * ColorMath.XYZ_TO_CONE[1][0]) + (xyz[1] * ColorMath.XYZ_TO_CONE[1][1]) + (xyz[2] * ColorMath.XYZ_TO_CONE[1][2]);
        float bt = (xyz[0] * ColorMath.XYZ_TO_CONE[2][0]) + (xyz[1] * ColorMath.XYZ_TO_CONE[2][1]) + (xyz[2] * ColorMath.XYZ_TO_CONE[2][2]);
        // This scaling by rgbD is undone by the division near the end of toInt.
        float rd = defaultViewingConditions.rgbD[0] * rt;
        float gd = defaultViewingConditions.rgbD[1] * gt;
        float bd = defaultViewingConditions.rgbD[2] * bt;


        // The power is taken on the absolute value because a fractional power of a negative number
        // is NaN; the sign is put back on the next step.
        float rAF = (float) Math.pow((defaultViewingConditions.fl * Math.abs(rd)) / 100.0, 0.42);
        float gAF = (float) Math.pow((defaultViewingConditions.fl * Math.abs(gd)) / 100.0, 0.42);
        float bAF = (float) Math.pow((defaultViewingConditions.fl * Math.abs(bd)) / 100.0, 0.42);

        // Compresses each response toward plus or minus 400: 0 stays 0, and rAF equal to 27.13
        // gives 400 * 27.13 / 54.26 = 200.
        float rA = (Math.signum(rd) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gd) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bd) * 400.0f * bAF) / (bAF + 27.13f);

        // a and b are the opponent axes that set hue and colorfulness; u feeds t below and p2
        // feeds lightness j.
        float a = ((float) (((11.0d * rA) + (-12.0d * gA)) + bA)) / 11.0f;
        float b = ((float) ((rA + gA) - (2.0d * bA))) / 9.0f;
        float u = ((20.0f * rA) + (20.0f * gA) + (21.0f * bA)) / 20.0f;
        float p2 = ((40.0f * rA) + (20.0f * gA) + bA) / 20.0f;
        float radians = ((float) Math.atan2(b, a)) * 180.0f;
        float angle = radians / 3.1415927f;
        // atan2 returns -pi to pi, so the degrees fall in -180 to 180; -90 becomes 270.
        float hue = angle < 0.0f ? angle + 360.0f : angle >= 360.0f ? angle - 360.0f : angle;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        // When nbb times p2 equals aw the base is 1 and j is exactly 100.
        float j = 100.0f * ((float) Math.pow((defaultViewingConditions.nbb * p2) / defaultViewingConditions.aw, defaultViewingConditions.c * defaultViewingConditions.z));
        float e = (4.0f / defaultViewingConditions.c) * ((float) Math.sqrt(j / 100.0f));
        float q = e * (defaultViewingConditions.aw + 4.0f) * defaultViewingConditions.flRoot;

        // The hue factor (cos(h + 2 rad) + 3.8) / 4 lies between 0.7 and 1.2 and scales the length
        // of the (a, b) vector.
        float acr = (((float) (Math.cos(((((hue < 20.14d ? hue + 360.0f : hue) * 3.141592653589793d) / 180.0d) + 2.0d)) + 3.8d)) * 0.25f) * 3846.1538f * defaultViewingConditions.nc * defaultViewingConditions.ncb * ((float) Math.sqrt((b * b) + (a * a)));

        // t grows with the length of (a, b) and shrinks as the weighted sum u rises.
        float t = acr / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, defaultViewingConditions.n), 0.73d)) * ((float) Math.pow(t, 0.9d));
        // Chroma scales alpha by the square root of lightness, so at j 0 chroma is 0 whatever the
        // hue.
        float c = alpha * ((float) Math.sqrt(j / 100.0d));
        float m = c * defaultViewingConditions.flRoot;
        float s = 50.0f * ((float) Math.sqrt((alpha * defaultViewingConditions.c) / (defaultViewingConditions.aw + 4.0f)));
        // At j 100, jstar is 170 / 1.7 = 100.
        float jstar = 1.7f * j / ((0.007f * j) + 1.0f);
        // Log compression: m 0 gives mstar 0, and mstar grows ever more slowly as m rises.
        float mstar = 43.85965f * ((float) Math.log(1.0f + (0.0228f * m)));
        float astar = mstar * ((float) Math.cos(hueRadians));
        float bstar = mstar * ((float) Math.sin(hueRadians));
        return new Cam16(hue, c, j, q, m, s, jstar, astar, bstar);
    }

    /**
     * Builds the fields from lightness j, chroma c and hue h in degrees with no RGB input; h is
     * not wrapped into [0, 360).
     */
    public static Cam16 fromJch(float j, float c, float h) {
        ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
        float q = (4.0f / defaultViewingConditions.c) * ((float) Math.sqrt(j / 100.0d)) * (defaultViewingConditions.aw + 4.0f) * defaultViewingConditions.flRoot;
        float m = c * defaultViewingConditions.flRoot;
        // At j 0 the inner square root is 0, and the float division by it makes alpha infinite or
        // NaN.
        float alpha = (float) Math.sqrt(c / ((float) Math.sqrt(j / 100.0d)) * defaultViewingConditions.c / (defaultViewingConditions.aw + 4.0f));
        float s = alpha * 50.0f;
        float jstar = 1.7f * j / ((0.007f * j) + 1.0f);
        float mstar = 43.85965f * ((float) Math.log((0.0228d * m) + 1.0d));
        float hueRadians = (3.1415927f * h) / 180.0f;
        float astar = mstar * ((float) Math.cos(hueRadians));
        float bstar = mstar * ((float) Math.sin(hueRadians));
        return new Cam16(h, c, j, q, m, s, jstar, astar, bstar);
    }

    /**
     * Inverts fromInt step by step with the passed conditions instead of DEFAULT, and returns the
     * ARGB color XyzConverter builds from the resulting XYZ.
     */
    public int toInt(ViewingConditions viewingConditions) {
        // Zero chroma or lightness short-circuits to 0, which avoids dividing by sqrt(0) when
        // lightness is 0.
        float alpha = (this.chroma == 0.0f || this.lightness == 0.0f) ? 0.0f : this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        // The exponent 1.111 is 1 / 0.9, undoing the power of 0.9 applied to t in fromInt.
        float p1 = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        float hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        // Raises lightness / 100 to 1 / (c * z), inverting the power that produced j; lightness
        // 100 gives exactly aw.
        float ac = viewingConditions.aw * ((float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z));
        float cf = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the length of the (a, b) vector that yields alpha at this hue and lightness;
        // the next two lines split it by hue angle.
        float gamma = (0.305f + p2) * 23.0f * p1 / ((p1 * 108.0f * hSin) + ((11.0f * p1 * hCos) + (cf * 23.0f)));
        float coordinateA = hCos * gamma;
        float coordinateB = gamma * hSin;
        float p3 = p2 * 460.0f;
        // The weights over 1403 turn the opponent values and p3 back into the three compressed
        // responses.
        float rt = ((288.0f * coordinateB) + ((451.0f * coordinateA) + p3)) / 1403.0f;
        float gt = (p3 - (891.0f * coordinateA) - (261.0f * coordinateB)) / 1403.0f;
        float bt = (p3 - (coordinateA * 220.0f) - (coordinateB * 6300.0f)) / 1403.0f;
        // The max with 0 keeps the base non-negative when |rt| exceeds 400 and the denominator
        // turns negative; 2.381 is 1 / 0.42, undoing the power in fromInt.
        float rCBase = (float) Math.max(0.0d, (27.13d * Math.abs(rt)) / (400.0d - Math.abs(rt)));
        float rC = ((Math.signum(rt) * (100.0f / viewingConditions.fl)) * ((float) Math.pow(rCBase, 2.380952380952381d)));
        float gCBase = (float) Math.max(0.0d, (27.13d * Math.abs(gt)) / (400.0d - Math.abs(gt)));
        float gC = ((Math.signum(gt) * (100.0f / viewingConditions.fl)) * ((float) Math.pow(gCBase, 2.380952380952381d)));
        float bCBase = (float) Math.max(0.0d, (27.13d * Math.abs(bt)) / (400.0d - Math.abs(bt)));
        float bC = ((Math.signum(bt) * (100.0f / viewingConditions.fl)) * ((float) Math.pow(bCBase, 2.380952380952381d)));
        // Dividing by rgbD undoes the scaling applied after the cone matrix in fromInt.
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];
        float x = (ColorMath.CONE_TO_XYZ[0][0] * rF) + (ColorMath.CONE_TO_XYZ[0][1] * gF) + (ColorMath.CONE_TO_XYZ[0][2] * bF);
        float y = (ColorMath.CONE_TO_XYZ[1][0] * rF) + (ColorMath.CONE_TO_XYZ[1][1] * gF) + (ColorMath.CONE_TO_XYZ[1][2] * bF);
        float z = (ColorMath.CONE_TO_XYZ[2][0] * rF) + (ColorMath.CONE_TO_XYZ[2][1] * gF) + (ColorMath.CONE_TO_XYZ[2][2] * bF);
        return XyzConverter.xyzToArgb(x, y, z);
    }
}
