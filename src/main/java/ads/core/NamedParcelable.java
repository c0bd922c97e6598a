package ads.core;

import java.util.Objects;

public abstract class NamedParcelable implements ParcelableItem {
    public final String name;

    public NamedParcelable(String name) {
        Objects.requireNonNull(name);
        this.name = name;
    }

    @Override // ads.core.ParcelableItem
    public final int describeContents() {
        return 0;
    }
}
