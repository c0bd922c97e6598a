/*
 * Relays ad lifecycle and result events from the callback interfaces this class implements to
 * seven listener slots, each an AtomicReference that other code can fill or clear at any time.
 * Direct events read one slot with get(), skip it when it is empty, and call one method on the
 * listener, logging a RemoteException as an error and a NullPointerException as a warning so that
 * those two failures do not escape. Other events build an action object and hand the slot to
 * AndroidCompat.callIfPresent. The SchedulerConfig given at construction is released when
 * onDestroy runs.
 */
package ads.core;

import android.os.RemoteException;

import app.support.util.AndroidCompat;

import dispatch.ErrorCodeDispatcher;

import java.util.concurrent.atomic.AtomicReference;


import strings.StringDecoder;

/**
 * Forwards ad events to whichever listeners are currently set. Failures of a listener are logged, not rethrown.
 */
public final class AdListenerBridge extends DeprecatedStub implements ActionCallback2, ErrorCallback, LoadCallback, ResultCallback9, com.google.android.gms.internal.ads.u3007oOu30070o0O_2, ChainableListener, Callback2 {
    /**
     * Each slot starts empty and is public, so callers install or swap listeners with set(). The
     * field itself never changes, only the reference it holds. This slot is used only by
     * unsupported().
     */
    public final AtomicReference<DeprecatedStub> appEventListener = new AtomicReference<>();
    /**
     * Released at the start of onDestroy; no other method here touches it.
     */
    public final SchedulerConfig config;
    public final AtomicReference<RemoteCallback> fullScreenListener = new AtomicReference<>();
    public final AtomicReference<ServiceProxy7> clickListener = new AtomicReference<>();
    public final AtomicReference<ServiceCallback3> rewardListener = new AtomicReference<>();
    public final AtomicReference<AdResponseCallback> overlayListener = new AtomicReference<>();
    public final AtomicReference<AdCallbackInterface> impressionListener = new AtomicReference<>();
    public final AtomicReference<AdServiceProxy4> videoListener = new AtomicReference<>();

    @Override
    public final void attach(ChainableListener chainableListener) {
        // throw null raises a NullPointerException, so every call to attach ends with that
        // exception and nothing is chained.
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Release happens before any listener is notified, and it happens even when every slot is
        // empty.
        this.config.release();
        // Reading the slot once into a local means the null check and the call use the same
        // listener, even if another thread replaces it in between.
        ServiceCallback3 reward = this.rewardListener.get();
        if (reward != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                reward.onStop();
            } catch (RemoteException e) {
                // The exception is logged at error level and swallowed, so the impression
                // notification below still runs.
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                // A NullPointerException thrown inside the listener is logged only as a warning,
                // and the method carries on.
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                impression.onClose();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onStart() {
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // Start reaches the impression listener as onReady; the reward slot is not told.
                impression.onReady();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onStop() {
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // Stop is delivered to the impression listener as onFailed, not as a stop call, so
                // check the target before changing either side.
                impression.onFailed();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onPause() {
        ServiceCallback3 reward = this.rewardListener.get();
        if (reward != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // The pause is delivered in three steps: reward onPause, then impression onOpen,
                // then reward onResume.
                reward.onPause();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                impression.onOpen();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
        // The reward slot is read a second time, so if it was swapped after the first read,
        // onPause and onResume can reach different listeners.
        ServiceCallback3 rewardAgain = this.rewardListener.get();
        if (rewardAgain != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                rewardAgain.onResume();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void unsupported() {
        // Only the app-event slot gets this call. The slot, not its value, is passed, so null
        // handling is whatever callIfPresent does.
        AndroidCompat.callIfPresent(this.appEventListener, DeprecatedStub::unsupported);
    }

    @Override
    public final void setOverlayController(com.google.android.gms.internal.ads.u30078u3007u300700_2 overlay) {
        // The overlay controller is wrapped with tag 1 for the overlay slot only.
        AndroidCompat.callIfPresent(this.overlayListener, new PublisherInfoAction(overlay, 1));
    }

    @Override
    public final void onEvent(CallbackInterface callbackInterface, String str, String str2) {
        // One event fans out to four slots in this order: reward, full-screen, impression, click.
        // Only the full-screen and click actions also carry the two strings.
        AndroidCompat.callIfPresent(this.rewardListener, new TaggedDispatcher2(callbackInterface));
        AndroidCompat.callIfPresent(this.fullScreenListener, new ParcelableWriter(callbackInterface, str, str2, 1));
        AndroidCompat.callIfPresent(this.impressionListener, new TaggedDispatcher(callbackInterface));
        AndroidCompat.callIfPresent(this.clickListener, new ParcelableCallback2(callbackInterface, str, str2, 2));
    }

    @Override
    public final void onResume() {
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // Resume reaches the impression listener as onRewarded.
                impression.onRewarded();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void run2() {
        AdServiceProxy4 video = this.videoListener.get();
        if (video != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // The video listener hears completion before the impression listener is told
                // onLoaded. A failure in the first call is logged and does not stop the second.
                video.onComplete();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
        AdCallbackInterface impression = this.impressionListener.get();
        if (impression != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                impression.onLoaded();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onReady() {
        ServiceCallback3 reward = this.rewardListener.get();
        if (reward != null) {
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // Ready reaches the reward listener as onStart.
                reward.onStart();
            } catch (RemoteException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
            } catch (NullPointerException e) {
                AdLogger.warn(StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    public final void onResult(ParcelableInfo parameterInfo) {
        // Both actions go to the reward slot with tag 3, so a set reward listener receives two
        // actions per result: first ErrorDispatcher, then ActionConsumer.
        AndroidCompat.callIfPresent(this.rewardListener, new ErrorDispatcher(parameterInfo, 3));
        AndroidCompat.callIfPresent(this.rewardListener, new ActionConsumer(parameterInfo, 3));
    }

    @Override
    public final void onResult2(ParcelableInfo parameterInfo) {
        // The status code is read once, before any dispatch, and a null parameterInfo fails here
        // before any slot is touched. With statusCode 3, for example, both ErrorCodeDispatcher
        // objects carry 3, tagged 8 for video and 7 for impression.
        int errorCode = parameterInfo.statusCode;
        AndroidCompat.callIfPresent(this.videoListener, new ErrorDispatcher(parameterInfo, 4));
        AndroidCompat.callIfPresent(this.videoListener, new ErrorCodeDispatcher(errorCode, 8));
        AndroidCompat.callIfPresent(this.impressionListener, new ErrorCodeDispatcher(errorCode, 7));
    }

    public AdListenerBridge(SchedulerConfig schedulerConfig) {
        // Only the config is set here. Every listener slot stays empty until some caller sets it.
        this.config = schedulerConfig;
    }
}
