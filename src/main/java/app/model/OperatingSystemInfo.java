/*
 * Immutable value holding a session's operating system details: a platform code, version, build
 * version and jailbroken flag. Its equals accepts any Report.Session.OperatingSystem whose
 * accessors return the same four values, and hashCode mixes the same fields, so equal objects hash
 * alike. version and buildVersion must be non-null, because equals and hashCode call methods on
 * them.
 */
package app.model;

public final class OperatingSystemInfo extends Report.Session.OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isJailbroken() {
        return jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Compares against any Report.Session.OperatingSystem through its accessors.
        if (o instanceof Report.Session.OperatingSystem) {
            Report.Session.OperatingSystem that = (Report.Session.OperatingSystem) o;
            return this.platform == that.getPlatform()
                    && this.version.equals(that.getVersion())
                    && this.buildVersion.equals(that.getBuildVersion())
                    && this.jailbroken == that.isJailbroken();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each step multiplies the running hash by 1000003 and then xors in the next field, so the
        // field order changes the result.
        h$ ^= this.platform;
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        h$ *= 1000003;
        h$ ^= this.buildVersion.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= this.jailbroken ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "OperatingSystem{" +
                "platform=" + platform +
                ", version=" + version +
                ", buildVersion=" + buildVersion +
                ", jailbroken=" + jailbroken +
                "}";
    }
}
