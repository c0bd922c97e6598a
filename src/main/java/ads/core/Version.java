/*
 * Class with one constructor that takes an int and keeps no state.
 */
package ads.core;

public final class Version {
    public Version(int i) {
    }
}
