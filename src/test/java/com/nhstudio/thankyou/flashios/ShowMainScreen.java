/*
 * addCameraWithFlash is also called in MainActivityTest's setup, so both classes give the activity
 * the same camera "0". print walks the view tree depth first and writes one line for each view.
 */
package com.nhstudio.thankyou.flashios;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The app's start under Robolectric: launches the manifest's launcher activity, as Android does,
 * on a device with a camera that has a flash, and prints the screen's views. Run it with
 * mvn -q test -Dtest=ShowMainScreen (its name keeps it out of a plain mvn test).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {
    /** Adds camera "0", with a flash, to Robolectric's CameraManager. */
    public static CameraManager addCameraWithFlash() {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager cameraManager = context.getSystemService(CameraManager.class);
        // Only FLASH_INFO_AVAILABLE is set below, and the camera's other characteristics stay
        // unset.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Tests read the torch through this id, so it must stay "0".
        shadowOf(cameraManager).addCamera("0", characteristics);
        return cameraManager;
    }

    @Test
    public void start() throws ClassNotFoundException {
        addCameraWithFlash();
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest, as the system does.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the class by its component name lets the run start whichever activity the
        // manifest declares, without naming it in code.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed on, so the activity sees the same action and categories it
        // would get from a home screen.
        android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get();
        // android.R.id.content is the frame that holds the activity's content view.
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Each line holds the class name, #entry when the view has an id, quoted text for a
        // TextView, and a mark unless the view is VISIBLE, for example Button #settings "Settings"
        // (gone).
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String visibility = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + visibility);
        if (view instanceof ViewGroup) {
            // Children go two spaces deeper, so nesting shows as indentation.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
