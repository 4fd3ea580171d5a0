package app.model;

/** Base types of the report values: a log message, a user and an operating system. */
public final class a0_2 {
    public static final class e_2 {
        public static final class d_2 {
            /** A log message: a() is its content. */
            public abstract static class d_3 {
                public abstract String a();
            }
        }

        /** An operating system: a() build version, b() platform, c() version, d() jailbroken. */
        public abstract static class e_3 {
            public abstract String a();

            public abstract int b();

            public abstract String c();

            public abstract boolean d();
        }

        /** A user: a() is its identifier. */
        public abstract static class f_2 {
            public abstract String a();
        }
    }
}
