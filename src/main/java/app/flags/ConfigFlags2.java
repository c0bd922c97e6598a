/*
 * Exposes six boolean configuration flags through the FlagProvider3 getters. The static
 * initializer creates all six from one copy of a single FlagBuilder, each with the same true
 * argument. Each getter reads its flag's current value through getValue and unboxes it, while
 * isLogged uses no flag and returns true.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class ConfigFlags2 implements FlagProvider3 {
    public static final ConfigEntry FLAG_AUTO_EVENTS;
    public static final ConfigEntry FLAG_BATCHING;
    public static final ConfigEntry FLAG_CRASH_REPORT;
    public static final ConfigEntry FLAG_DEBUG_MODE;
    public static final ConfigEntry FLAG_REMOTE_CONFIG;
    public static final ConfigEntry FLAG_TRACING;

    @Override
    public final boolean isAvailable() {
        // Getters and flag fields are paired by this mapping, not by matching names: this one
        // reads FLAG_REMOTE_CONFIG, isDefault reads FLAG_AUTO_EVENTS and isDeferred reads
        // FLAG_DEBUG_MODE.
        return ((Boolean) FLAG_REMOTE_CONFIG.getValue()).booleanValue();
    }

    @Override
    public final boolean isDefault() {
        return ((Boolean) FLAG_AUTO_EVENTS.getValue()).booleanValue();
    }

    @Override
    public final boolean isDeferred() {
        return ((Boolean) FLAG_DEBUG_MODE.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG_TRACING.getValue()).booleanValue();
    }

    @Override
    public final boolean isHidden() {
        return ((Boolean) FLAG_BATCHING.getValue()).booleanValue();
    }

    @Override
    public final boolean isLogged() {
        return true;
    }

    @Override
    public final boolean isRequired() {
        return ((Boolean) FLAG_CRASH_REPORT.getValue()).booleanValue();
    }

    static {
        Uri parseUri = UriFactory.parseUri(XorCodec.decode("", ""));
        // The builder gets no name and the parsed Uri; the flags are then created from
        // copyWithoutName rather than from this builder itself.
        FlagBuilder flagBuilder = new FlagBuilder(null, parseUri, true, false);
        FlagBuilder copyWithoutName = flagBuilder.copyWithoutName();
        FLAG_TRACING = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
        FLAG_CRASH_REPORT = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
        FLAG_REMOTE_CONFIG = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
        FLAG_AUTO_EVENTS = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
        FLAG_DEBUG_MODE = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
        FLAG_BATCHING = copyWithoutName.booleanFlag(XorCodec.decode("", ""), true);
    }
}
