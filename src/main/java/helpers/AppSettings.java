/*
 * Reads app settings from the private "settings" SharedPreferences file. Each getConfig call
 * builds a fresh wrapper, but all wrappers share the same stored data.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/** The app's settings, kept in one SharedPreferences file. */
public final class AppSettings {
    public final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static AppSettings getConfig(Context context) {
        // Any context works; going through the application context resolves the same file.
        return new AppSettings(context.getApplicationContext());
    }

    public int getBrightDisplayColor() {
        // Stays white until a colour is saved under bright_display_color.
        return prefs.getInt("bright_display_color", Color.WHITE);
    }

    /** A colour readable on color: dark on light colours, light on dark ones. */
    public static int toDisplayColor(int color) {
        // Example: white has luminance 1 and gets black; Color.BLUE has about 0.072 and gets
        // white; exactly 0.5 also gets white.
        return Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE;
    }
}
