/*
 * Callable whose single call() does one of two jobs, chosen by which constructor ran. Job 0 reads
 * a JSON object into a NativeAdContent, rejects it with ErrorCodeMessage when its type or
 * call-to-action URL is not allowed by the ad response parameters, and then copies a fixed set of
 * asset strings. Job 1 blocks on two futures, builds an AdResponseParams2 from their results,
 * appends it to a size-capped history list held by a store object under that store's lock, and
 * returns the token as a UTF-8 byte stream.
 */
package ads.core;

import ads.webview.SignalServices;
import ads.strings.StringDecoder;
import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class JsonParsingTask implements Callable {
    /**
     * Chooses the branch in call(): 0 is set by the JSON constructor, 1 by the futures
     * constructor, and any value other than 0 goes to the futures branch.
     */
    public final int taskId;
    /**
     * The four Object fields hold different types depending on taskId and are cast back in call(),
     * so a field and taskId must always come from the same constructor.
     */
    public final Object source;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    public JsonParsingTask(ResponseSource source, ComponentPair pair, RemoteConfig2 config, JSONObject json) {
        taskId = 0;
        this.source = source;
        this.primary = pair;
        this.secondary = config;
        this.extra = json;
    }

    public JsonParsingTask(com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 store, ExecutableFuture primaryFuture, ExecutableFuture secondaryFuture, com.google.android.gms.internal.ads.u3007u30070_2 adTag) {
        taskId = 1;
        this.source = store;
        this.primary = primaryFuture;
        this.secondary = secondaryFuture;
        this.extra = adTag;
    }

    @Override
    public final Object call() throws ErrorCodeMessage, InterruptedException, ExecutionException {
        switch (taskId) {
            case 0:
                ComponentPair pair = (ComponentPair) this.primary;
                RemoteConfig2 config = (RemoteConfig2) this.secondary;
                JSONObject json = (JSONObject) this.extra;
                NativeAdContent nativeAdContent = new NativeAdContent();
                // A missing or non-integer type gives -1, which then fails the allowed-type check
                // below unless "-1" is an allowed asset name.
                int type = json.optInt(StringDecoder.decode("", ""), -1);
                // Each field write is made while holding the content object's monitor, so code
                // that locks on the same object sees complete values.
                synchronized (nativeAdContent) {
                    nativeAdContent.type = type;
                }

                String callToAction = json.optString(StringDecoder.decode("", ""));
                synchronized (nativeAdContent) {
                    nativeAdContent.callToAction = callToAction;
                }

                JSONObject advertiserJsonObject = json.optJSONObject(StringDecoder.decode("", ""));
                String advertiser = null;
                if (advertiserJsonObject != null) {
                    advertiser = advertiserJsonObject.optString(StringDecoder.decode("", ""));
                }

                synchronized (nativeAdContent) {
                    nativeAdContent.advertiser = advertiser;
                }

                AdResponseParams adResponseParams = (AdResponseParams) pair.first.adParams;
                // The type is compared as a decimal string, so type 3 must appear in assetNames as
                // "3"; if it is absent the task fails with error code 1 and the type in the
                // message.
                if (!adResponseParams.assetNames.contains(Integer.toString(nativeAdContent.getType()))) {
                    type = nativeAdContent.getType();
                    String detailMessage = new StringBuilder(32).append(StringDecoder.decode("", "")).append(type).toString();
                    throw new ErrorCodeMessage(1, detailMessage);
                } else {
                    // Type 3 adds two more checks: it needs a call-to-action, and that value must
                    // be one of the allowed asset URLs; either failure throws error code 1.
                    if (nativeAdContent.getType() == 3) {
                        if (nativeAdContent.getCallToAction() == null) {
                            String detailMessage = StringDecoder.decode("", "");
                            throw new ErrorCodeMessage(1, detailMessage);
                        }

                        if (!adResponseParams.assetUrls.contains(nativeAdContent.getCallToAction())) {
                            String detailMessage = StringDecoder.decode("", "");
                            throw new ErrorCodeMessage(1, detailMessage);
                        }
                    }

                    // The rating falls back to -1.0 when the key is missing or not a number.
                    double starRating = json.optDouble(StringDecoder.decode("", ""), -1.0D);
                    synchronized (nativeAdContent) {
                        nativeAdContent.starRating = starRating;
                    }

                    String adUrl = json.optString(StringDecoder.decode("", ""), (String) null);
                    // When tracking is on, the ad URL is replaced by a cache id, a separator and
                    // the original URL joined in that order.
                    if (config.trackingEnabled) {
                        com.google.android.gms.ads.internal.util.u3007O_2 helper = SignalServices.instance.viewReporter;
                        String cacheId = com.google.android.gms.ads.internal.util.u3007O_2.〇O8();
                        // The capacity is a sizing hint only; String.valueOf turns a null URL into
                        // "null", so a null adUrl becomes the four characters "null" in the joined
                        // string.
                        int capacity = String.valueOf(cacheId).length() + 3 + String.valueOf(adUrl).length();
                        adUrl = new StringBuilder(capacity).append(cacheId).append(StringDecoder.decode("", "")).append(adUrl).toString();
                    }

                    // Each optString call uses a null default, so a missing key is stored as a
                    // null asset value.
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), adUrl);
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), json.optString(StringDecoder.decode("", ""), null));
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), json.optString(StringDecoder.decode("", ""), null));
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), json.optString(StringDecoder.decode("", ""), null));
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), json.optString(StringDecoder.decode("", ""), null));
                    nativeAdContent.putAsset(StringDecoder.decode("", ""), json.optString(StringDecoder.decode("", ""), null));
                    return nativeAdContent;
                }
            // Blocks on both futures, so the task cannot finish until both have completed, and any
            // failure inside them comes out of call() as ExecutionException.
            default:
                com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 store = (com.google.android.gms.internal.ads.OO8u3007Ou3007O_2) this.source;
                Future future1 = (ExecutableFuture) this.primary;
                Future future2 = (ExecutableFuture) this.secondary;
                com.google.android.gms.internal.ads.u3007u30070_2 adTag = (com.google.android.gms.internal.ads.u3007u30070_2) this.extra;
                Objects.requireNonNull(store);
                // The first future is read twice, once for the token and once for the whole
                // config; both reads should return the same completed result.
                String token = ((RemoteConfig) future1.get()).token;
                JSONObject optJSONObject = (JSONObject) future2.get();
                String adTagValue = adTag.O〇8O08OOo;
                RemoteConfig remoteConfig = (RemoteConfig) future1.get();
                AdResponseParams2 params = new AdResponseParams2(remoteConfig, optJSONObject, adTagValue, token);
                // The inner block locks the same monitor again, which Java allows because the lock
                // is reentrant; trimming and appending both happen under the same lock.
                synchronized (store) {
                    synchronized (store) {
                        // Drop the oldest entries until there is room under the configured limit.
                        int limit = ((Long) HistoryConfig.limit.getValue()).intValue();
                        // Trimming runs before the append, so after it the list holds at most
                        // limit entries: with limit 3 and three entries, one is removed and the
                        // new one brings it back to three.
                        while (store.o〇0〇8o〇.size() >= limit) {
                            store.o〇0〇8o〇.removeFirst();
                        }
                    }

                    store.o〇0〇8o〇.addLast(params);
                }

                // The caller gets only the token as UTF-8 bytes; the parsed params stay in the
                // store's history.
                byte[] resultBytes = token.getBytes(CharsetConstants.UTF_8);
                return new ByteArrayInputStream(resultBytes);
        }
    }
}
