/*
 * Immutable value for an OS release, code name and rooted flag. The constructor rejects null
 * strings with a NullPointerException that names the field, so equals and hashCode can call
 * methods on them without checks. equals matches any SessionData.Os by its accessor values, and
 * hashCode folds in the three fields in order by multiplying by 1000003 and then xoring.
 */
package app.model;

public final class OsData extends SessionData.Os {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override

    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String osCodeName() {
        return osCodeName;
    }

    @Override
    public String osRelease() {
        return osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Matches any SessionData.Os through its accessors.
        if (o instanceof SessionData.Os) {
            SessionData.Os that = (SessionData.Os) o;
            return this.osRelease.equals(that.osRelease())
                    && this.osCodeName.equals(that.osCodeName())
                    && this.rooted == that.isRooted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.osRelease.hashCode();
        h$ *= 1000003;
        h$ ^= this.osCodeName.hashCode();
        h$ *= 1000003;
        // The rooted flag adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        h$ ^= this.rooted ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        // The flag is labelled isRooted here to match its accessor, not its field name.
        return "OsData{" +
                "osRelease=" + osRelease +
                ", osCodeName=" + osCodeName +
                ", isRooted=" + rooted +
                "}";
    }
}
