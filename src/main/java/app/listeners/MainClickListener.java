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

/**
 * kind comes from the caller unchecked. Values 0 to 4 map to fixed actions, and any other value
 * falls through to the intro-dismiss branch.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    // Selects which action onClick performs
    public final int kind;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = activity;
                // active is cleared before the bright display screen is started.
                mainActivity.active = false;
                // This uses the application context, while the settings branch starts its screen
                // from the activity itself.
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), BrightDisplayActivity2.class));
                return;
            case 1:
                MainActivity strobeActivity = activity;
                StroboscopeController controller = strobeActivity.stroboscopeController;
                Intrinsics.checkNotNull(controller);
                controller.toggle();
                return;
            case 2:
                MainActivity enableActivity = activity;
                enableActivity.updateState(true);
                return;
            case 3:
                MainActivity disableActivity = activity;
                disableActivity.updateState(false);
                return;
            case 4:
                MainActivity settingsHost = activity;
                settingsHost.startActivity(new Intent(settingsHost, SettingActivity2.class));
                return;
            default:
                MainActivity introActivity = activity;
                LinearLayout linearLayout = (LinearLayout) introActivity.findViewById(R.id.firstLayout);
                // firstLayout may be absent from the current layout, hence the null check. 8 is
                // View.GONE.
                if (linearLayout != null)
                    linearLayout.setVisibility(8);
                SharedPreferences sharedPreferences = AppSettings.getConfig(introActivity).prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // isOK is written with apply(), so the write finishes asynchronously after onClick
                // returns.
                edit.putBoolean("isOK", true);
                edit.apply();
                return;
        }
    }
}
