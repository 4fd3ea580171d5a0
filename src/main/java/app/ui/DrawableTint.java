/*
 * Recolours a drawable with a source-in colour filter.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    /** Paints drawable's shape in color. */
    public static void tint(Drawable drawable, int color) {
        // mutate() comes first, so drawables that share the same state are not recoloured as well.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
