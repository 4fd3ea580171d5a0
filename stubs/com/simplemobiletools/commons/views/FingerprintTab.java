package com.simplemobiletools.commons.views;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the commons library's fingerprint tab: a plain RelativeLayout. */
public class FingerprintTab extends RelativeLayout {
    /**
     * The library's tab takes an AttributeSet; this one does not.
     */
    public FingerprintTab(Context context) {
        super(context);
    }
}
