/*
 * A task call created with code 4 that looks up a holder by listener key in the base holder's map.
 * When no holder is stored, getRequiredFeatures returns null and canRun returns false. executeCall
 * then removes the key and completes the task with false. registerListener does nothing.
 */
package app.api.client;

import app.availability.Feature;

import tasks.TaskCompletionSource;

public final class ListenerRegistrationTask extends SimpleTaskApiCall<Boolean> {
    public final ListenerKey<?> listenerKey;

    public ListenerRegistrationTask(ListenerKey<?> listenerKey, TaskCompletionSource<Boolean> taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u3007o0u3007o0_2 baseHolder) {
        ReservedHolder holder = (ReservedHolder) baseHolder.OoO08o.get(listenerKey);
        if (holder != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean canRun(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> baseHolder) {
        ReservedHolder holder = (ReservedHolder) baseHolder.OoO08o.get(listenerKey);
        if (holder != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final void executeCall(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> baseHolder) {
        // Uses remove rather than get, so the entry for the key is gone after execution.
        ReservedHolder holder = (ReservedHolder) baseHolder.OoO08o.remove(listenerKey);
        if (holder != null) {
            throw null;
        }
        // Reached only when no holder was stored under the key; it completes the task with false.
        taskSource.setResult(Boolean.FALSE);
    }

    @Override
    public final void registerListener(PendingResultRegistry registry, boolean isComplete) {
    }
}
