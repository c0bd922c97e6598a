/*
 * Responds to signal outcomes. When a signal fails and its response config carries a non-empty
 * description, the description is passed with the context to the helper. Loaded signals are
 * ignored.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import app.strings.XorCodec;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.u3007u30070_2;

public final class PingDispatcher implements SignalListener {
	public final Context context;
	public final O80_2 gmsHelper;

	public PingDispatcher(Context context, O80_2 gmsHelper) {
		this.context = context;
		this.gmsHelper = gmsHelper;
	}

	@Override
	public final void onSignalFailed(ComponentPair componentPair) {
		// A null or empty description skips all the work, including the lock.
		if (!TextUtils.isEmpty(((ResponseConfig) componentPair.second.second).description)) {
			AdRequest adResponse = ((AdResponseParams) componentPair.first.target).adResponse;
			ConfigFlag<Boolean> flag = AdFlags.failureReportFlag;
			// The lock is taken only when the flag is on and both helper checks pass. The report
			// below runs either way.
			if (FlagStore.instance.reader.get(flag).booleanValue() && gmsHelper.oo0〇OO〇O8(context)
					&& O80_2.O〇80Oo0O(context)) {
				// Only acquires and releases the helper's lock.
				synchronized (gmsHelper.oo0〇OO〇O8) {
				}
			}
			gmsHelper.〇Ooo(context, XorCodec.decode("", ""), ((ResponseConfig) componentPair.second.second).description, null);
		}
	}

	/**
	 * Loaded signals need no action here.
	 */
	@Override
	public final void onSignalLoaded(u3007u30070_2 adTagHolder) {
	}
}
