/*
 * Abstract result holder bounded by Result; its only member is a callback that receives a non-null
 * Status.
 */
package app.api.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class  PendingResult<ResultElement extends Result> {
    public interface ResultCallback {
        void onResult(@RecentlyNonNull Status status);
    }



}
