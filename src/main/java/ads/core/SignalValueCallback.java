/*
 * Receives a WebView script result as a JSON string and extracts one field from it. The field is
 * passed on, optionally prefixed by the page title, together with the view's position and size.
 * Each call decrements the shared pending counter under its lock. When a call sees the counter at
 * zero, it hands the context to the session. Malformed JSON is only logged. Any other error is
 * logged and reported through the cache provider.
 */
package ads.core;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.strings.XorCodec;
import ads.webview.SignalServices;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Oo_2;
import com.google.android.gms.internal.ads.u300708O_2;
import com.google.android.gms.internal.ads.u30078u30070_2;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class SignalValueCallback implements ValueCallback<String> {
	public final SignalCallbackState state;

	public SignalValueCallback(SignalCallbackState signalCallbackState) {
		this.state = signalCallbackState;
	}

	@Override
	public final void onReceiveValue(String string) {
		SignalCallbackState signalCallbackState = this.state;
		u30078u30070_2 adWebThread = (u30078u30070_2) signalCallbackState.session;
		Oo_2 adWebContextArray = (Oo_2) signalCallbackState.adWeb;
		WebView webView = (WebView) signalCallbackState.webView;
		boolean bl = signalCallbackState.flag;
		// The decrement happens first, so the count falls even when parsing later fails.
		synchronized (adWebContextArray.〇O) {
			adWebContextArray.O〇80Oo0O--;
		}
		try {
			// Null or empty results skip extraction but still count toward completion.
			if (!TextUtils.isEmpty((CharSequence) string)) {
				String value = new JSONObject(string).optString(XorCodec.decode("", ""));
				// If the session's boolean is set or the page has no title, the value is passed
				// unchanged. Otherwise it becomes the title, a newline and then the value, for
				// example "Home\nabc".
				if (adWebThread.O8 || TextUtils.isEmpty((CharSequence) webView.getTitle())) {
					adWebContextArray.O8〇oO8〇88(value, bl, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
				} else {
					String string2 = webView.getTitle();
					value = new StringBuilder(String.valueOf(string2).length() + 1 + String.valueOf(value).length()).append(string2).append("\n").append(value).toString();
					adWebContextArray.O8〇oO8〇88(value, bl, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
				}
			}
			int n;
			synchronized (adWebContextArray.〇O) {
				// The counter is read under the same lock used for the decrement. A zero result
				// means every pending callback has run.
				n = adWebContextArray.O〇80Oo0O == 0 ? 1 : 0;
			}
			if (n != 0) {
				adWebThread.o8o0.〇〇(adWebContextArray);
			}
			return;
		}
		catch (JSONException jSONException) {
			// On malformed JSON the completion check is skipped, so the context is not handed on
			// by this call.
			AppLog.debug(XorCodec.decode("", ""));
			return;
		}
		catch (Throwable throwable) {
			// Other failures are logged, then reported with the throwable through an object built
			// from two of the cache provider's components.
			AppLog.debugThrowable(XorCodec.decode("", ""), throwable);
			OO0O_2 adCache = SignalServices.instance.cacheProvider;
			String string3 = XorCodec.decode("", "");
			u300708O_2.〇o0〇o0(adCache.〇oO, adCache.Oo0).O8〇oO8〇88(throwable, string3);
			return;
		}
	}
}
