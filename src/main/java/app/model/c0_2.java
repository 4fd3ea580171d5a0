package app.model;

/** Base types of the session values. */
public final class c0_2 {
    /** Operating system data: a() rooted, b() code name, c() release. */
    public abstract static class c_2 {
        public abstract boolean a();

        public abstract String b();

        public abstract String c();
    }
}
