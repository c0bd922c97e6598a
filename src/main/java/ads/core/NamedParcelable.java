/*
 * Abstract Parcelable base that requires a non-null string id at construction. describeContents
 * always reports 0.
 */
package ads.core;

import java.util.Objects;

public abstract class NamedParcelable implements ParcelableValue {
    public final String id;

    public NamedParcelable(String name) {
        Objects.requireNonNull(name);
        this.id = name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
