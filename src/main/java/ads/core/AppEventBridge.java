/*
 * Relays ad lifecycle callbacks to up to five listeners, each held in an AtomicReference that may
 * be empty, and buffers app events until they can be delivered. Every forwarding step reads the
 * current listener, calls it, and logs a RemoteException or NullPointerException instead of
 * letting it escape. App events that arrive while queueing is on go into a bounded queue. They
 * reach the event listener only after dispatch() has set loaded and run2() has set stopped, in
 * either order. onResult2 turns queueing off and drops the buffer, while onSignalFailed turns
 * queueing back on and clears stopped.
 */
package ads.core;

import android.annotation.TargetApi;
import android.os.RemoteException;
import android.util.Pair;

import app.util3.AppLog;
import app.strings.XorCodec;
import app.support.util.AndroidCompat;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppEventBridge implements SignalListener, ActionCallback2, ErrorCallback, Task, ReadyListener, LoadCallback, com.google.android.gms.internal.ads.u3007oOu30070o0O_2, EventListener, ResultCallback9, Callback2 {
    /**
     * None of these references is set in this class, so code outside it fills them; an empty
     * reference makes the matching forwarding step do nothing.
     */
    public final AtomicReference<ServiceCallbacks> remoteListener;
    public final AtomicReference<EventListener> callbackRef;
    public final AtomicReference<AdResponseCallback> publisherRef;
    public final AtomicReference<CallbackInterface2> adRef;
    public final AtomicReference<ResultListener7> secondListenerRef;
    /**
     * Starts true so events are buffered from construction; it is cleared by a successful flush or
     * by onResult2, and set again by onSignalFailed.
     */
    public final AtomicBoolean queueing;
    /**
     * Set only by dispatch(); it is one of the two conditions for flushing.
     */
    public final AtomicBoolean loaded;
    /**
     * Set by run2() and cleared by onSignalFailed; it is the other flush condition.
     */
    public final AtomicBoolean stopped;
    public final BlockingQueue<Pair<String, String>> pendingEventQueue;
    /**
     * May be null, in which case an overflowing event is dropped without a status report.
     */
    public final StatusCallback eventSink;

    public AppEventBridge(StatusCallback statusCallback) {
        this.remoteListener = new AtomicReference<>();
        this.callbackRef = new AtomicReference<>();
        this.publisherRef = new AtomicReference<>();
        this.adRef = new AtomicReference<>();
        this.secondListenerRef = new AtomicReference<>();
        this.queueing = new AtomicBoolean(true);
        this.loaded = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        // The capacity comes from a flag; ArrayBlockingQueue throws IllegalArgumentException for a
        // capacity below 1, so the flag must hold at least 1.
        this.pendingEventQueue = new ArrayBlockingQueue<>(FlagStore.instance.getChecked(FlagKeys.queueCapacityKey).intValue());
        this.eventSink = statusCallback;
    }

    public final synchronized ServiceCallbacks getRemoteListener() {
        return (ServiceCallbacks) this.remoteListener.get();
    }

    @Override
    public final synchronized void run2() {
        // Notifies the remote listener and then the ad listener, each guarded on its own, so a
        // failure in the first does not skip the second.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onComplete();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        CallbackInterface2 callbackInterface2 = (CallbackInterface2) this.adRef.get();
        if (callbackInterface2 != null) {
            try {
                callbackInterface2.notifyFinished();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        // Setting stopped before flushing lets this call deliver the buffer when dispatch() has
        // already run; otherwise dispatch() delivers it later.
        this.stopped.set(true);
        flushPendingEvents();
    }

    @Override
    public final void onStop() {
        // Forwards to the remote listener's onStart; a failure is only logged.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onStart();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        // Hands the info to the second listener through a ResultInfoAction.
        AndroidCompat.callIfPresent(this.secondListenerRef, new ResultInfoAction(info, 1));
    }

    @Override
    public final void onReady2() {
        // Runs only when deferFlag is false, and onReady covers the true case, so for a fixed flag
        // value only one of the two methods forwards onPause.
        if (!FlagStore.instance.getChecked(FlagKeys.deferFlag).booleanValue()) {
            ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
            if (serviceCallbacks != null) {
                try {
                    serviceCallbacks.onPause();
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                } catch (NullPointerException e) {
                    AppLog.warnThrowable(XorCodec.decode("", ""), e);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        // The order is the remote listener's onCancel, then the second listener's onFinish, then
        // its onCancel; the reference is read again before onCancel.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onCancel();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        ResultListener7 resultListener7 = (ResultListener7) this.secondListenerRef.get();
        if (resultListener7 != null) {
            try {
                resultListener7.onFinish();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        ResultListener7 listener = (ResultListener7) this.secondListenerRef.get();
        if (listener != null) {
            try {
                listener.onCancel();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onSignalFailed(ComponentPair componentPair) {
        // Returns to the initial buffering state, so later events are queued again. loaded is left
        // as it is, so the buffer flushes once run2() runs again, without another dispatch().
        this.queueing.set(true);
        this.stopped.set(false);
    }

    @Override
    public final void onSignalLoaded(com.google.android.gms.internal.ads.u3007u30070_2 value) {
    }

    @Override
    public final void run() {
        // Forwards to the remote listener's onResume.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onResume();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
    }

    @Override
    public final void setOverlayController(com.google.android.gms.internal.ads.u30078u3007u300700_2 info) {
        // Passes the info to the publisher listener through a PublisherInfoAction.
        AndroidCompat.callIfPresent(this.publisherRef, new PublisherInfoAction(info, 1));
    }

    // While queueing, events are buffered; a full buffer drops the event and reports it to the sink.
    @Override
    @TargetApi(5)
    public final synchronized void onEvent(String str, String str2) {
        // Example with capacity 2: events A and B are queued, and C fails offer(). C is then
        // dropped after a debug log and a status report that carries both of its strings, while A
        // and B wait for the flush.
        if (this.queueing.get()) {
            if (!this.pendingEventQueue.offer(new Pair(str, str2))) {
                AppLog.debug(XorCodec.decode("", ""));
                StatusCallback statusCallback = this.eventSink;
                if (statusCallback != null) {
                    StatusEvent message = StatusEvent.create(XorCodec.decode("", ""));
                    message.params.put(XorCodec.decode("", ""), str);
                    message.params.put(XorCodec.decode("", ""), str2);
                    statusCallback.onStatus(message);
                }
            }
        } else {
            // With queueing off, the event is handed straight to callbackRef through
            // callIfPresent, with no buffering.
            AndroidCompat.callIfPresent(this.callbackRef, new AppEventAction(str, str2, 1));
        }
    }

    @Override
    public final void onReady() {
        // Forwards onPause only when deferFlag is true, then calls the second listener's onStart
        // whatever the flag.
        if (FlagStore.instance.getChecked(FlagKeys.deferFlag).booleanValue()) {
            ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
            if (serviceCallbacks != null) {
                try {
                    serviceCallbacks.onPause();
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                } catch (NullPointerException e) {
                    AppLog.warnThrowable(XorCodec.decode("", ""), e);
                }
            }
        }
        ResultListener7 resultListener7 = (ResultListener7) this.secondListenerRef.get();
        if (resultListener7 != null) {
            try {
                resultListener7.onStart();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
    }

    // The ad has loaded: the buffered events go out as soon as the other flag is set too.
    public final void dispatch() {
        this.loaded.set(true);
        flushPendingEvents();
    }

    // Delivers the buffered events once both flags are set and stops queueing.
    @TargetApi(5)
    public final void flushPendingEvents() {
        // If either flag is still false, nothing happens and the events stay buffered.
        if (this.loaded.get() && this.stopped.get()) {
            // Events go out in FIFO order, each through its own QueuedAppEventAction. The queue is
            // cleared only after the loop, and turning queueing off sends later onEvent calls past
            // the buffer.
            for (Pair<String, String> pair : this.pendingEventQueue) {
                AndroidCompat.callIfPresent(this.callbackRef, new QueuedAppEventAction(pair));
            }
            this.pendingEventQueue.clear();
            this.queueing.set(false);
        }
    }

    @Override
    public final void onResult2(ParcelableInfo parcelableInfo) {
        // Calls the remote listener's onEvent directly, then also passes the info through
        // callIfPresent actions to the remote listener and the ad listener.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onEvent(parcelableInfo);
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        AndroidCompat.callIfPresent(this.remoteListener, new CallbackInvoker(parcelableInfo, 2));
        AndroidCompat.callIfPresent(this.adRef, new ResultInfoAction(parcelableInfo, 0));
        // A result ends buffering: later events go straight out, and any events still buffered are
        // discarded without being delivered.
        this.queueing.set(false);
        this.pendingEventQueue.clear();
    }

    /**
     * Does nothing, as do onSignalLoaded, onResume and onStart.
     */
    @Override
    public final void onEvent(CallbackInterface callbackInterface, String str, String str2) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
        // Forwards the stop to the remote listener and then to the second listener, each guarded
        // on its own so that one failure does not skip the other.
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) this.remoteListener.get();
        if (serviceCallbacks != null) {
            try {
                serviceCallbacks.onStop();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
        ResultListener7 resultListener7 = (ResultListener7) this.secondListenerRef.get();
        if (resultListener7 != null) {
            try {
                resultListener7.onStop();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(XorCodec.decode("", ""), e);
            } catch (NullPointerException e) {
                AppLog.warnThrowable(XorCodec.decode("", ""), e);
            }
        }
    }
}
