package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the material library's tab indicator interpolator base. */
public abstract class TabIndicatorInterpolator {
    /** The span under a tab: its view's left and right edges, top and bottom. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        // A null tab throws here, where the material library returns an empty RectF.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator drawable between startTitle and endTitle as offset goes from 0 to 1. */
    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset,
            Drawable indicator);
}
