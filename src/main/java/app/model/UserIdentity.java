package app.model;

import app.model.a0_2;

public final class UserIdentity extends a0_2.e_2.f_2 {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String a() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Equality checks any a0_2.e_2.f_2 through a(), so other subclasses with the same
        // identifier compare equal. identifier must be non-null.
        if (o instanceof a0_2.e_2.f_2) {
            a0_2.e_2.f_2 that = (a0_2.e_2.f_2) o;
            return this.identifier.equals(that.a());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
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
