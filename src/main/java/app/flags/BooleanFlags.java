/*
 * Exposes three boolean flags as a ProvidedValue, each read from a ConfigEntry that one
 * FlagBuilder creates in the static initializer against a single parsed URI. Every getter casts
 * the entry's stored value to Boolean.
 */
package app.flags;

import android.net.Uri;

import app.flags.Lookup;

public final class BooleanFlags implements ProvidedValue {

    public static final ConfigEntry flagOne;

    public static final ConfigEntry flagThree;

    public static final ConfigEntry flagTwo;

    @Override
    public final boolean getFlagOne() {
        Object value = flagOne.getValue();
        // The cast and unboxing throw if the entry holds anything but a non-null Boolean.
        return (Boolean) value;
    }

    @Override
    public final boolean getFlagThree() {
        Object value = flagThree.getValue();
        return (Boolean) value;
    }

    @Override
    public final boolean getFlagTwo() {
        Object value = flagTwo.getValue();
        return (Boolean) value;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    static {
        Uri uri = UriFactory.parseUri(Lookup.decode("", ""));
        // Each booleanFlag call passes its default as the second argument, which is false for all
        // three kept entries.
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        // The first entry is created on the builder but not kept.
        builder.booleanFlag(Lookup.decode("", ""), true);
        String flagOneName = Lookup.decode("", "");
        flagOne = builder.booleanFlag(flagOneName, false);
        String flagTwoName = Lookup.decode("", "");
        flagTwo = builder.booleanFlag(flagTwoName, false);
        String flagThreeName = Lookup.decode("", "");
        flagThree = builder.booleanFlag(flagThreeName, false);
    }
}
