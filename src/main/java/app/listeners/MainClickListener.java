/*
 * One listener class for MainActivity's buttons, with the action picked by the kind passed to the
 * constructor. Kinds 0 and 4 open the bright display and settings screens, and kind 1 toggles the
 * strobe controller. Kinds 2 and 3 call updateState with true and false. Any other kind hides the
 * first layout and stores isOK as true in the app preferences.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.nhstudio.thankyou.flashios.BrightDisplayActivity2;
import com.nhstudio.thankyou.flashios.MainActivity;
import com.nhstudio.thankyou.flashios.R;
import com.nhstudio.thankyou.flashios.SettingActivity2;

import helpers.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import strobe.StroboscopeController;

public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    // Selects which action onClick performs
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.active = false;
                activity.startActivity(new Intent(activity.getApplicationContext(), BrightDisplayActivity2.class));
                return;
            case 1:
                StroboscopeController controller = activity.stroboscopeController;
                // checkNotNull throws a NullPointerException if stroboscopeController is still
                // null, so this button needs the controller to exist before it is pressed.
                Intrinsics.checkNotNull(controller);
                controller.toggle();
                return;
            case 2:
                activity.updateState(true);
                return;
            case 3:
                activity.updateState(false);
                return;
            case 4:
                activity.startActivity(new Intent(activity, SettingActivity2.class));
                return;
            default:
                LinearLayout linearLayout = activity.findViewById(R.id.firstLayout);
                // firstLayout may be absent from the current layout, hence the null check.
                if (linearLayout != null)
                    linearLayout.setVisibility(View.GONE);
                // The flag is written even when firstLayout was not found and nothing was hidden.
                SharedPreferences sharedPreferences = AppSettings.getConfig(activity).prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("isOK", true);
                edit.apply();
                return;
        }
    }
}
