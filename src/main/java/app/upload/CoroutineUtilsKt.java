/*
 * Small Kotlin-coroutine helpers for creating, cancelling and checking a Job found in a
 * CoroutineContext, plus one helper that stretches an AnimatorSet to its longest child.
 */
package app.upload;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.List;
import java.util.concurrent.CancellationException;

public class CoroutineUtilsKt {
    /**
     * Ignores all arguments and returns a new Job with no parent.
     */
    public static CompletableJob newDisposable$default(Job astamp, int mask, Object obj) {
        return JobKt.Job(null);
    }

    /**
     * The passed exception is ignored, so cancellation here always uses a null cause.
     */
    public static void cancelCoroutine$default(CoroutineContext $this$cancelCoroutine, CancellationException $this$cancel, int mask, Object obj) {
        cancelCoroutine($this$cancelCoroutine, null);
    }

    public static final void cancelCoroutine(CoroutineContext $this$cancelCoroutine, CancellationException cancellationException) {
        // A context with no Job makes this a no-op.
        Job stamp = (Job) $this$cancelCoroutine.get(Job.Key);
        if (stamp != null) {
            stamp.cancel(cancellationException);
        }
    }

    public static final void ensureActive(CoroutineContext $this$ensureActive) {
        Job stamp = (Job) $this$ensureActive.get(Job.Key);
        // Throws the job's own CancellationException once it is no longer active; a context
        // without a Job never throws.
        if (stamp != null && !stamp.isActive()) {
            throw stamp.getCancellationException();
        }
    }

    // Prepends a no-op animator lasting as long as the longest delay plus duration in the list
    public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> animators) {
        int size = animators.size();
        long longest = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            long startDelay = animator.getStartDelay();
            longest = Math.max(longest, animator.getDuration() + startDelay);
        }
        Animator animatorDelay = ValueAnimator.ofInt(0, 0);
        animatorDelay.setDuration(longest);
        // The list is changed in place, so it must be mutable; with animators of delay 100 and
        // duration 300 and of delay 0 and duration 500, the added animator lasts max(400, 500) =
        // 500 ms.
        animators.add(0, animatorDelay);
        animatorSet.playTogether(animators);
    }
}
