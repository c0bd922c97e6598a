/*
 * Passes JSON values through unchanged in both directions, builds split iterators over character
 * input, and offers a helper that wraps a value with its executor only when a boolean flag is on.
 */
package app.json;

import ads.core.BooleanFlags;
import ads.core.JsonBridge;
import ads.core.JsonMapper;
import ads.core.SplitIterator;
import ads.core.StringSplitter;
import ads.core.ValueExecutorPair;

import androidx.appcompat.widget.o0o8u3007_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class JsonConverter implements JsonMapper, StringSplitter, JsonBridge {
    public JsonConverter(int variant) {
    }

    public static final <T> Set<ValueExecutorPair<T>> wrapIfEnabled(T value, Executor executor) {
        // When the flag is on, the result is a one-element set holding the value and executor;
        // when it is off, the result is empty, so callers that iterate over it do nothing.
        if ((Boolean) BooleanFlags.enabled.get()) {
            return Collections.singleton(new ValueExecutorPair<>(value, executor));
        }
        return Collections.emptySet();
    }

    @Override
    public JSONObject toJson(Object o) {
        // A plain cast: any object that is not a JSONObject throws ClassCastException.
        return (JSONObject) o;
    }

    @Override
    public Iterator split(o0o8u3007_2 delimiter, CharSequence input) {
        return new SplitIterator(this, delimiter, input);
    }

    @Override
    public Object fromJson(JSONObject o) {
        return o;
    }
}
