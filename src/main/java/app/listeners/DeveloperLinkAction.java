/*
 * Zero-argument Kotlin callback that builds a market: search URI for a publisher and starts a VIEW
 * intent for it. SettingClickListener hands it to a MessageDialog. When no app can take the
 * intent, a long toast appears instead of an exception, and Unit is returned either way.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.nhstudio.thankyou.flashios.SettingActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeveloperLinkAction extends Lambda<Object> implements Function0<Object> {

    public final SettingActivity2 activity;

    public DeveloperLinkAction(SettingActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Uri uri = Uri.parse("market://search?q=pub:" + "DemoDev");

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // If no app handles the market: scheme, a toast says so.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application can handle this request", Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
}
