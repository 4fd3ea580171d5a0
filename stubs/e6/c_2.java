package e6;

/** Stand-in for the Kotlin runtime's two-argument function type under this build's name. */
public interface c_2 {
    Object b(Object first, Object second);
}
