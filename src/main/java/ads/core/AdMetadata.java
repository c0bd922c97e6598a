/*
 * A pair of a name and a Bundle, held in final fields set once at construction.
 */
package ads.core;

import android.os.Bundle;

/** An ad's metadata as told to listeners: the name it came under and its values. */
public final class AdMetadata {
    public final String name;
    public final Bundle values;

    public AdMetadata(String name, Bundle values) {
        this.name = name;
        this.values = values;
    }
}
