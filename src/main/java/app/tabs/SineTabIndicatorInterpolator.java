package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.util.Interpolation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class SineTabIndicatorInterpolator extends a_2 {

    /**
     * Starts slowly: 0 gives 0, 0.5 gives about 0.293, 1 gives 1.
     */
    public static float easeInSine(float progress) {
        double radian = (progress * Math.PI) / 2.0d;
        return (float) (1.0d - Math.cos(radian));
    }

    @Override
    public void b(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float easeInSine;
        float sin;
        RectF startRect = a_2.a(tabLayout, view);
        RectF endRect = a_2.a(tabLayout, view2);
        // The leading edge uses the fast sine curve and the trailing edge the slow one, so the
        // indicator stretches toward the target and then catches up. At f 0.5 the lead has covered
        // about 0.707 of its distance and the trail 0.293.
        boolean movingRight = startRect.left < endRect.left;
        if (movingRight) {
            easeInSine = easeInSine(f);
            sin = (float) Math.sin((Math.PI * f) / 2.0d);
        } else {
            easeInSine = (float) Math.sin((Math.PI * f) / 2.0d);
            sin = easeInSine(f);
        }
        // Only left and right move; top and bottom keep the drawable's current bounds. Rect edges
        // are truncated to int before interpolating.
        drawable.setBounds(Interpolation.lerp((int) startRect.left, (int) endRect.left, easeInSine), drawable.getBounds().top, Interpolation.lerp((int) startRect.right, (int) endRect.right, sin), drawable.getBounds().bottom);
    }
}
