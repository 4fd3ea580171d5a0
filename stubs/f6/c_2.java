package f6;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the Kotlin runtime's lambda base under this build's name; hands on to kotlin-stdlib. */
public abstract class c_2 extends Lambda<Object> {
    public c_2(int arity) {
        super(arity);
    }
}
