/*
 * Groups abstract value types for a session report: a log entry, an operating system and a user.
 * Each exposes its data only through abstract getters that subclasses fill in.
 */
package app.model;

/** Base types of the report values: a log message, a user and an operating system. */
public final class Report {
    /**
     * Serves only as a namespace and declares no members of its own.
     */
    public static final class Session {
        public static final class Event {
            /** A log message. */
            public abstract static class Log {
                public abstract String getContent();
            }
        }

        /** An operating system. */
        public abstract static class OperatingSystem {
            public abstract String getBuildVersion();

            public abstract int getPlatform();

            public abstract String getVersion();

            public abstract boolean isJailbroken();
        }

        /** A user. */
        public abstract static class User {
            public abstract String getIdentifier();
        }
    }
}
