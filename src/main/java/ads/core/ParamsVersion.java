/*
 * An immutable holder for one int version number, set at construction.
 */
package ads.core;

// A version of the request parameters, by its number.
public final class ParamsVersion {
    public final int version;

    public ParamsVersion(int version) {
        this.version = version;
    }
}
