package app.upload;

import android.os.Bundle;

import app.flags.TextFormat;
import app.strings.StringDecoder;
import app.text.MessageFormatter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Formats events, bundles and names for logging. Names are only resolved when
 * {@code config.Oo0()} is true.
 */
public final class EventLogFormatter {
    // Lazily filled caches of resolved names; each is guarded by synchronizing on it.
    public static final AtomicReference<String[]> sParamNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> sUserPropertyCache = new AtomicReference<>();
    public static final AtomicReference<String[]> sEventNameCache = new AtomicReference<>();

    /**
     * The config object which the instance will consult for info as part of the
     * formatting.
     */
    public final com.google.android.gms.measurement.internal.Oo0_2 config;

    public EventLogFormatter(com.google.android.gms.measurement.internal.Oo0_2 config) {
        this.config = config;
    }


    /**
     * Formats an event with its name and params.
     *
     * @param event the event.
     *
     * @return a formatted event
     */
    public String formatEvent(EventParcel event) {
        if (!config.Oo0()) {
            return event.toString();
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, event.origin, "", "");
        builder.append(formatEventName(event.name))
                .append(StringDecoder.decode("", "")).append(event.params == null ? null : !config.Oo0() ? event.params.toString() : formatBundle(event.params.getBundle()));
        return builder.toString();
    }

    /**
     * Converts an event params bundle to a string value. The raw value is returned unless the
     * config allows params to be logged.
     *
     * @param params the event params.
     * @return the event params bundle as a formatted string.
     */
    public String formatBundle(Bundle params) {
        if (params == null) {
            return null;
        }

        if (!config.Oo0()) {
            return params.toString();
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        for (String paramName : params.keySet()) {
            if (builder.length() != 8) {
                builder.append(StringDecoder.decode("", ""));
            }
            builder.append(formatParamName(paramName));
            Object paramValue = params.get(paramName);
            builder.append(StringDecoder.decode("", ""));
            if (paramValue instanceof Bundle) {
                builder.append(formatArray(new Object[] {paramValue}));
            } else if (paramValue instanceof Object[]) {
                builder.append(formatArray((Object[]) paramValue));
            } else if (paramValue instanceof ArrayList) {
                builder.append(formatArray(((ArrayList) paramValue).toArray()));
            } else {
                builder.append(paramValue);
            }
        }
        return MessageFormatter.format("", "", builder);
    }

    /**
     * Converts an array of parameter values to a string representation. Bundles in the array
     * are formatted with {@link #formatBundle(Bundle)}.
     *
     * @param array the array of parameter values.
     * @return the formatted array.
     */
    public String formatArray(Object[] array) {
        if (array == null) {
            return StringDecoder.decode("", "");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        for (Object paramValue : array) {
            String entry = paramValue instanceof Bundle ?
                    formatBundle((Bundle) paramValue) : String.valueOf(paramValue);
            if (entry != null) {
                if (builder.length() != 1) {
                    builder.append(StringDecoder.decode("", ""));
                }
                builder.append(entry);
            }
        }
        return MessageFormatter.format("", "", builder);
    }

    /**
     * Formats a user property name.
     *
     * @return formatted user property name.
     */
    public String formatUserProperty(String name) {
        if (name == null) {
            return null;
        }
        if (!config.Oo0()) {
            return name;
        }

        if (name.startsWith(StringDecoder.decode("", ""))) {
            return TextFormat.concat("", "", new StringBuilder(), name, "", "");
        }

        return resolveCached(
                name, LookupStrings.keys, LookupStrings.names, sUserPropertyCache);
    }

    /**
     * Provide sanitized event name only if string representation of raw content is allowed.
     *
     * @return sanitized event name.
     */
    public String formatEventName(String name) {
        if (name == null) {
            return null;
        }
        if (!config.Oo0()) {
            return name;
        }

        return resolveCached(
                name, StringTable2.labels, StringTable2.values, sEventNameCache);
    }

    /**
     * Provide sanitized event parameter name only if string representation of raw content is allowed.
     *
     * @return sanitized event parameter name.
     */
    public String formatParamName(String name) {
        if (name == null) {
            return null;
        }
        if (!config.Oo0()) {
            return name;
        }
        return resolveCached(
                name, ParamNames.primaryStrings, ParamNames.secondaryStrings, sParamNameCache);
    }

    /**
     * Static helper method that will attempt to look up a name in an array and return the result.
     * The name itself is returned when it is not found.
     *
     * @param name the name to attempt to look up.
     * @param target the names to look up
     * @param replacement the replacements
     * @param cache the cache in which to store the resulting list.
     */
    public static final String resolveCached(String name, String[] target,
                                        String[] replacement, AtomicReference<String[]> cache) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(target);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(replacement);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(cache);
        com.google.android.gms.common.internal.Preconditions.checkArgument(target.length == replacement.length);

        for (int i = 0; i < target.length; ++i) {
            if (com.google.android.gms.measurement.internal.u3007O_2.o〇〇oo〇o(name, target[i])) {
                synchronized (cache) {
                    String[] cachedArray = cache.get();
                    if (cachedArray == null) {
                        cachedArray = new String[replacement.length];
                        cache.set(cachedArray);
                    }

                    String value = cachedArray[i];
                    if (value == null) {
                        value = replacement[i] + StringDecoder.decode("", "") + target[i]
                                + StringDecoder.decode("", "");
                        cachedArray[i] = value;
                    }
                    return value;
                }
            }
        }
        return name;
    }
}
