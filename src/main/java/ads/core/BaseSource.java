/*
 * Shared lifecycle for a media source that several callers can attach to. The first prepareSource
 * binds the source to the calling looper and calls prepareSourceInternal. Later callers are given
 * the cached timeline at once if one exists. setTimeline pushes each new timeline to every
 * registered caller. onEnabled and onDisabled run only when the enabled set becomes non-empty or
 * empty. The last releaseSource resets all state and calls releaseSourceInternal.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public abstract class BaseSource implements Controller {

    /**
     * Last timeline passed to setTimeline; null until one is reported, and null again after the
     * final release.
     */
    public Timeline timeline;

    /**
     * Looper bound by the first prepareSource; null means not prepared, and both prepareSource and
     * releaseSource branch on that.
     */
    public Looper looper;
    /**
     * Every caller that has been prepared and not yet released, in order. Because this is a list,
     * a caller prepared twice appears twice and needs two releases.
     */
    public final ArrayList<ResultCallback14> enabledListeners = new ArrayList<>(1);
    /**
     * Callers that are currently enabled. Because this is a set, enabling the same caller twice
     * counts once.
     */
    public final HashSet<ResultCallback14> activeListeners = new HashSet<>(1);
    public final EventDispatcher2 drmEventDispatcher = new EventDispatcher2();
    public final ListenerRegistry3 mediaEventDispatcher = new ListenerRegistry3();

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public abstract void prepareSourceInternal(SessionCallback callback);

    public abstract void releaseSourceInternal();

    public final void setTimeline(Timeline timeline) {
        // Stored before notifying, so a listener that reads the timeline back sees the new value.
        // Listeners are called in the order they were prepared.
        this.timeline = timeline;
        Iterator<ResultCallback14> it = this.enabledListeners.iterator();
        while (it.hasNext()) {
            it.next().accept(this, timeline);
        }
    }

    @Override // ads.core.Controller
    public final Timeline getManifest() {
        return null;
    }

    @Override // ads.core.Controller
    public final void prepareSource(ResultCallback14 resultCallback14, SessionCallback sessionCallback) {
        Looper looperMyLooper = Looper.myLooper();
        // A source may only be prepared on the looper it was first prepared on
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(this.looper == null || this.looper == looperMyLooper);
        Timeline currentTimeline = this.timeline;
        this.enabledListeners.add(resultCallback14);
        if (this.looper == null) {
            this.looper = looperMyLooper;
            this.activeListeners.add(resultCallback14);
            prepareSourceInternal(sessionCallback);
            return;
        }
        // For a later caller, a cached timeline means it is enabled and handed the timeline now.
        // Otherwise it waits for setTimeline, which reaches it through enabledListeners.
        if (currentTimeline != null) {
            enable(resultCallback14);
            resultCallback14.accept(this, currentTimeline);
        }
    }

    @Override // ads.core.Controller
    public final void enable(ResultCallback14 resultCallback14) {
        // Throws NullPointerException if the source was never prepared or has been fully released.
        Objects.requireNonNull(this.looper);
        boolean zIsEmpty = this.activeListeners.isEmpty();
        this.activeListeners.add(resultCallback14);
        if (zIsEmpty) {
            onEnabled();
        }
    }

    @Override // ads.core.Controller
    public final void disable(ResultCallback14 resultCallback14) {
        boolean zIsEmpty = this.activeListeners.isEmpty();
        this.activeListeners.remove(resultCallback14);
        // onDisabled fires only when the set goes from non-empty to empty. Removing an absent
        // caller, or leaving others enabled, triggers nothing.
        if (zIsEmpty || !this.activeListeners.isEmpty()) {
            return;
        }
        onDisabled();
    }

    @Override // ads.core.Controller
    public final void releaseSource(ResultCallback14 resultCallback14) {
        this.enabledListeners.remove(resultCallback14);
        // Other callers remain, so this one is only disabled and the source stays prepared.
        if (!this.enabledListeners.isEmpty()) {
            disable(resultCallback14);
            return;
        }
        // Once the last caller is gone, clearing the looper lets the next prepareSource bind a
        // looper and prepare from scratch.
        this.looper = null;
        this.timeline = null;
        this.activeListeners.clear();
        releaseSourceInternal();
    }

    @Override // ads.core.Controller
    public final void addDrmEventListener(Handler handler, EventListener3 eventListener3) {
        this.drmEventDispatcher.listenerList.add(new ListenerRegistration(handler, eventListener3));
    }

    @Override // ads.core.Controller
    public final void removeDrmEventListener(EventListener3 eventListener3) {
        Iterator<ListenerRegistration> it = this.drmEventDispatcher.listenerList.iterator();
        while (it.hasNext()) {
            ListenerRegistration next = it.next();
            // Matches by identity, so an equal but distinct listener object is not removed.
            if (next.listener == eventListener3) {
                this.drmEventDispatcher.listenerList.remove(next);
            }
        }
    }

    @Override // ads.core.Controller
    public final void addMediaEventListener(Handler handler, EmptyMarker7 emptyMarker7) {
        this.mediaEventDispatcher.listeners.add(new MediaEventListenerHolder(handler, emptyMarker7));
    }

    @Override // ads.core.Controller
    public final void removeMediaEventListener(EmptyMarker7 emptyMarker7) {
        Iterator<ListenerEntry> it = this.mediaEventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            MediaEventListenerHolder next = (MediaEventListenerHolder) it.next();
            if (next.listener == emptyMarker7) {
                this.mediaEventDispatcher.listeners.remove(next);
            }
        }
    }

    @Override // ads.core.Controller
    public final boolean isSingleWindow() {
        return true;
    }
}
