/*
 * Returns the WeakReference kept in a ModuleState's holder after passing it to a helper. A
 * non-null holder of another type throws ClassCastException.
 */
package ads.core;

import java.lang.ref.WeakReference;

public final class WeakRefProvider implements TypedCallback {
	public final ModuleState source;

	public WeakRefProvider(ModuleState mediationAdapterHolder) {
		source = mediationAdapterHolder;
	}

	@Override
	public final Object get() {
		WeakReference reference = (WeakReference) source.holder;
		com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(reference);
		return reference;
	}
}
