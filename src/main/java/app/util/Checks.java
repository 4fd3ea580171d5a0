/*
 * Gives Java code Kotlin's null check for parameters; a non-null value returns with no effect.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
