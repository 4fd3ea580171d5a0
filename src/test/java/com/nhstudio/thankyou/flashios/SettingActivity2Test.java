/*
 * Robolectric tests that tap each control of SettingActivity2 and check the outcome: the screen
 * finishes, a confirmation dialog appears, or a particular intent is started. Robolectric records
 * started activities instead of launching them, so tap() clicks a view and returns the next
 * recorded intent, or null if none was started. Each case builds its own activity through start(),
 * so recorded intents and finishing state come only from that case's clicks.
 */
package com.nhstudio.thankyou.flashios;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivity2Test {
    private static SettingActivity2 start() {
        return Robolectric.buildActivity(SettingActivity2.class).setup().get();
    }

    private static Intent tap(SettingActivity2 activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backAndDoneCloseTheScreen() {
        // Both buttons share one body, and a new activity is built for each id because an already
        // finishing screen could not show the second button's effect.
        for (int id : new int[]{R.id.setting_back, R.id.setting_done}) {
            SettingActivity2 activity = start();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void moreAppsAsksThenOpensTheMarketOnlyOnYes() {
        SettingActivity2 activity = start();
        activity.findViewById(R.id.more_apps).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Open Google Play to download app?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the click posted, so isShowing and the recorded
        // intents reflect the No answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same dialog again, answered Yes this time; only this path may record the view intent
        // to the market search.
        activity.findViewById(R.id.more_apps).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pub:DemoDev", market.getDataString());
    }

    @Test
    public void shareOffersTheAppLink() {
        Intent chooser = tap(start(), R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent under EXTRA_INTENT, and that inner intent's text
        // must carry the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Download app Flashlight: https://play.google.com/store/apps/details?id=com.nhstudio.thankyou.flashios",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackWritesAMailWithDeviceInformation() {
        Intent mail = tap(start(), R.id.feedback);
        // The mailto: selector limits which apps can resolve the intent, while the outer send
        // intent carries the address and the body.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("mailto:", mail.getSelector().getDataString());
        // Only the start of the body is fixed, because the rest depends on the values of the
        // device.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("DEVICE INFORMATION\n\nDevice "));
    }

    @Test
    public void policyOpensThePageOrSaysNothingCanOpenIt() {
        Intent page = tap(start(), R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://privacy.example/policy", page.getDataString());

        SettingActivity2 activity = start();
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that no installed package resolves, as on a device without a browser; the activity must
        // then record nothing and show the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tap(activity, R.id.privacy_policy));
        assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
    }
}
