// Stand-in for an obfuscated class of the ads SDK: a request-and-parse step built from four values
// (source, key, the response parser 〇Ooo, a fourth helper). O8〇oO8〇88(json) gives the future of the
// parsed response: the parser's result when it is an ads.core.Transformer, else the JSON itself.
// Built by an ads.core.ResponseFetcher with its fallback source, the request and the load's transform,
// it is the step that a failed load falls back to (apply): the request loaded from the fallback
// source, its stream mapped by the transform.
package com.google.android.gms.internal.ads;

import ads.core.AsyncFunction;
import ads.core.AsyncTaskFactory2;
import ads.core.ExecutableFuture;
import ads.core.ImmediateFuture;
import ads.core.Transformer;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class o0_2<T> {
    public final Object source;
    public final Object key;
    public final Object 〇Ooo;
    public final Object helper;

    public o0_2(Object source, Object key, Object parser, Object helper) {
        this.source = source;
        this.key = key;
        this.〇Ooo = parser;
        this.helper = helper;
    }

    /** Sends {@code json} through the step: the same as O8〇oO8〇88. */
    public ExecutableFuture<Object> submit(JSONObject json) {
        return O8〇oO8〇88(json);
    }

    /** The parsed response of {@code json}. */
    public ExecutableFuture<Object> O8〇oO8〇88(JSONObject json) {
        if (〇Ooo instanceof Transformer) {
            try {
                return new ImmediateFuture<>(((Transformer<JSONObject, Object>) 〇Ooo).apply(json));
            } catch (RuntimeException e) {
                return new oo0u3007_2<>(e);
            }
        }
        return new ImmediateFuture<>(json);
    }

    /** As a response load's fallback: loads the request from the fallback source, mapped by the transform. */
    public ExecutableFuture<Object> apply(Object failure) {
        if (!(key instanceof AsyncTaskFactory2) || !(〇Ooo instanceof u3007u30070_2)) {
            throw new IllegalArgumentException(String.valueOf(failure));
        }
        ExecutableFuture<Object> stream = ((AsyncTaskFactory2<Object>) key).execute((u3007u30070_2) 〇Ooo);
        Ou3007O8_2<Object> out = new Ou3007O8_2<>();
        stream.addListener(() -> {
            try {
                out.o0o8〇(((AsyncFunction<Object, Object>) helper).apply(stream.get()));
            } catch (ExecutionException e) {
                out.Oo(e.getCause());
            } catch (Throwable t) {
                out.Oo(t);
            }
        }, Runnable::run);
        return out;
    }
}
