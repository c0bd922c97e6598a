/*
 * Holds seven factory objects fixed at construction, one overlay creator made per instance and a
 * settable error reporter; the static initialize uses none of them.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;

import app.util3.AppLog;

/**
 * The client-side factories that build ad loaders and views when the remote ad service is used,
 * plus the error reporter set when a remote call fails.
 */
public final class ClientFactories {
    public final Object clientCreator;
    public final Object creator;
    public final Object stubFactory;
    public final Object proxyFactory;
    public final Object codeUtils;
    public final Object flagFactory;
    public final Object interfaceAdapter;
    /**
     * Not final, and null until a caller assigns it.
     */
    public Object errorReporter;
    /** Makes ad overlays for activities through the ads module. */
    public final Object overlayCreator = new OverlayCreatorFactory();

    public ClientFactories(Object clientCreator, Object creator, Object stubFactory, Object proxyFactory,
            Object codeUtils, Object flagFactory, Object interfaceAdapter) {
        this.clientCreator = clientCreator;
        this.creator = creator;
        this.stubFactory = stubFactory;
        this.proxyFactory = proxyFactory;
        this.codeUtils = codeUtils;
        this.flagFactory = flagFactory;
        this.interfaceAdapter = interfaceAdapter;
    }

    /** Records that the ad flow named {@code flow} fell back to the local client. */
    public static void initialize(Context context, String flow) {
        // Builds a Bundle with a fixed entry plus the flow under a second key, then logs it after
        // the package name through AppLog.info; nothing is kept.
        Bundle bundle = new Bundle();
        bundle.putString(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        bundle.putString(StringTable.StringDecoder.decode("", ""), flow);
        AppLog.info(context.getPackageName() + ' ' + bundle);
    }
}
