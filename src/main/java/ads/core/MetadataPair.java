/*
 * Immutable source pairing a name string with a Bundle of values; both fields are final and set in
 * the constructor.
 */
package ads.core;

import android.os.Bundle;

/** A metadata source that holds one name and its values. */
public final class MetadataPair implements MetadataSource {
    public final String first;
    public final Bundle second;

    public MetadataPair(String first, Bundle second) {
        this.first = first;
        this.second = second;
    }
}
