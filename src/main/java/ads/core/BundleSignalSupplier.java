/*
 * Supplies a future that holds a Bundle-writing callback: a ParamWriter when the source holds a
 * non-empty string, otherwise null.
 */
package ads.core;

import android.os.Bundle;

public final class BundleSignalSupplier implements SignalProvider<ValueCallback2<Bundle>> {

	public final com.google.android.gms.internal.ads.Oou30078o_2 source;

	@Override
	public final ExecutableFuture<ValueCallback2<Bundle>> provide() {
		com.google.android.gms.internal.ads.Oou30078o_2 currentSource = this.source;
		ParamWriter writer = null;
		// A null source, a null string or an empty string all leave writer null.
		if (currentSource != null) {
			String value = currentSource.O8〇oO8〇88;
			if (value != null) {
				if (!value.isEmpty()) {
					writer = new ParamWriter(this);
				}
			}
		}

		// The writer, null or not, goes to a helper that returns the future.
		return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(writer);
	}

	public BundleSignalSupplier(com.google.android.gms.internal.ads.Oou30078o_2 source) {
		this.source = source;
	}
}
