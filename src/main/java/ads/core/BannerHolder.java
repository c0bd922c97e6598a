/*
 * Holds a banner's context, container view and configuration, plus an ad view that starts null and
 * is read only through a main-thread check.
 */
package ads.core;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

import strings.StringDecoder;

public final class BannerHolder {
  public final Context appContext;
  public final ViewGroup container;
  public final Oo8Ou3007u3007_2 config;
  public u3007Ou3007u30078O0_2 adView;

  public BannerHolder(Context ctx, ViewGroup container, Oo8Ou3007u3007_2 config) {
    // Uses the application context when one is available, and otherwise keeps the given context
    // itself.
    this.appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    this.container = container;
    this.config = config;
    this.adView = null;
  }

  public final u3007Ou3007u30078O0_2 getAdView() {
    // Fails when called off the main thread; the message passed is a decoded string.
    Preconditions.checkMainThread(StringDecoder.decode("", ""));
    return this.adView;
  }
}
