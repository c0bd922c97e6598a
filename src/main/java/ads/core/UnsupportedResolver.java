/*
 * TypeRegistry that supports no class: supports returns false and findAdapter throws
 * IllegalStateException, so callers should check supports first.
 */
package ads.core;

import app.strings.Strings;

public final class UnsupportedResolver implements TypeRegistry {
    @Override // ads.core.TypeRegistry
    public final StateSource findAdapter(Class<?> cls) {
        throw new IllegalStateException(Strings.XorCodec.decode("", ""));
    }

    @Override // ads.core.TypeRegistry
    public final boolean supports(Class<?> cls) {
        return false;
    }
}
