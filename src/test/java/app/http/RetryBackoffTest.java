/*
 * Checks that RetryBackoff blocks requests after a failed response and lets them through again
 * after a success. A client error waits longer than MAX_RETRY_DELAY_MILLIS, and a server error
 * waits at most 1002 ms.
 */
package app.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryBackoffTest {
    @Test
    public void failuresHoldRequestsBackUntilASuccess() {
        RetryBackoff backoff = new RetryBackoff();
        assertTrue(backoff.isRequestAllowed());
        // a client error waits a day
        backoff.onResponse(400);
        assertFalse(backoff.isRequestAllowed());
        assertTrue(backoff.nextAllowedMillis - System.currentTimeMillis() > RetryBackoff.MAX_RETRY_DELAY_MILLIS);
        backoff.onResponse(200);
        assertTrue(backoff.isRequestAllowed());
        // a server error waits a short, random time
        backoff.onResponse(503);
        assertTrue(backoff.nextAllowedMillis - System.currentTimeMillis() <= 1002);
    }
}
