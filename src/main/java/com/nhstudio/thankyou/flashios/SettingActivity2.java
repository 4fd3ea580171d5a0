/*
 * Builds the settings screen by wiring six views to SettingClickListener, telling each listener
 * its view's index as its kind.
 */
package com.nhstudio.thankyou.flashios;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.SettingClickListener;

public class SettingActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The view at index kind is wired to SettingClickListener kind.
        int[] ids = {R.id.setting_back, R.id.setting_done, R.id.more_apps, R.id.share_app, R.id.feedback, R.id.privacy_policy};
        for (int kind = 0; kind < ids.length; kind++) {
            findViewById(ids[kind]).setOnClickListener(new SettingClickListener(this, kind));
        }
    }

    /**
     * Lets a listener close this screen; finish() ends the activity.
     */
    public void closeScreen() {
        finish();
    }
}
