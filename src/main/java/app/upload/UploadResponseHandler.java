/*
 * Runnable that handles one upload response. It accepts only status 200, 204 or 304 that arrive
 * with no error, then reads the body as JSON. If some activity can handle the URI the JSON names,
 * it logs an event, stores the URI and a number in SharedPreferences and broadcasts an intent.
 * Each failing step reports through service.O〇〇〇o() and stops.
 */
package app.upload;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import strings.Strings;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadResponseHandler implements Runnable {
	public final UploadTask target;

	public final byte[] body;

	public final int statusCode;

	public final Exception error;

	public UploadResponseHandler(UploadTask target, int statusCode, Exception error, byte[] body, Map headers) {
		this.target = target;
		this.statusCode = statusCode;
		this.error = error;
		this.body = body;
	}

	@Override
	public final void run() {
		UploadTask target = this.target;
		int statusCode = this.statusCode;
		Exception error = this.error;
		byte[] body = this.body;
		com.google.android.gms.measurement.internal.u3007oO_2 service = target.host.O8〇oO8〇88;
		// Any other status ends the run, e.g. 500 is reported with its error; a 304 goes on like a
		// success.
		if (statusCode != 200 && statusCode != 204) {
			if (statusCode != 304) {
				service.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), Integer.valueOf(statusCode), error);
				return;
			}
			statusCode = 304;
		}
		// Even an accepted status stops here when an exception came with it.
		if (error != null) {
			service.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), Integer.valueOf(statusCode), error);
			return;
		}
		service.〇oO00O().O〇〇〇o.O8〇oO8〇88(true);
		if (body == null || body.length == 0) {
			service.O〇〇〇o().O〇80Oo0O.〇O8(Strings.decode("", ""));
			return;
		}
		JSONObject json;
		String packageName;
		String linkId;
		double value;
		// Decoded with the platform default charset, which is UTF-8 on Android.
		String text = new String(body);
		try {
			json = new JSONObject(text);
			// Missing keys fall back to an empty string or 0.0 instead of throwing; only malformed
			// JSON reaches the catch.
			packageName = json.optString(Strings.decode("", ""), "");
			linkId = json.optString(Strings.decode("", ""), "");
			value = json.optDouble(Strings.decode("", ""), 0.0d);
		} catch (JSONException e) {
			service.O〇〇〇o().Oo0.〇o0〇o0(Strings.decode("", ""), e);
			return;
		}
		if (TextUtils.isEmpty(packageName)) {
			service.O〇〇〇o().O〇80Oo0O.〇O8(Strings.decode("", ""));
			return;
		}
		com.google.android.gms.measurement.internal.Oo0_2 config = service.〇o08o();
		com.google.android.gms.measurement.internal.u3007oO_2 measurementService = config.O8〇oO8〇88;
		if (!TextUtils.isEmpty(packageName)) {
			// The string is parsed as a Uri and used as the intent's data; flags 0 add no extra
			// match options.
			List<ResolveInfo> queryIntentActivities = config.O8〇oO8〇88.O8〇oO8〇88.getPackageManager().queryIntentActivities(new Intent(Strings.decode("", ""), Uri.parse(packageName)), 0);
			if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
				service.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), linkId, packageName);
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putString(Strings.decode("", ""), linkId);
			bundle.putString(Strings.decode("", ""), Strings.decode("", ""));
			service.O〇o8ooOo〇.logEvent(Strings.decode("", ""), Strings.decode("", ""), bundle);
			config = service.〇o08o();
			if (!TextUtils.isEmpty(packageName)) {
				try {
					// SharedPreferences has no double setter, so the value is stored as its raw
					// bits: 1.5 becomes 0x3FF8000000000000, and Double.longBitsToDouble restores
					// it.
					SharedPreferences.Editor edit = config.O8〇oO8〇88.O8〇oO8〇88.getSharedPreferences(Strings.decode("", ""), 0).edit();
					edit.putString(Strings.decode("", ""), packageName);
					edit.putLong(Strings.decode("", ""), Double.doubleToRawLongBits(value));
					// The broadcast is sent only when commit() reports the write succeeded; a
					// failed commit ends without a report.
					if (edit.commit()) {
						Intent intent = new Intent(Strings.decode("", ""));
						config.O8〇oO8〇88.O8〇oO8〇88.sendBroadcast(intent);
						return;
					}
					return;
				} catch (RuntimeException e2) {
					config.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(Strings.decode("", ""), e2);
					return;
				}
			}
			return;
		}
		service.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), linkId, packageName);
	}
}
