/*
 * Shared click handler for three unrelated views. Each constructor stores its view or activity in
 * target and fixes kind, and onClick casts target back according to that kind. Kind 0 opens a
 * ConfirmDialog seeded with the saved bright display color and wires BrightDisplayCallback and
 * ColorChangeCallback into it. Kind 1 shows the tab's biometric prompt, and any other kind starts
 * the general system settings screen from the fingerprint tab's context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nhstudio.thankyou.flashios.BrightDisplayActivity2;
import com.simplemobiletools.commons.views.BiometricIdTab;
import com.simplemobiletools.commons.views.FingerprintTab;

import dialogs.ConfirmDialog;
import helpers.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action onClick performs, set by the constructor used
    public final int kind;

    /**
     * Holds a BrightDisplayActivity2, BiometricIdTab or FingerprintTab. The cast in onClick only
     * succeeds because each constructor pairs the matching kind with its type.
     */
    public final Object target;

    public ActionClickListener(BrightDisplayActivity2 brightDisplayActivity2) {
        this.kind = 0;
        this.target = brightDisplayActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrightDisplayActivity2 brightDisplayActivity2 = (BrightDisplayActivity2) this.target;
                new ConfirmDialog(
                        brightDisplayActivity2,
                        AppSettings.getConfig(brightDisplayActivity2).getBrightDisplayColor(),
                        true,
                        false,
                        new BrightDisplayCallback(brightDisplayActivity2),
                        new ColorChangeCallback(brightDisplayActivity2),
                        8
                );
                return;
            case 1:
                BiometricIdTab biometricIdTab = (BiometricIdTab) this.target;
                if (biometricIdTab.biometricPromptHost != null) {
                    biometricIdTab.biometricPromptHost.showBiometricPrompt();
                    return;
                }
                // Reached when biometricPromptHost was never set. The Kotlin helper throws
                // UninitializedPropertyAccessException naming that property, so the throw null
                // below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("biometricPromptHost");
                throw null;
            default:
                FingerprintTab fingerprintTab = (FingerprintTab) this.target;
                Context context = fingerprintTab.getContext();
                Intent intent = new Intent("android.settings.SETTINGS");
                context.startActivity(intent);
                return;
        }
    }

    public ActionClickListener(BiometricIdTab biometricIdTab) {
        this.kind = 1;
        this.target = biometricIdTab;
    }


    public ActionClickListener(FingerprintTab fingerprintTab) {
        this.kind = 2;
        this.target = fingerprintTab;
    }
}
