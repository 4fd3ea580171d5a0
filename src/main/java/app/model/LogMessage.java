package app.model;

public final class LogMessage extends Report.Session.Event.Log {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality checks any Report.Session.Event.Log through getContent(), so this can equal
        // another subclass with the same content. content must be non-null.
        if (o instanceof Report.Session.Event.Log) {
            Report.Session.Event.Log that = (Report.Session.Event.Log) o;
            return this.content.equals(that.getContent());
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
