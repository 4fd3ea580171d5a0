/*
 * Robolectric tests that drive MainActivity by clicking its views, then check the shadowed camera
 * torch, view visibility, the stroboscope interval and the intents the activity starts. Before
 * each test a camera "0" with a flash is registered, and torch() reads that camera's torch state
 * from the shadow CameraManager. Every test builds a fresh activity through start(). Where a test
 * starts a second activity, it checks that state set in the first, such as bar progress or a
 * dismissed intro, comes back. Strobe timing is simulated by advancing the main looper's clock,
 * not by waiting.
 */
package com.nhstudio.thankyou.flashios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.simplemobiletools.commons.views.MySeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CameraManager cameraManager;

    @Before
    public void addCamera() {
        // Runs before every test so that MainActivity finds a flash camera when it is set up; the
        // manager is kept so torch() queries the same shadow.
        cameraManager = ShowMainScreen.addCameraWithFlash();
    }

    private static MainActivity start() {
        // setup() runs create, start, post-create, resume and visible, so click listeners are in
        // place before a test taps any view.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private boolean torch() throws Exception {
        // The id must match the one addCameraWithFlash registers.
        return shadowOf(cameraManager).getTorchMode("0");
    }

    @Test
    public void torchButtonsTurnTheTorchOnAndOffAndShowIt() throws Exception {
        MainActivity activity = start();
        View on = activity.findViewById(R.id.flashlight_on);
        View off = activity.findViewById(R.id.flashlight_off);
        // The on and off buttons swap visibility, so each click is checked against the torch and
        // both views.
        on.performClick();
        assertTrue(torch());
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());
        off.performClick();
        assertFalse(torch());
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(View.GONE, off.getVisibility());
    }

    @Test
    public void strobeFlipsTheTorchEveryIntervalUntilStopped() throws Exception {
        MainActivity activity = start();
        // Read after setup, so the test follows whatever interval the controller starts with,
        // saved or default.
        Duration interval = Duration.ofMillis(activity.stroboscopeController.frequency);
        View strobe = activity.findViewById(R.id.stroboscope);
        strobe.performClick();
        assertTrue(torch());
        // Advancing the paused main looper by one interval runs the strobe's next toggle and turns
        // the torch off; another interval turns it back on.
        shadowOf(Looper.getMainLooper()).idleFor(interval);
        assertFalse(torch());
        shadowOf(Looper.getMainLooper()).idleFor(interval);
        assertTrue(torch());
        strobe.performClick();
        assertFalse(torch());
        // Three more intervals after the stop show that no toggle is still scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(interval.multipliedBy(3));
        assertFalse(torch());
    }

    @Test
    public void strobeBarSetsAndSavesTheIntervalForTheNextStart() {
        MainActivity activity = start();
        MySeekBar bar = activity.findViewById(R.id.stroboscope_bar);
        bar.setProgress(900);
        // A higher progress gives a shorter interval: if the max were 1000 and the offset 50,
        // progress 900 would give 1000 - 900 + 50 = 150 ms.
        long expected = bar.getMax() - 900 + activity.frequencyOffset;
        assertEquals(expected, activity.stroboscopeController.frequency);

        // A second activity must restore both the bar position and the interval the first one set.
        MainActivity next = start();
        assertEquals(900, ((MySeekBar) next.findViewById(R.id.stroboscope_bar)).getProgress());
        assertEquals(expected, next.stroboscopeController.frequency);
    }

    @Test
    public void introShowsUntilDismissed() {
        MainActivity activity = start();
        View intro = activity.findViewById(R.id.firstLayout);
        assertEquals(View.VISIBLE, intro.getVisibility());
        activity.findViewById(R.id.first_ok).performClick();
        assertEquals(View.GONE, intro.getVisibility());
        // Dismissal must last: a fresh activity starts with the intro already gone.
        assertEquals(View.GONE, start().findViewById(R.id.firstLayout).getVisibility());
    }

    @Test
    public void brightDisplayButtonClearsActiveAndOpensIt() {
        MainActivity activity = start();
        activity.findViewById(R.id.bright_display).performClick();
        assertFalse(activity.active);
        // Robolectric records the started intent instead of launching it, so the target class can
        // be read from the recorded component.
        assertEquals(BrightDisplayActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.settings).performClick();
        assertEquals(SettingActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
