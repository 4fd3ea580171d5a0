/*
 * Click handler for the settings screen, with its action chosen by the kind passed to the
 * constructor. Kinds 0 and 1 both close the screen. Kind 2 asks in a MessageDialog before the
 * store search, and kind 3 shares a download link through a chooser. Kind 4 composes a feedback
 * mail carrying a device report, and any other kind opens the privacy policy in a browser. The
 * mail and policy branches catch a failed start and show a toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.nhstudio.thankyou.flashios.R;
import com.nhstudio.thankyou.flashios.SettingActivity2;

import java.util.Locale;
import java.util.TimeZone;

import dialogs.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    // Selects which action onClick performs
    public final int kind;
    public final SettingActivity2 settingActivity;

    public SettingClickListener(SettingActivity2 settingActivity, int kind) {
        this.kind = kind;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.settingActivity.closeScreen();
                return;
            case 1:
                this.settingActivity.closeScreen();
                return;
            case 2:
                SettingActivity2 activity = this.settingActivity;
                // The DeveloperLinkAction handed to the dialog is what opens the store search, so
                // the store is only reached through this dialog.
                new MessageDialog(activity, "Open Google Play to download app?", 0, 0, 0, false, new DeveloperLinkAction(activity), 60);
                return;
            case 3:
                Context context = this.settingActivity;
                String linkUrl = context.getString(R.string.base_link_apk);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNull(applicationContext);
                // The link is the base_link_apk string with the package name appended directly,
                // with no separator, so the resource must end where the package name belongs.
                String downloadLink = linkUrl + applicationContext.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "Download app " + context.getString(R.string.app_name) + ": " + downloadLink);
                // createChooser shows the share picker every time, even if a default app for
                // text/plain was chosen before.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                return;
            case 4:
                Context mailContext = this.settingActivity;
                String versionName = "";
                try {
                    // If the package lookup fails, versionName stays empty and the subject ends in
                    // a bare v.
                    versionName = mailContext.getPackageManager().getPackageInfo(mailContext.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                String subject = "Feedback iThank v" + versionName;
                String email = "support@app.example";
                String[] recipients = {email};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Allow file:// URIs to be passed in intents
                    try {
                        // The method is reached by reflection because it is not part of the public
                        // SDK. Any failure is only printed, and the mail is still built and sent.
                        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Intent mailtoIntent = new Intent("android.intent.action.SENDTO");
                mailtoIntent.setData(Uri.parse("mailto:"));
                Intent sendIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
                sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
                StringBuilder sb = new StringBuilder();
                sb.append("DEVICE INFORMATION");
                sb.append("\n\n");
                String density = "HDPI";
                // Turns the system density into a label. DENSITY_HIGH and any density not listed,
                // for example 420 or 560 dpi, both give HDPI.
                switch (Resources.getSystem().getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        density = "LDPI";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        density = "MDPI";
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        density = "XHDPI";
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        density = "XXHDPI";
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        density = "XXXHDPI";
                        break;
                    default:
                        density = "HDPI";
                        break;
                }
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long blockSize = statFs.getBlockSizeLong();
                long availableBlocks = statFs.getAvailableBlocksLong();
                // Free bytes divided by 1048576 (1024 × 1024) gives whole megabytes, rounded down.
                // For example, 4096-byte blocks times 262144 available blocks is 1073741824 bytes,
                // which is 1024 MB. Using long keeps the product from overflowing.
                long freeSpaceMb = (blockSize * availableBlocks) / 1048576;
                // getDisplayName gives the short zone name without daylight time.
                String deviceInfo = "Device " + Build.MODEL + ", " + Locale.getDefault() + ", Android " + Build.VERSION.RELEASE + ", Screen " + Resources.getSystem().getDisplayMetrics().widthPixels + "x" + Resources.getSystem().getDisplayMetrics().heightPixels + ", " + density + ", Free space " + freeSpaceMb + "MB, TimeZone " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
                sb.append(deviceInfo);
                sb.append("\n\n");
                sendIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                // The selector makes the system resolve this as a mailto: SENDTO, so only mail
                // apps are offered. The SEND_MULTIPLE intent still delivers the recipients,
                // subject and body.
                sendIntent.setSelector(mailtoIntent);
                try {
                    mailContext.startActivity(sendIntent);
                } catch (Exception e) {
                    // Catching Exception covers a missing mail app, and the toast tells the user
                    // the address to write to by hand.
                    Toast.makeText(mailContext, "Please send mail to " + email, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                SettingActivity2 policyActivity = this.settingActivity;
                // Only ActivityNotFoundException is caught.
                try {
                    policyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(policyActivity, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                return;
        }
    }


}
