/*
 * A binder-backed interface that receives one event's data together with a CallbackBinder.
 */
package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

public interface RemoteEventListener2
extends IInterface {
	public void dispatchEvent(CallbackBinder binder, RemoteEventData data);
}
