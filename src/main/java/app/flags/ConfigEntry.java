/*
 * Resolves one named configuration value on demand and caches it until a shared generation counter
 * passes the cached generation. Under a lock on the entry, getValue first tries a content-provider
 * or context lookup keyed by the flag name. It then tries a Gservices lookup of the bare name, and
 * then the default. Finally, an override map from the provider's registry, when present, replaces
 * the result. Subclasses supply parseValue to turn raw stored values into the typed value. A
 * ContextProvider must be installed in the static provider field before the first read.
 */
package app.flags;

import ads.overlay.TransformHelper;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import app.strings.Strings;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public abstract class ConfigEntry {
    @Nullable
    public static volatile ContextProvider provider;

    static {
        new AtomicReference<>();
        new TransformHelper(1);
    }

    public final String flagName;
    public final Object defaultValue;
    public final FlagBuilder config;
    /**
     * Starting at -1 makes the first getValue load while the shared generation is still at its
     * initial 0.
     */
    public volatile int cachedGeneration = -1;
    public volatile Object cachedValue;

    public ConfigEntry(FlagBuilder paramConfiguration, String paramString, Object paramObject) {
        // Entries must be built from a FlagBuilder that has a URI; otherwise construction fails
        // with IllegalArgumentException.
        if (paramConfiguration.uri == null)
            throw new IllegalArgumentException(Strings.decode("", ""));
        this.config = paramConfiguration;
        this.flagName = paramString;
        this.defaultValue = paramObject;
    }

    public final Object getValue() {
        String errorMessage, overrideValue = null;
        Lookup lookup;
        BooleanSupplier holder;
        MapHolder mapHolder;
        Object value;
        ContextProvider contextProvider;
        // The generation is read once, before locking, and the loaded value is tagged with it; if
        // the counter advances during the load, the entry stays stale and the next call reloads.
        int currentGeneration = generation.get();
        if (this.cachedGeneration < currentGeneration)
            synchronized (this) {
                // Checked again inside the lock so that threads which waited while another thread
                // loaded do not load a second time.
                if (this.cachedGeneration < currentGeneration) {
                    contextProvider = provider;
                    errorMessage = Strings.decode("", "");
                    // Reading before a ContextProvider is installed fails here.
                    if (contextProvider == null)
                        throw new IllegalStateException(errorMessage);
                    FlagBuilder store = this.config;
                    Objects.requireNonNull(store);
                    String gservicesValue;
                    // For non-local builders, when the Gservices setting matches
                    // ConfigCache.KEY_PATTERN, the provider lookup is skipped and value stays
                    // null, so resolution goes straight to the fallbacks below.
                    if (!store.isLocal
                            && (gservicesValue = GservicesSettings.getInstance(
                                    contextProvider.getContext()
                            ).lookupValue(
                                    Strings.decode("", "")
                            )) != null
                            && ConfigCache.KEY_PATTERN.matcher(gservicesValue).matches()) {
                        if (Log.isLoggable(Strings.decode("", ""), 3)) {
                            String tag = Strings.decode("", "");
                            String message = Strings.decode("", "");
                            String fullMessage = message.concat(String.valueOf(getFlagName()));
                            Log.d(tag, fullMessage);
                        }
                        value = null;
                    } else {
                        if (this.config.uri != null) {
                            // The content-provider lookup is used only when ProviderTrust accepts
                            // the provider for this URI; otherwise lookup is null and this step
                            // yields nothing.
                            if (ProviderTrust.isDebuggableProvider(contextProvider.getContext(), this.config.uri)) {
                                Objects.requireNonNull(this.config);
                                lookup = ProviderCache.getInstance(
                                        contextProvider.getContext().getContentResolver(),
                                        this.config.uri
                                );
                            } else {
                                lookup = null;
                            }
                        } else {
                            Context context = contextProvider.getContext();
                            Objects.requireNonNull(this.config);
                            lookup = ContextCache.getInstance(context, null);
                        }
                        if (lookup != null) {
                            Object rawValue = lookup.lookupValue(getFlagName());
                            // A missing key leaves value null without parsing, which sends
                            // resolution on to the fallbacks.
                            if (rawValue != null)
                                value = parseValue(rawValue);
                            else
                                value = null;
                        } else {
                            value = null;
                        }
                    }
                    if (value == null) {
                        // Fall back to the plain flag name, then to the default value
                        String fallbackValue;
                        // For builders that are not device-protected, Gservices is queried with
                        // the bare flag name; device-protected builders skip this step and fall to
                        // the default.
                        if (!this.config.isDeviceProtected
                                && (fallbackValue = GservicesSettings.getInstance(
                                        contextProvider.getContext()
                                ).lookupValue(
                                        this.config.isDeviceProtected ? null : this.flagName
                                )) != null) {
                            value = parseValue(fallbackValue);
                        } else {
                            value = null;
                        }
                        if (value == null)
                            value = this.defaultValue;
                    }
                    // When the registry supplies a map holder, it decides the final value no
                    // matter what was found above: the entry stored under this URI's string and
                    // the flag name is parsed, and a missing URI map or name gives the default.
                    holder = (BooleanSupplier) contextProvider.getRegistry().get2();
                    if (holder.isPresent()) {
                        mapHolder = (MapHolder) holder.get();
                        Uri uri = this.config.uri;
                        String name = this.flagName;
                        Objects.requireNonNull(mapHolder);
                        if (uri != null) {
                            String uriKey = uri.toString();
                            Map flagValues = (Map) mapHolder.map.get(uriKey);
                            if (flagValues != null)
                                overrideValue = (String) flagValues.get("".concat(String.valueOf(name)));
                        }
                        if (overrideValue == null)
                            value = this.defaultValue;
                        else
                            value = parseValue(overrideValue);
                    }

                    // The value is written before the generation, both volatile, so a reader that
                    // sees the new generation outside the lock also sees this value.
                    this.cachedValue = value;
                    this.cachedGeneration = currentGeneration;
                }
            }
        return this.cachedValue;
    }

    /**
     * Converts a raw stored value into the entry's type; a null result from the first two sources
     * makes getValue try the next one.
     */
    public abstract Object parseValue(Object object);

    public final String getFlagName() {
        if (config == null)
            throw null;
        return this.flagName;
    }

    public static final Object lock = new Object();
    /**
     * Shared by all entries; advancing it makes each entry reload on its next read.
     */
    public static final AtomicInteger generation = new AtomicInteger();
}
