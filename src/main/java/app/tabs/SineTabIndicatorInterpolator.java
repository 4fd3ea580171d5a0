package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.util.Interpolation;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * Starts slowly: 0 gives 0, 0.5 gives about 0.293, 1 gives 1.
     */
    public static float easeInSine(float progress) {
        double radian = (progress * Math.PI) / 2.0d;
        return (float) (1.0d - Math.cos(radian));
    }

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        float leftFraction;
        float rightFraction;
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endTitle);
        // The leading edge uses the fast sine curve and the trailing edge the slow one, so the
        // indicator stretches toward the target and then catches up. At offset 0.5 the lead has
        // covered about 0.707 of its distance and the trail 0.293.
        boolean movingRight = startRect.left < endRect.left;
        if (movingRight) {
            leftFraction = easeInSine(offset);
            rightFraction = (float) Math.sin((Math.PI * offset) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((Math.PI * offset) / 2.0d);
            rightFraction = easeInSine(offset);
        }
        // Only left and right move; top and bottom keep the indicator's current bounds. Rect edges
        // are truncated to int before interpolating.
        indicator.setBounds(Interpolation.lerp((int) startRect.left, (int) endRect.left, leftFraction), indicator.getBounds().top, Interpolation.lerp((int) startRect.right, (int) endRect.right, rightFraction), indicator.getBounds().bottom);
    }
}
