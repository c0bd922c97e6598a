/*
 * Immutable holder that keeps the AdConfig and EmptyHolder2 given at construction as public final
 * fields.
 */
package ads.webview;

import ads.core.AdConfig;
import ads.core.EmptyHolder2;
import ads.core.RemoteServiceBinder;
import ads.core.TaskWrapper2;
import ads.core.Utf8Decoder;
import ads.core.AdRequest;

public final class AdViewHolder {
    public final AdConfig adConfig;
    public final EmptyHolder2 adListener;

    /**
     * Only the first two arguments are stored; the rest are accepted so the signature matches its
     * callers.
     */
    public AdViewHolder(AdConfig config, EmptyHolder2 emptyHolder2, TaskWrapper2 taskWrapper2, RemoteServiceBinder remoteServiceBinder, AdRequest adRequest, Utf8Decoder utf8Decoder) {
        this.adConfig = config;
        this.adListener = emptyHolder2;
    }
}
