/*
 * Two-argument Kotlin callback given a flag and a color int. When the flag is true, it saves the
 * color under bright_display_color and tints the change-color label's text and background with the
 * converted color. When the flag is false, it re-reads the saved color and applies it to the
 * activity again, so the stored value wins over whatever was shown.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nhstudio.thankyou.flashios.BrightDisplayActivity2;
import com.nhstudio.thankyou.flashios.R;

import app.ui.DrawableTint;
import helpers.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorChangeCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final BrightDisplayActivity2 activity;

    public ColorChangeCallback(BrightDisplayActivity2 activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object bool, Object num) {
        boolean booleanValue = (Boolean) bool;
        int intValue = ((Number) num).intValue();
        if (booleanValue) {
            SharedPreferences sharedPreferences = AppSettings.getConfig(activity).prefs;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("bright_display_color", intValue);
            edit.apply();
            // Only the views get the converted value; the preference keeps the raw int that
            // arrived.
            int color = AppSettings.toDisplayColor(intValue);
            ((TextView) activity.findViewById(R.id.bright_display_change_color)).setTextColor(color);
            Drawable background = ((TextView) activity.findViewById(R.id.bright_display_change_color)).getBackground();
            DrawableTint.tint(background, color);
        } else {
            // Restore the saved color
            int savedColor = AppSettings.getConfig(activity).getBrightDisplayColor();
            activity.applyColor(savedColor);
        }
        return Unit.INSTANCE;
    }
}
