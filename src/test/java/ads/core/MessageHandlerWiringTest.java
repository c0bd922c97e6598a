/*
 * Builds AppComponent2 around a ModuleState that holds the Robolectric application context, then
 * asks ServiceFactory6 for kind 8 from its dispatcher provider. The result must be a ClientWrapper
 * whose client has a context.
 */
package ads.core;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad-message handler that the ad graph builds from the app module (factory kind 8). */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerWiringTest {

    @Test
    public void clientHandlerIsBuiltFromTheAppModulesContext() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent2 app = new AppComponent2(new ModuleState(context, null), null, null, null, null);

        // The cast throws ClassCastException if kind 8 yields anything but a ClientWrapper.
        ClientWrapper handler = (ClientWrapper) new ServiceFactory6(app.dispatcherProvider, 8).get();

        // ModuleState is the only place the test supplies a context, and the client's must be
        // non-null.
        assertNotNull(handler.client.context);
    }
}
