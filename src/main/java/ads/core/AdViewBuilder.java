/*
 * Builds a web view through viewFactory and hides it. It registers two gmsg handlers on the view's
 * router and three callbacks on messenger. Each handler and callback is a GmsgHandler bound to
 * this builder with its own index, 0 through 4. The callback listeners hold the view only through
 * a WeakReference, so those registrations do not keep it reachable by themselves.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;

/** Creates the hidden ad web view and registers its message handlers. */
public final class AdViewBuilder {

	public final ClickTracker viewFactory;
	public final RemoteConfigManager messenger;
	public final ConfigFetcher assetLoader;
	public final com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2 settings;

	public AdViewBuilder(
		ClickTracker viewFactory,
		RemoteConfigManager messenger,
		ConfigFetcher assetLoader,
		com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2 settings) {

		this.viewFactory = viewFactory;
		this.messenger = messenger;
		this.assetLoader = assetLoader;
		this.settings = settings;
	}

	public final View createView() throws WrappedSecurityException {
		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView =
			viewFactory.createView(AdSizeParcel.createInterstitial(), null, null);
		// The same object is used both as a View and as an AdWebViewImpl. The cast below throws
		// ClassCastException if viewFactory returns any other type.
		View nativeAdView = (View) webView;
		// GONE hides the view and also keeps it from taking layout space.
		nativeAdView.setVisibility(View.GONE);
		AdWebViewImpl adWebView = (AdWebViewImpl) webView;
		adWebView.gmsgRouter.addGmsgHandler(
			StringTable.StringDecoder.decode("", ""),
			new GmsgHandler(this, 0));
		adWebView.gmsgRouter.addGmsgHandler(
			StringTable.StringDecoder.decode("", ""),
			new GmsgHandler(this, 1));

		// Each key is decoded once and passed both to sendCallback and to the listener, so the
		// listener carries the key it was registered under.
		String firstCallbackKey = StringTable.StringDecoder.decode("", "");
		messenger.sendCallback(
			firstCallbackKey,
			new WeakForwardingListener<>(
				messenger,
				new WeakReference<>(webView),
				firstCallbackKey,
				new GmsgHandler(this, 2)));
		String secondCallbackKey = StringTable.StringDecoder.decode("", "");
		messenger.sendCallback(
			secondCallbackKey,
			new WeakForwardingListener<>(
				messenger,
				new WeakReference<>(webView),
				secondCallbackKey,
				new GmsgHandler(this, 3)));

		String thirdCallbackKey = StringTable.StringDecoder.decode("", "");
		messenger.sendCallback(
			thirdCallbackKey,
			new WeakForwardingListener<>(
				messenger,
				new WeakReference<>(webView),
				thirdCallbackKey,
				new GmsgHandler(this, 4)));

		return nativeAdView;
	}
}
