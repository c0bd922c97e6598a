/*
 * Checks that a LifecycleCoroutineScopeImpl registered through LifecycleRegisterLambda, while its
 * lifecycle is only CREATED, adds an observer and keeps its job active.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRegisterLambdaTest {

    @Test
    public void aScopeRegisteredWhileItsOwnerIsOnlyCreatedObservesAndStaysActive() {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // The one-element array lets the owner lambda return the registry being constructed, so
        // the registry serves as its own LifecycleOwner.
        lifecycle[0] = new LifecycleRegistry(() -> lifecycle[0]);
        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        // A job with no parent, whose active state the test checks after registration.
        CompletableJob job = JobKt.Job(null);
        LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle[0], job);

        new LifecycleRegisterLambda(scope).invoke(scope);

        assertTrue(job.isActive());
        // One observer, so registration happened exactly once.
        assertEquals(1, lifecycle[0].getObserverCount());
    }
}
