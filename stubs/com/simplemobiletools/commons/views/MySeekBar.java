package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for the commons library's themed seek bar: a plain SeekBar. */
public class MySeekBar extends SeekBar {
    /**
     * It lacks the library's setColors theming.
     */
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
