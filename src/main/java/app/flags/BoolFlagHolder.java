/*
 * Backs a boolean check with a configuration flag whose default is true; evaluate returns the
 * flag's current value, which ConfigEntry caches per generation.
 */
package app.flags;

import app.strings.Strings;

public final class BoolFlagHolder implements BooleanChecker {
    public static final ConfigEntry flag;

    @Override
    public final boolean evaluate() {
        return (Boolean) flag.getValue();
    }

    static {
        flag = new FlagBuilder(null, UriFactory.parseUri(Strings.decode("", "")),
                false,
                true
        ).booleanFlag(
                Strings.decode("", ""),
                true
        );
    }
}
