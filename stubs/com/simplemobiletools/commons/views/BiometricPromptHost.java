package com.simplemobiletools.commons.views;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the biometric prompt host and the device's biometric service: it shows a plain
 * dialog in place of the system prompt and checks no biometrics.
 */
public class BiometricPromptHost {
    public final Activity activity;

    public BiometricPromptHost(Activity activity) {
        this.activity = activity;
    }

    public void showBiometricPrompt() {
        new AlertDialog.Builder(activity)
                .setTitle("Biometric prompt")
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
