package com.simplemobiletools.commons.views;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the commons library's biometric tab: a RelativeLayout holding its prompt host. */
public class BiometricIdTab extends RelativeLayout {
    /** Set by the code that shows the tab; null until then (a lateinit property). */
    public BiometricPromptHost biometricPromptHost;

    /**
     * The library's tab takes an AttributeSet; this one does not.
     */
    public BiometricIdTab(Context context) {
        super(context);
    }
}
