/*
 * Seek-bar callback for the strobe speed. It turns the bar progress into a frequency value and
 * pushes it into the controller if one exists. It then saves both the frequency and the raw
 * progress to the app preferences.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.nhstudio.thankyou.flashios.MainActivity;
import com.nhstudio.thankyou.flashios.R;
import com.simplemobiletools.commons.views.MySeekBar;

import helpers.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strobe.StroboscopeController;

public final class StroboscopeCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final MainActivity activity;

    public StroboscopeCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The seek bar is inverted: a higher progress gives a shorter interval
        long max = ((MySeekBar) activity.findViewById(R.id.stroboscope_bar)).getMax() - intValue;
        // Example: with max 1000 and progress 300, max is 700 and frequency is 700 plus
        // frequencyOffset. At full progress, only the offset remains.
        long frequency = max + activity.frequencyOffset;

        StroboscopeController controller = activity.stroboscopeController;
        // With no controller yet, only the saving below happens.
        if (controller != null) {
            controller.frequency = frequency;
        }

        SharedPreferences pref = AppSettings.getConfig(activity).prefs;
        pref.edit().putLong("stroboscope_frequency", frequency).apply();

        PreferenceUtils.putIntPreference(AppSettings.getConfig(activity).prefs, "stroboscope_progress", intValue);
        return Unit.INSTANCE;
    }
}
