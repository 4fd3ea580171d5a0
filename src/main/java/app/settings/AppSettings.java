/*
 * Small colour helpers: scaling a colour's alpha, and picking a readable text colour to use on it.
 */
package app.settings;

import android.graphics.Color;

public final class AppSettings {
    /** color with its alpha scaled by factor. */
    public static int withAlpha(int color, float factor) {
        // Example: 0x80FF0000 with factor 0.5 gives alpha round(64.0) = 64, so the result is
        // 0x40FF0000.
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A colour readable on color; see helpers.AppSettings.toDisplayColor. */
    public static int resolveColor(int color) {
        return helpers.AppSettings.toDisplayColor(color);
    }
}
