/*
 * Turns a binder into a RemoteService. A null binder gives null, and a local object that answers
 * the descriptor query and implements RemoteService is returned directly. Any other binder is
 * wrapped in a RemoteServiceProxy.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import app.stringtable.StringDecoder;

public abstract class BinderStub extends RemoteInterfaceStub implements RemoteService {
	public static RemoteService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
			return (RemoteService) (localInterface instanceof RemoteService ? localInterface : new RemoteServiceProxy(binder));
		}
	}

	protected BinderStub() {
		super(null);
	}
}
