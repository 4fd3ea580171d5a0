/*
 * Sets up the torch screen. It wires six buttons to MainClickListener by index and shows the intro
 * until the isOK preference is set. It restores the strobe bar position and strobe interval from
 * preferences and forwards each bar move to StroboscopeCallback. updateState switches the torch
 * through the shared StroboscopeController and swaps the on and off buttons.
 */
package com.nhstudio.thankyou.flashios;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.simplemobiletools.commons.views.MySeekBar;

import app.listeners.MainClickListener;
import app.listeners.StroboscopeCallback;
import helpers.AppSettings;
import strobe.StroboscopeController;

/** The torch screen: torch on and off, strobe and its speed, and the way to the other screens. */
public class MainActivity extends Activity {
    // Cleared when this screen hands over to the bright display
    public boolean active = true;
    /**
     * Created in onCreate, so it is null before then.
     */
    public StroboscopeController stroboscopeController;
    // Shortest strobe interval in ms, added to the inverted bar position
    public long frequencyOffset = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The view at index kind is wired to MainClickListener kind; first_ok dismisses the intro.
        int[] ids = {R.id.bright_display, R.id.stroboscope, R.id.flashlight_on, R.id.flashlight_off, R.id.settings, R.id.first_ok};
        for (int kind = 0; kind < ids.length; kind++) {
            findViewById(ids[kind]).setOnClickListener(new MainClickListener(this, kind));
        }
        SharedPreferences prefs = AppSettings.getConfig(this).prefs;
        // The intro layer stays visible until isOK is stored as true.
        findViewById(R.id.firstLayout).setVisibility(prefs.getBoolean("isOK", false) ? View.GONE : View.VISIBLE);
        MySeekBar bar = findViewById(R.id.stroboscope_bar);
        // The progress is set before the listener is attached, so this restore does not reach the
        // callback.
        bar.setProgress(prefs.getInt("stroboscope_progress", bar.getMax() / 2));
        stroboscopeController = new StroboscopeController(this);
        // A stored interval takes priority; otherwise the interval follows the bar inverted. For
        // example, with max 100 and progress 50 it is 100 − 50 + 20 = 70 ms, so moving the bar
        // right makes the strobe faster.
        stroboscopeController.frequency = prefs.getLong("stroboscope_frequency", bar.getMax() - bar.getProgress() + frequencyOffset);
        StroboscopeCallback callback = new StroboscopeCallback(this);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is forwarded, whether it comes from the user or from code; fromUser
                // is not checked.
                callback.invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Turns the torch on or off and shows the button for the other state. */
    public void updateState(boolean on) {
        stroboscopeController.setTorch(on);
        // Exactly one of the two buttons is visible: turning on hides flashlight_on and shows
        // flashlight_off.
        findViewById(R.id.flashlight_on).setVisibility(on ? View.GONE : View.VISIBLE);
        findViewById(R.id.flashlight_off).setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
