/*
 * Exposes two configuration flags, both defaulting to true, as feature checks: isSupported reads
 * enabledFlag, isReady reads secondFlag, and isActive is fixed at true. The static block builds
 * every flag from the builder returned by copyWithoutName. It creates one extra boolean flag first
 * and discards it, so only the second and third flags are kept.
 */
package app.flags;

import app.strings.Strings;

public final class MultiBoolFlagHolder implements FeatureCheck {
    public static final ConfigEntry enabledFlag;
    public static final ConfigEntry secondFlag;

    @Override
    public final boolean isSupported() {
        return (Boolean) enabledFlag.getValue();
    }

    @Override
    public final boolean isReady() {
        return (Boolean) secondFlag.getValue();
    }

    @Override
    public final boolean isActive() {
        return true;
    }
    static {
        FlagBuilder configuration;
        configuration = new FlagBuilder(
                null,
                UriFactory.parseUri(Strings.decode("", "")),
                true,
                false
        );
        // Flags are created from the returned copy, not from the builder constructed above.
        configuration = configuration.copyWithoutName();
        configuration.booleanFlag(
                Strings.decode("", ""),
                true
        );

        enabledFlag = configuration.booleanFlag(
                Strings.decode("", ""),
                true
        );

        secondFlag = configuration.booleanFlag(
                Strings.decode("", ""),
                true
        );
    }
}
