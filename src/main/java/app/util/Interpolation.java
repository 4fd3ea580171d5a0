/*
 * Integer form of ViewUtils.lerp; for example lerp(10, 20, 0.25f) gives 12.5, rounded to 13.
 */
package app.util;

import app.ui.ViewUtils;

public final class Interpolation {
    /** ViewUtils.lerp on ints, rounded: 0 gives start, 1 gives end. */
    public static int lerp(int start, int end, float fraction) {
        return Math.round(ViewUtils.lerp(start, end, fraction));
    }
}
