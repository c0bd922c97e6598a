/*
 * Fans each StreamCallbacks call out to a fixed array of delegates, always in array order.
 * openChannel collects one MediaPeriod per delegate into a ConcatenatedPeriod, and onPacket splits
 * that wrapper back out by index, so onPacket only accepts periods that openChannel produced.
 * onStart keeps the outer callback and gives each delegate a TaggedPayload that carries this
 * object and the delegate's position.
 */
package ads.core;

import app.feature.TaggedPayload;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeDelegate implements StreamCallbacks {
    public final StreamCallbacks[] delegates;
    public final ArrayList<StreamCallbacks> delegateList;
    public final Period counter;
    public int index;
    public ResultCallback13 callback;
    public PeriodTimeline observer;
    public java.io.IOException pendingError;

    public CompositeDelegate(StreamCallbacks... streamCallbacks) {
        this.delegates = streamCallbacks;
        this.delegateList = new ArrayList<>(Arrays.asList(streamCallbacks));
        this.counter = new Period(0);
        this.index = -1;
    }

    @Override // ads.core.StreamCallbacks
    public final void onStart(Session session, boolean z, ResultCallback13 callback) {
        this.callback = callback;
        int i = 0;
        while (true) {
            StreamCallbacks[] streamCallbacksArr = this.delegates;
            if (i < streamCallbacksArr.length) {
                // Every delegate gets false in place of the caller's flag, and its own index
                // inside the TaggedPayload, so replies can be matched to a delegate.
                streamCallbacksArr[i].onStart(session, false, new TaggedPayload(this, i));
                i++;
            } else {
                return;
            }
        }
    }

    @Override // ads.core.StreamCallbacks
    public final MediaPeriod openChannel(int i, ObjectPool allocator) {
        int length = this.delegates.length;
        MediaPeriod[] periodArr = new MediaPeriod[length];
        for (int i2 = 0; i2 < length; i2++) {
            // Slot i2 holds the period from delegate i2, and onPacket relies on this order to hand
            // each period back to the delegate that opened it.
            periodArr[i2] = this.delegates[i2].openChannel(i, allocator);
        }
        return new ConcatenatedPeriod(periodArr);
    }

    @Override // ads.core.StreamCallbacks
    public final void onPacket(MediaPeriod mediaPeriod) {
        ConcatenatedPeriod compositeMediaPeriod = (ConcatenatedPeriod) mediaPeriod;
        int i = 0;
        while (true) {
            StreamCallbacks[] streamCallbacksArr = this.delegates;
            if (i < streamCallbacksArr.length) {
                // The cast above throws if the period is not a ConcatenatedPeriod; periods[i] must
                // line up with delegates[i].
                streamCallbacksArr[i].onPacket(compositeMediaPeriod.periods[i]);
                i++;
            } else {
                return;
            }
        }
    }

    @Override // ads.core.StreamCallbacks
    public final void onReset() {
        for (StreamCallbacks streamCallbacks : this.delegates) {
            streamCallbacks.onReset();
        }
    }

    @Override // ads.core.StreamCallbacks
    public final void onClose() {
        // A stored pendingError is thrown before any delegate is closed, and an exception from one
        // delegate skips the delegates after it.
        try {
            java.io.IOException pendingError2 = this.pendingError;
            if (pendingError2 != null) {
                throw pendingError2;
            }
            for (StreamCallbacks streamCallbacks : this.delegates) {
                streamCallbacks.onClose();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked IOException escape from a method that declares none. The
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
