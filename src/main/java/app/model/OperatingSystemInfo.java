package app.model;

import app.model.a0_2;

/**
 * version and buildVersion must be non-null, because equals and hashCode dereference both without
 * checks.
 */
public final class OperatingSystemInfo extends a0_2.e_2.e_3 {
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
    public String a() {
        return buildVersion;
    }

    @Override
    public int b() {
        return platform;
    }

    @Override
    public String c() {
        return version;
    }

    @Override
    public boolean d() {
        return jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Compares against any a0_2.e_2.e_3 through its accessors: b() is platform, c() version,
        // a() buildVersion, d() jailbroken.
        if (o instanceof a0_2.e_2.e_3) {
            a0_2.e_2.e_3 that = (a0_2.e_2.e_3) o;
            return this.platform == that.b()
                    && this.version.equals(that.c())
                    && this.buildVersion.equals(that.a())
                    && this.jailbroken == that.d();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 then XOR, so field order changes the
        // result. Booleans use 1231/1237, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.platform;
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        h$ *= 1000003;
        h$ ^= this.buildVersion.hashCode();
        h$ *= 1000003;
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
