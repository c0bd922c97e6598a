/*
 * Resolves a fixed set of int and boolean settings from a JSON string, each under a decoded key,
 * with a flag from ConfigFlags read through FlagStore.instance.provider as the fallback. The
 * constructor parses once and assigns each field through readInt or readBoolean. It also probes
 * one string key without storing the result.
 */
package ads.core;

import app.stringtable.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads settings from a flags JSON blob, falling back to the flag store's
 * values for fields that are missing or malformed.
 */
public final class JsonFlagsReader {

    public final boolean useFallback;

    public final boolean sendMetrics;

    public final boolean verboseLogging;

    public final int batchSize;

    public final boolean enableCaching;

    public final int maxRetries;

    public final int timeoutMillis;

    public final boolean logEvents;

    public final int pollIntervalMillis;

    public final int maxCacheSize;

    public final int priority;

    public final int retryDelayMillis;

    public final int threadCount;

    /**
     * Parses {@code flagsJson} and resolves every property, falling back to the
     * flag store's values for fields that are missing or malformed.
     */
    public JsonFlagsReader(String flagsJson) {
        // Stays null for null input or a JSONException, which both helpers treat as a reason to
        // use the flag.
        JSONObject obj = null;
        try {
            if (flagsJson != null) {
                obj = new JSONObject(flagsJson);
            }
        } catch (JSONException ignored) {
        }
        // The order of these reads is the order in which the flag store is queried, since
        // readBoolean queries it on every call.
        enableCaching = readBoolean(obj, StringDecoder.decode("", ""), ConfigFlags.boolFlag27);
        maxRetries = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag7);
        timeoutMillis = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag15);
        batchSize = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag3);
        ConfigValue<String> stringFlag = ConfigFlags.stringFlag2;
        String stringKey = StringDecoder.decode("", "");
        boolean stringFound = false;
        if (obj != null) {
            try {
                obj.getString(stringKey);
                stringFound = true;
            } catch (JSONException ignored) {
            }
        }
        // The string value is only probed, never kept; without it the flag store is consulted.
        if (!stringFound) {
            FlagStore.instance.provider.get(stringFlag);
        }
        pollIntervalMillis = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag4);
        maxCacheSize = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag5);
        priority = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag6);
        retryDelayMillis = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag8);
        logEvents = readBoolean(obj, StringDecoder.decode("", ""), ConfigFlags.boolFlag179);
        threadCount = readInt(obj, StringDecoder.decode("", ""), ConfigFlags.intFlag9);
        useFallback = readBoolean(obj, StringDecoder.decode("", ""), ConfigFlags.boolFlag12);
        sendMetrics = readBoolean(obj, StringDecoder.decode("", ""), ConfigFlags.boolFlag115);
        verboseLogging = readBoolean(obj, StringDecoder.decode("", ""), ConfigFlags.boolFlag116);
    }

    public static final boolean readBoolean(JSONObject obj, String key, ConfigValue<Boolean> flag) {
        // The store is read before the JSON, so it is queried even when the JSON has a usable
        // value.
        boolean fallback = FlagStore.instance.provider.get(flag);
        try {
            // getBoolean throws for a missing key or a value it cannot coerce to a boolean, which
            // returns the fallback.
            return obj != null ? obj.getBoolean(key) : fallback;
        } catch (JSONException e) {
            return fallback;
        }
    }

    /**
     * Unlike readBoolean, this queries the store only when obj is null or getInt throws.
     */
    public static final int readInt(JSONObject obj, String key, ConfigValue<Integer> flag) {
        try {
            if (obj != null) {
                // getInt coerces numbers and numeric strings, so a value of 2.7 yields 2, while a
                // non-numeric value throws and falls through to the flag.
                return obj.getInt(key);
            }
        } catch (JSONException ignored) {
        }
        return FlagStore.instance.provider.get(flag);
    }
}
