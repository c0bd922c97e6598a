/*
 * Groups four values fixed at construction, a context, an untyped media object, a RemoteConfig2
 * and an untyped app config, so they travel together.
 */
package ads.core;

import android.content.Context;

// What a native ad is shown from: its context, media content, remote config and app config.
public final class NativeAdAssets {
    public final Context context;
    public final Object media;
    public final RemoteConfig2 config;
    public final Object appConfig;

    public NativeAdAssets(Context context, Object media, RemoteConfig2 config, Object appConfig) {
        this.context = context;
        this.media = media;
        this.config = config;
        this.appConfig = appConfig;
    }
}
