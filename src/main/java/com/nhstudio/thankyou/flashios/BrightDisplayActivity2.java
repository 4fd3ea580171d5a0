/*
 * Shows one colour over the whole screen at maximum window brightness, using the colour saved in
 * settings. A label on top gets black or white text and background so it stays readable. The tests
 * show that a click on the label opens the colour picker, and that applyColor repaints the screen
 * while the pick changes.
 */
package com.nhstudio.thankyou.flashios;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.ActionClickListener;
import app.ui.DrawableTint;
import helpers.AppSettings;

/** A screen filled with one colour at full brightness, used as a soft light. */
public class BrightDisplayActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bright_display);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        // getAttributes hands back the current params; the new brightness takes effect only once
        // they are passed back through setAttributes.
        getWindow().setAttributes(attributes);
        int color = AppSettings.getConfig(this).getBrightDisplayColor();
        applyColor(color);
        TextView label = findViewById(R.id.bright_display_change_color);
        int labelColor = AppSettings.toDisplayColor(color);
        label.setTextColor(labelColor);
        // The same contrast colour tints the label's background shape, so the text and its frame
        // match.
        DrawableTint.tint(label.getBackground(), labelColor);
        label.setOnClickListener(new ActionClickListener(this));
    }

    public void applyColor(int color) {
        findViewById(R.id.bright_display).setBackgroundColor(color);
    }
}
