// Stand-in for an obfuscated class of the ads SDK: the connection to the SDK's content cache service,
// one per process, kept in ads.webview.SignalServices (callers add what they use of it). Under its
// lock (〇Ooo) it keeps the client (〇O8) and, once connected, the service (〇oO);
// ads.core.ConnectionCallbacks fills these in, and 〇O8(connection) ends the connection.
package com.google.android.gms.internal.ads;

import ads.core.AdServiceProxy2;
import ads.core.AdsServiceClient;
import ads.core.ConnectedService;
import ads.core.ParsedLinkParams;

import com.google.android.gms.common.internal.BaseGmsClient;

public class Ou30070O8Oo_2 {
    public final Object 〇Ooo = new Object();
    public BaseGmsClient 〇O8;
    public ConnectedService 〇oO;

    /** Ends the connection (〇O8) when run; callers post it to close an idle connection after a delay. */
    public final Runnable O8〇oO8〇88 = new ads.overlay.TaskRunnable(this);

    public Ou30070O8Oo_2() {
    }

    /** Makes sure the client's connection is up: a client that is neither connected nor connecting connects. */
    public void 〇oO() {
        synchronized (〇Ooo) {
            BaseGmsClient client = 〇O8;
            if (client != null && !client.isConnected() && !client.isConnecting()) {
                client.checkAvailabilityAndConnect();
            }
        }
    }

    /**
     * Looks the request up in the cache service (through the newer call where the service offers it); an
     * empty answer while not connected or when the call fails.
     */
    public Ou30078O08OOo_2 lookup(ParsedLinkParams params) {
        synchronized (〇Ooo) {
            if (〇oO == null) {
                return new Ou30078O08OOo_2(null, false, false, 0L, false);
            }
            try {
                AdServiceProxy2 service = (AdServiceProxy2) 〇oO;
                Object client = 〇O8;
                if (client instanceof AdsServiceClient && ((AdsServiceClient) client).isAdsEnabled()) {
                    return service.requestAdConfig(params);
                }
                return service.requestAdInfo(params);
            } catch (Exception e) {
                // The binder call passes a RemoteException on unchecked.
                if (!(e instanceof android.os.RemoteException)) {
                    throw e;
                }
                return new Ou30078O08OOo_2(null, false, false, 0L, false);
            }
        }
    }

    /** Ends the connection: the client disconnects and both it and the service are dropped. */
    public static void 〇O8(Ou30070O8Oo_2 connection) {
        synchronized (connection.〇Ooo) {
            BaseGmsClient client = connection.〇O8;
            if (client == null) {
                return;
            }
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
            connection.〇O8 = null;
            connection.〇oO = null;
            connection.〇Ooo.notifyAll();
        }
    }
}
