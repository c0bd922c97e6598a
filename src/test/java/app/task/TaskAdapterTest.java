/*
 * Checks that runOnce returns the delay its producer gives.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TaskAdapterTest {
    @Test
    public void aRepeatingTaskReportsTheDelayItsProducerGives() {
        // The producer returns 5 on every call.
        TaskAdapter task = new TaskAdapter(() -> 5L, "tag", true, "name", false);

        assertEquals(5L, task.runOnce());
    }
}
