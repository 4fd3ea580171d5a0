package y5;

import kotlin.Unit;

/** Stand-in for the Kotlin runtime's Unit under this build's name; hands on to kotlin-stdlib. */
public final class c_2 {
    public static final Unit a = Unit.INSTANCE;
}
