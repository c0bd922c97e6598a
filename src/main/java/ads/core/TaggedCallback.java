/*
 * Binds one tag string to several callback roles. It stamps the tag on completed requests, reports
 * failures with the tag through the cache provider held by SignalServices, and converts a
 * JsonHolder into a NetworkResponse. The conversion branches on config.orientation: -2 builds a
 * response, 1 logs keywords and throws error code 2, and any other value throws error code 1.
 */
package ads.core;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import app.strings.Strings;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class TaggedCallback implements CompletionCallback<Request>, ResultCallback15, Converter {
    public final String tag;

    @Override
    public void onComplete(Request result) {
        result.setTag(tag);
    }

    /**
     * kind changes nothing here, since every branch stores the tag in the same way.
     */
    public TaggedCallback(String tag, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                this.tag = tag;
                return;
            } else {
                this.tag = tag;
                return;
            }
        } else {
            this.tag = tag;
        }
    }

    /**
     * Success is ignored, and only failures are reported.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        com.google.android.gms.internal.ads.OO0O_2 provider = SignalServices.instance.cacheProvider;
        com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(provider.〇oO, provider.Oo0).O8〇oO8〇88(throwable, tag);
    }

    @Override
    public Object convert(Object obj) throws ErrorCodeException {
        final JsonHolder holder = (JsonHolder) obj;
        // optInt falls back to 60000 when the key is missing or its value is not numeric, and the
        // result becomes the response's second argument.
        int defSize = holder.json.optInt(Strings.XorCodec.decode("",""), 60000);
        final int orientation = holder.config.orientation;
        if (orientation == -2) {
            HashMap<String, String> res = new HashMap<>();
            // The tag goes into the header map only when verbose is set and the tag is non-empty.
            if (holder.config.verbose) {
                if (!TextUtils.isEmpty(tag)) {
                    res.put(Strings.XorCodec.decode("",""), tag);
                }
            }
            if (holder.config.enabled) {
                // With enabled set, up to two values from a nested JSON object are copied, each
                // only when non-empty, and a missing nested object is just logged.
                JSONObject jsonObject = holder.json.optJSONObject(Strings.XorCodec.decode("",""));
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject.optString(Strings.XorCodec.decode("",""), ""))) {
                        res.put(Strings.XorCodec.decode("",""), jsonObject.optString(Strings.XorCodec.decode("",""), ""));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString(Strings.XorCodec.decode("",""), ""))) {
                        res.put(Strings.XorCodec.decode("",""), jsonObject.optString(Strings.XorCodec.decode("",""), ""));
                    }
                } else {
                    AppLog.verbose(Strings.XorCodec.decode("",""));
                }
            }
            String res2 = "";
            // The body is config.type encoded as UTF-8, or an empty byte array when type is empty.
            if (holder.config != null && !TextUtils.isEmpty(holder.config.type)) {
                res2 = holder.config.type;
            }
            return new NetworkResponse(holder.config.name, defSize, res, res2.getBytes(CharsetConstants.UTF_8), "");
        } else if (orientation == 1) {
            // The keywords are logged, joined by a separator, before the code-2 failure is thrown.
            if (holder.config.keywords != null) {
                AppLog.error(TextUtils.join(Strings.XorCodec.decode("",""), holder.config.keywords));
            }
            throw new ErrorCodeException(2, Strings.XorCodec.decode("",""));
        } else {
            throw new ErrorCodeException(1);
        }
    }
}
