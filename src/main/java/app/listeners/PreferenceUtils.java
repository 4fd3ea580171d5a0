/*
 * Writes one int under the given key and saves it with apply, which does not wait for the disk.
 */
package app.listeners;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static void putIntPreference(SharedPreferences sharedPref, String key, int value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
