/*
 * Wraps Kotlin's substring search so that Java callers can pass a default-arguments mask.
 */
package app.text;

import kotlin.text.StringsKt;

public final class TextUtil {
    /**
     * Whether text holds part. mask is a default-arguments mask: with 2 set in it, ignoreCase
     * takes its default, false.
     */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        // Example: contains("Flash", "flash", true, 2) resets ignoreCase to false and returns
        // false.
        return StringsKt.contains(text, part, ignoreCase);
    }
}
