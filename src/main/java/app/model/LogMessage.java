package app.model;

import app.model.a0_2;

public final class LogMessage extends a0_2.e_2.d_2.d_3 {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public String a() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality checks any a0_2.e_2.d_2.d_3 through a(), so this can equal another subclass
        // with the same content. content must be non-null.
        if (o instanceof a0_2.e_2.d_2.d_3) {
            a0_2.e_2.d_2.d_3 that = (a0_2.e_2.d_2.d_3) o;
            return this.content.equals(that.a());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.content.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Log{" +
                "content=" + content +
                "}";
    }
}
