/*
 * Watches connectivity broadcasts for the AppEventStore it is built with. onReceive compares each
 * action with a decoded action string; on a match it asks the store's NetworkChecker whether a
 * network is available, and only when the answer differs from the last one seen it records it and
 * queues a DispatchTask on the store's task executor. unregister removes the receiver from the app
 * context only while the registered flag is set, then clears both flags.
 */
package app.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.webview.DispatchTask;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Last availability dispatched; unregister resets it to false, so the first available result
     * after that dispatches again.
     */
    public boolean connected;
    public boolean registered;
    public final AppEventStore service;

    public ConnectivityReceiver(AppEventStore appEventStore) {
        this.service = appEventStore;
    }

    public final void unregister() {
        this.service.checkInitialized();
        this.service.getTaskExecutor().checkState();
        this.service.getTaskExecutor().checkState();
        if (this.registered) {
            this.service.O〇〇〇o().Oo.log(Strings.KeyStrings.decode("", ""));
            this.registered = false;
            this.connected = false;
            Context context = this.service.appService.O8〇oO8〇88;
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered with the context; that case is logged rather than thrown to the caller.
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                this.service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.service.checkInitialized();
        String action = intent.getAction();
        this.service.O〇〇〇o().Oo.logValue(Strings.KeyStrings.decode("", ""), action);
        if (Strings.KeyStrings.decode("", "").equals(action)) {
            NetworkChecker networkChecker = this.service.connectivity;
            AppEventStore.requireInitialized(networkChecker);
            boolean isNetworkAvailable = networkChecker.isNetworkAvailable();
            // Example: connected is false and the checker now says true, so connected becomes true
            // and one DispatchTask runs; a repeat broadcast that also reads true changes nothing.
            if (this.connected != isNetworkAvailable) {
                this.connected = isNetworkAvailable;
                this.service.getTaskExecutor().execute(new DispatchTask(this, isNetworkAvailable));
                return;
            }
            return;
        }
        // Any other action is only logged and dispatches nothing.
        this.service.O〇〇〇o().〇〇.logValue(Strings.KeyStrings.decode("", ""), action);
    }
}
