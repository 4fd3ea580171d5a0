/*
 * Robolectric tests for the bright screen. They check the default white at full brightness with a
 * black label, picking a colour in the dialog and saving it on OK, and putting the saved colour
 * back on Cancel. They read the activity's SharedPreferences file through AppSettings and open the
 * picker by clicking the label.
 */
package com.nhstudio.thankyou.flashios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import helpers.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BrightDisplayActivity2Test {
    /**
     * Read through the application context, so it is the same file the activity uses.
     */
    private final SharedPreferences prefs = AppSettings.getConfig(RuntimeEnvironment.getApplication()).prefs;

    private static int screenColor(BrightDisplayActivity2 activity) {
        // The screen colour is the background of bright_display, set as a ColorDrawable by
        // applyColor.
        return ((ColorDrawable) activity.findViewById(R.id.bright_display).getBackground()).getColor();
    }

    private static AlertDialog openColorDialog(BrightDisplayActivity2 activity) {
        activity.findViewById(R.id.bright_display_change_color).performClick();
        // The click should open the picker as the most recent AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void opensWhiteAtFullBrightnessWithADarkLabel() {
        BrightDisplayActivity2 activity = Robolectric.buildActivity(BrightDisplayActivity2.class).setup().get();
        // No colour is stored, so the default white shows.
        assertEquals(Color.WHITE, screenColor(activity));
        // BRIGHTNESS_OVERRIDE_FULL is 1f.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        // White is light, so toDisplayColor gives black text.
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.bright_display_change_color)).getCurrentTextColor());
    }

    @Test
    public void okSavesThePickedColourAndRetintsTheLabel() {
        BrightDisplayActivity2 activity = Robolectric.buildActivity(BrightDisplayActivity2.class).setup().get();
        AlertDialog dialog = openColorDialog(activity);
        ((SeekBar) dialog.findViewById(R.id.color_red)).setProgress(0);
        ((SeekBar) dialog.findViewById(R.id.color_green)).setProgress(0);
        // Starting from white, zeroing red and green leaves blue at 255, 0xFF0000FF, and the
        // screen shows it before OK as a preview.
        assertEquals(Color.BLUE, screenColor(activity));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through the main looper, so the looper must be idled
        // before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, prefs.getInt("bright_display_color", 0));
        TextView label = activity.findViewById(R.id.bright_display_change_color);
        // Blue is dark, so the label turns white, both its text and its background filter.
        assertEquals(Color.WHITE, label.getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN), label.getBackground().getColorFilter());
    }

    @Test
    public void cancelPutsTheSavedColourBack() {
        // commit() writes synchronously, so onCreate below reads this colour.
        prefs.edit().putInt("bright_display_color", 0xFF102030).commit();
        BrightDisplayActivity2 activity = Robolectric.buildActivity(BrightDisplayActivity2.class).setup().get();
        assertEquals(0xFF102030, screenColor(activity));
        AlertDialog dialog = openColorDialog(activity);
        SeekBar red = dialog.findViewById(R.id.color_red);
        // The bars start at the saved colour's bytes: red 0x10 and blue 0x30.
        assertEquals(0x10, red.getProgress());
        assertEquals(0x30, ((SeekBar) dialog.findViewById(R.id.color_blue)).getProgress());
        red.setProgress(0xFF);
        // Setting red to 0xFF previews 0xFFFF2030 at once.
        assertEquals(0xFFFF2030, screenColor(activity));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel restores the saved colour on screen, leaves storage unchanged and closes the
        // dialog.
        assertEquals(0xFF102030, screenColor(activity));
        assertEquals(0xFF102030, prefs.getInt("bright_display_color", 0));
        assertFalse(dialog.isShowing());
    }
}
