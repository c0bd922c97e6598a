/*
 * Checks that a built request is marked as test-only once the app's test device ids include this
 * device's hashed secure setting, and not before.
 */
package ads.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.signal.RemoteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBuilderTest {
    @Test
    public void requestIsMarkedAsTestOnlyOnADeviceTheAppListsAsTestDevice() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteRequest.Builder builder = new RemoteRequest.Builder();
        assertFalse(AdRequestBuilder.INSTANCE.buildRequest(context, new AdRequestInfo(builder)).isTestDevice);

        // The same builder is used for both requests, so the only difference between them is this
        // added id.
        builder.testDeviceIds.add(AdDeviceUtils.getHashedSecureSetting(context));
        assertTrue(AdRequestBuilder.INSTANCE.buildRequest(context, new AdRequestInfo(builder)).isTestDevice);
    }
}
