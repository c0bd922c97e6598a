/*
 * Pairs a client session with an ad source result and an executor. buildResponse takes the ad
 * response, ad unit id and overlay config from the result's renderer. It combines them with the
 * platform version from a DeviceInfo2 snapshot and another value read from the client session into
 * a ValueSnapshot.
 */
package ads.core;

import com.google.android.gms.internal.ads.u30070u3007_2;
import com.google.android.gms.internal.ads.u3007O0o8Ooo_2;

import java.util.concurrent.Executor;

public final class PendingResultWrapper<R extends AdSource<? extends BasePlaybackSession>> {
  public u3007O0o8Ooo_2 handle;
  public final u30070u3007_2 client;
  public final R result;
  public final Executor executor;

  public PendingResultWrapper(u30070u3007_2 client, R result, Executor executor) {
    this.client = client;
    this.result = result;
    this.executor = executor;
  }

  @Deprecated
  public final ValueSnapshot buildResponse() {
    AdResponseParams renderer = result.getRenderer();
    AdRequest adResponse = renderer.adResponse;
    String adUnitId = renderer.adUnitId;
    IntParcelable overlayConfig = renderer.overlayConfig;
    u30070u3007_2 clientSession = (u30070u3007_2) client;
    return new ValueSnapshot(adResponse, adUnitId, new DeviceInfo2(clientSession.〇Ooo.〇8〇0)
        .toSnapshot().platformVersion,
        clientSession.〇Ooo.O〇0O8Oo, overlayConfig);
  }
}
