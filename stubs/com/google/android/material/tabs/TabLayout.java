package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** Stand-in for the material library's tab strip: a plain HorizontalScrollView. */
public class TabLayout extends HorizontalScrollView {
    /**
     * The library's TabLayout also has an AttributeSet constructor.
     */
    public TabLayout(Context context) {
        super(context);
    }
}
