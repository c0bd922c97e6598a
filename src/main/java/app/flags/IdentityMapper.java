/*
 * Config entry whose parsing returns the raw value unchanged, null included, so the stored value
 * is exactly what was supplied.
 */
package app.flags;

import javax.annotation.Nullable;

public final class IdentityMapper extends ConfigEntry {

    public IdentityMapper(FlagBuilder flagBuilder, String flagId, String obfuscationKey) {
        super(flagBuilder, flagId, obfuscationKey);
    }

    @Override @Nullable public final Object parseValue(Object rawValue) {
        return rawValue;
    }
}
