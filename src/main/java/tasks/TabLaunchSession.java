/*
 * Holds the helper, context and URI of one pending tab launch until it can run.
 */
package tasks;

import android.content.Context;
import android.net.Uri;

import ads.core.AdDebugSession;

/** A page waiting to open in a browser tab once the tabs helper is connected. */
public final class TabLaunchSession implements AdDebugSession {
    public final com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 helper;
    public final Context context;
    public final Uri uri;

    public TabLaunchSession(com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2 helper, Context context, Uri uri) {
        this.helper = helper;
        this.context = context;
        this.uri = uri;
    }
}
