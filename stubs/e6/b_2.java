package e6;

/** Stand-in for the Kotlin runtime's one-argument function type under this build's name. */
public interface b_2 {
    Object c(Object argument);
}
