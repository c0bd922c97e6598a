/*
 * Builds ConfigRegistry messages. Each setter follows the same copy-on-write step: when the
 * current instance has already been built, it calls copyOnWrite and clears isBuilt before the
 * change, so a built ConfigRegistry is never changed afterwards. Setters return this for chaining.
 */
package app.flags;

public final class ValueBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public ValueBuilder() {
        super(ConfigRegistry.getDefaultInstance());
    }

    /**
     * The marker argument is ignored; this behaves like the no-argument constructor.
     */
    public ValueBuilder(androidx.savedstate.O8u3007oO8u300788_2 marker) {
        super(ConfigRegistry.getDefaultInstance());
    }

    public final ValueBuilder setName(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigRegistry.setName((ConfigRegistry) instance, value);
        return this;
    }

    public final ValueBuilder setLabel(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigRegistry.setLabel((ConfigRegistry) instance, value);
        return this;
    }

    public final ValueBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // Timestamp is taken as a raw long and passed unchanged to ConfigRegistry.setTimestamp.
        ConfigRegistry.setTimestamp((ConfigRegistry) instance, value);
        return this;
    }
}
