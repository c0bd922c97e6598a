/*
 * Routes a result list to one of two target types chosen by the constructor: it is either handed
 * to a ListSink, or turned into an InitializationStatus and given to each pending
 * OnInitializationCompleteListener.
 */
package ads.core;

import java.util.List;

public final class ListenerDispatcher extends DispatchBase {
	public final int kind;
	public final Object target;

	public ListenerDispatcher(ListSink target) {
		this.kind = 1;
		this.target = target;
	}

	public ListenerDispatcher(com.google.android.gms.internal.ads.u30070oo0u3007o_2 target) {
		this.kind = 0;
		this.target = target;
	}

	@Override
	public final void dispatch(List result) {
		// kind tells which type of target is held
		switch (kind) {
			case 0:
				com.google.android.gms.internal.ads.u30070oo0u3007o_2 target1 = (com.google.android.gms.internal.ads.u30070oo0u3007o_2) target;

				// Both flags on the target are set before any listener is called, so a listener
				// that reads them sees the new values.
				target1.〇o0〇o0 = false;
				target1.〇oO = true;

				com.google.android.gms.ads.initialization.InitializationStatus event = com.google.android.gms.internal.ads.u30070oo0u3007o_2.〇oO(result);

				// notify every registered handler, then clear the list
				List handlers =
						com.google.android.gms.internal.ads.u30070oo0u3007o_2
								.〇Ooo()
								.O8〇oO8〇88;

				int size = handlers.size();
				for (int i = 0; i < size; i++) {
					((com.google.android.gms.ads.initialization.OnInitializationCompleteListener) handlers.get(i)).onInitializationComplete(event);
				}

				// Clearing after the loop means a listener notified here is not called again by a
				// later dispatch.
				com.google.android.gms.internal.ads.u30070oo0u3007o_2.〇Ooo()
						.O8〇oO8〇88.clear();

				return;
			default:
				((ListSink) target).accept(result);
		}
	}

}
