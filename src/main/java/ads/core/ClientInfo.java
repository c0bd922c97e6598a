/*
 * Immutable holder: the constructor stores its four arguments as public finals with no checks, so
 * any of them may be null.
 */
package ads.core;

import android.content.pm.PackageInfo;

// What the SDK knows of the app that hosts it: its package info and the value read from the
// request, with the helper and executor that refresh it.
public final class ClientInfo {
    public final ClientInfoHelper helper;
    public final AdExecutorService executor;
    public final String value;
    public final PackageInfo packageInfo;

    public ClientInfo(ClientInfoHelper helper, AdExecutorService executor, String value, PackageInfo packageInfo) {
        this.helper = helper;
        this.executor = executor;
        this.value = value;
        this.packageInfo = packageInfo;
    }
}
