package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the material library's tab indicator interpolator base. */
public abstract class a_2 {
    /** The span under a tab: its view's left and right edges, top and bottom. */
    public static RectF a(TabLayout tabLayout, View tab) {
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator drawable between the tabs from and to as fraction goes from 0 to 1. */
    public abstract void b(TabLayout tabLayout, View from, View to, float fraction, Drawable indicator);
}
