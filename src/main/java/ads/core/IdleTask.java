/*
 * An AdTaskBase step that clears the source's 〇O8O00oo〇 in the background, then clears the
 * callback's o〇0〇8o〇 and calls its 〇O.
 */
package ads.core;

import com.google.android.gms.internal.ads.u30078o00u3007_2;
import com.google.android.gms.internal.ads.u3007u3007o08_2;

/**
 * The step of a walk that found no ad view to report (ViewVisibilityTask): it forgets the last state sent,
 * so that the next visible state goes out again, and lets the queue go on.
 */
public final class IdleTask extends AdTaskBase {
    public IdleTask(final u30078o00u3007_2 source) {
        super(source);
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        this.source.〇O8O00oo〇 = null;
        return null;
    }

    @Override
    public final void onPostExecute(final String result) {
        // With no callback set, only the background reset takes effect.
        final u3007u3007o08_2 callback = this.callback;
        if (callback != null) {
            callback.o〇0〇8o〇 = null;
            callback.〇O();
        }
    }
}
