/*
 * Event sender backed by a WebView with JavaScript enabled. reset creates the WebView, wraps it in
 * a fresh WebViewRef and records the start time. sendEvent copies the request's secondary map into
 * JSON and hands it to buildAndSend. clearWebView clears the reference, schedules
 * MultiTaskRunnable after a delay and drops the WebView.
 */
package ads.core;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ads.overlay.MultiTaskRunnable;
import ads.text.StringDecoder;

public final class WebViewJsEngine extends WebViewEventSender {

	public final Map<String, PendingRequest> pendingRequests;
	public android.webkit.WebView webView;
	public Long startTimeNanos = null;

	/**
	 * The given map is kept as is, without a copy, so entries the caller adds later are seen by
	 * reset.
	 */
	public WebViewJsEngine(Map map) {
		super(0);
		this.pendingRequests = map;
	}

	/**
	 * Each call replaces both the WebView and the inherited webViewRef.
	 */
	@Override
	public final void reset() {
		this.webView = new WebView(ProviderInitializer.instance.context);
		this.webView.getSettings().setJavaScriptEnabled(true);
		WebView view = this.webView;
		webViewRef = new WebViewRef(view);

		WebView target = this.webView;
		// TextUtils.isEmpty(null) is always true, so nothing is loaded here.
		if (target != null && !TextUtils.isEmpty(null)) {
			target.loadUrl(StringDecoder.decode("", ""));
		}

		Iterator<String> iterator = this.pendingRequests.keySet().iterator();
		// Any pending request ends in a NullPointerException.
		if (iterator.hasNext()) {
			String key = iterator.next();
			PendingRequest request = this.pendingRequests.get(key);
			throw null;
		}

		// The start time is set only if no pending request was found above.
		this.startTimeNanos = System.nanoTime();
	}

	@Override
	public final void sendEvent(WebEvent legacyEvent, RequestBuilder9 request) {
		JSONObject json = new JSONObject();
		// Each value is cast to PendingRequest, so a value of another type throws
		// ClassCastException.
		Map map = Collections.unmodifiableMap((Map) request.secondary);
		Iterator keys = map.keySet().iterator();

		while (keys.hasNext()) {
			String key = (String) keys.next();
			JsonUtils.putValue(json, key, (PendingRequest) map.get(key));
		}

		buildAndSend(legacyEvent, request, json);
	}

	/**
	 * Delay examples: 1.5 s after reset gives 2500 ms, 3 s after gives 2000 ms, and no recorded
	 * start also gives 2000 ms. new Handler() binds to the calling thread's Looper, so this must
	 * run on a thread that has one.
	 */
	@Override
	public final void clearWebView() {
		((WebViewRef) webViewRef).clear();
		// Wait until at least 4 seconds after reset, but never less than 2 seconds.
		long delay = Math.max(4000L - (this.startTimeNanos == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startTimeNanos, TimeUnit.NANOSECONDS)), 2000L);
		(new Handler()).postDelayed(new MultiTaskRunnable(this), delay);
		// The field is cleared right away, before the delayed task runs.
		this.webView = null;
	}
}
