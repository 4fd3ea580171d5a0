package s;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null checks under this build's names; hands on to kotlin-stdlib. */
public final class e_2 {
    /** Throws NullPointerException when value is null. */
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
