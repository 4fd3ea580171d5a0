package e6;

/** Stand-in for the Kotlin runtime's zero-argument function type under this build's name. */
public interface a_2 {
    Object a();
}
