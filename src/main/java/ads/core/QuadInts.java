/*
 * Immutable group of four version numbers. The constructor takes them in the order major, minor,
 * patch, build, which differs from the order the fields are declared.
 */
package ads.core;

public final class QuadInts {
    public final int buildVersion;
    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;

    public QuadInts(int major, int minor, int patch, int build) {
        this.majorVersion = major;
        this.minorVersion = minor;
        this.patchVersion = patch;
        this.buildVersion = build;
    }
}
