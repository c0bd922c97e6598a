/*
 * Starts the install-referrer client in a Robolectric app where no store referrer service can be
 * bound. The test checks that setup finishes with FEATURE_NOT_SUPPORTED and that the client stays
 * not ready.
 */
package app.installreferrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.installreferrer.api.InstallReferrerClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerClientImplTest {
    @Test
    public void withoutTheStoreReferrerServiceSetupReportsFeatureNotSupported() {
        ReferrerClientImpl client = new ReferrerClientImpl(RuntimeEnvironment.getApplication());
        // The array lets the anonymous listener write the code back. -99 is not a code the test
        // expects, so a changed value shows the callback ran before startConnection returned.
        int[] response = {-99};

        client.startConnection(new com.android.installreferrer.api.InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int code) {
                response[0] = code;
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });

        assertEquals(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, response[0]);
        assertFalse(client.isReady());
    }
}
