/*
 * One ActionHandler class covering two behaviours, chosen by the kind field that each constructor
 * sets. Kind 0 registers a callback with a TaskHolder's listener set. Any other kind reads an
 * event type from the map and either runs it on an executor or stores it in a database
 * transaction. The target and callback fields are untyped, so handle casts them back according to
 * kind, and the webView argument must have the type each branch expects.
 */
package ads.core;

import app.util3.RunnableTask;
import java.util.Map;
import java.util.Objects;
import ads.webview.SignalServices;
import strings.StringDecoder;
import app.util3.AppLog;

public final class MapCallbackHandler implements ActionHandler {

	/**
	 * Set to 0 by the TaskHolder constructor and 1 by the MessageDispatcher3 one. handle treats
	 * every value other than 0 like 1.
	 */
	public final int kind;
	public final Object target;
    public final Object callback;

    public MapCallbackHandler(final TaskHolder holder, final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 callback) {
    	this.kind = 0;
    	this.target = holder;
    	this.callback = callback;
    }

    public MapCallbackHandler(final MessageDispatcher3 holder, final TaskDatabaseHelper helper) {
    	this.kind = 1;
    	this.target = holder;
    	this.callback = helper;
    }

    @Override
    public final void handle(final Object webView, final Map map) {
    	switch (kind) {
    	case 0:
    		TaskHolder holder = (TaskHolder) target;
    		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 original = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) callback;
    		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 destination = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) webView;
    		com.google.android.gms.internal.ads.ou30070_2 listenerSet = holder.listenerSet;
            // Adding the callback and handing it both listeners happen under the set's lock. A
            // null router throws NullPointerException after the callback was already added.
            synchronized (listenerSet) {
                listenerSet.〇oO00O.add(original);
                MessageRouter unconfirmedAdSet = listenerSet.〇8〇0;
                Objects.requireNonNull(unconfirmedAdSet);
                // The router's primary and secondary listeners are passed to the callback under
                // two different decoded keys.
                original.OO0O(StringDecoder.decode("", ""), unconfirmedAdSet.primaryListener);
                original.OO0O(StringDecoder.decode("", ""), unconfirmedAdSet.secondaryListener);
            }
    		break;
    	default:
    		MessageDispatcher3 dispatcher = (MessageDispatcher3) target;
    		TaskDatabaseHelper helper = (TaskDatabaseHelper) callback;
    		ValueSupplier9 adWebView = (ValueSupplier9) webView;
    		String eventType = (String) map.get(StringDecoder.decode("", ""));
    		// A map without the event-type entry only logs a warning. Nothing is run or stored.
    		if (eventType == null) {
    			AppLog.warn(StringDecoder.decode("", ""));
    			return;
    		}
    		// When the view's result is unlocked, the event runs on the dispatcher's executor.
    		// When it is locked, the event is stored as an OfflinePing with the current time, the
    		// provided title and the constant 2, inside one helper transaction. The locked path
    		// also needs adWebView to be a ResponseConfigProvider.
    		if (!adWebView.getResult().locked) {
    			dispatcher.executor.execute(new RunnableTask(dispatcher, eventType));
    		} else {
    			OfflinePing taskEntity4 = new OfflinePing(SignalServices.instance.buildInfo.currentTimeMillis(), ((ResponseConfigProvider) adWebView).provide().title, eventType, 2);
    			helper.runInTransaction(new com.google.android.gms.internal.ads.u30078o00u3007_2(helper, taskEntity4));
    		}
    		break;
    	}
    }
}
