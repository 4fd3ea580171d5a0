/*
 * Value type for a session user that holds only an identifier string. equals and hashCode both
 * rest on that identifier, and toString prints it as User{identifier=...}.
 */
package app.model;

public final class UserIdentity extends Report.Session.User {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality checks any Report.Session.User through getIdentifier(), so other subclasses with
        // the same identifier compare equal. identifier must be non-null.
        if (o instanceof Report.Session.User) {
            Report.Session.User that = (Report.Session.User) o;
            return this.identifier.equals(that.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Starting at 1 and multiplying gives 1000003 before the xor, so an identifier whose hash
        // is 0 yields 1000003.
        h$ *= 1000003;
        h$ ^= this.identifier.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "User{" +
                "identifier=" + identifier +
                "}";
    }
}
