/*
 * Copies the setting's value once, at construction, so later changes to the setting don't reach
 * this object.
 */
package app.settings;

import collection.SizedQueue;

/** The format setting a built ad request keeps: the builder's value at the time it was built. */
public final class AdSettings {
    public final int value;

    public AdSettings(SizedQueue setting) {
        this.value = setting.value;
    }
}
