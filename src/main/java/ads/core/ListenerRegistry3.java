/*
 * Holds a list of ListenerEntry objects together with a mode and a MediaPeriodId parent. copyWith
 * builds a registry with a new mode and parent that shares the same list object, so entries added
 * through one registry are visible through the other.
 */
package ads.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {
    public final CopyOnWriteArrayList<ListenerEntry> listeners;
    public final int mode;
    public final MediaPeriodId parent;

    /**
     * A root registry starts with an empty list, mode 0 and no parent.
     */
    public ListenerRegistry3() {
        this.listeners = new CopyOnWriteArrayList<>();
        this.mode = 0;
        this.parent = null;
    }

    public final ListenerRegistry3 copyWith(int i, MediaPeriodId registryKey) {
        return new ListenerRegistry3(this.listeners, i, registryKey);
    }

    public ListenerRegistry3(CopyOnWriteArrayList<ListenerEntry> copyOnWriteArrayList, int i, MediaPeriodId registryKey) {
        this.listeners = copyOnWriteArrayList;
        this.mode = i;
        this.parent = registryKey;
    }
}
