/*
 * Declares the abstract operating-system record of a session: a release, a code name and a rooted
 * flag, all supplied by subclasses.
 */
package app.model;

/** Base types of the session values. */
public final class SessionData {
    /** Operating system data. */
    public abstract static class Os {
        public abstract boolean isRooted();

        public abstract String osCodeName();

        public abstract String osRelease();
    }
}
