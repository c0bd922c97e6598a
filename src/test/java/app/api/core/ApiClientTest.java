/*
 * Runs submitted calls through ApiClient with two kinds of client, each made by an
 * Api.ClientBuilder whose createClient is where ApiClient gets its client. TestClient never
 * manages to connect here, while LocalClient connects the moment it is asked. Each test submits
 * TaskApiCall2 calls, waits on the returned Task, then checks whether the call body ran and what
 * result or exception the task holds.
 */
package app.api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.account.AccountService;
import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;
import app.api.client.TaskApiCall2;
import app.availability.Feature;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /** A client of a service that only the Play-services app would offer. */
    static final class TestClient extends com.google.android.gms.common.internal.u3007O8_2<IInterface> {
        TestClient(Context context, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 settings,
                ConnectionCallbacks callbacks, SignInResultListener listener) {
            super(context, looper, 1, settings, callbacks, listener);
        }

        @Override
        public String getStartAction() {
            // This action and descriptor name no service installed on the Robolectric device, so
            // connecting cannot succeed here.
            return "app.api.core.test.START";
        }

        @Override
        public String getServiceDescriptor() {
            return "app.api.core.test.IService";
        }
    }

    @Test
    public void callOnAClientThatCannotConnectFailsWithApiNotConnected() throws Exception {
        Api.ClientBuilder<TestClient, Api.ApiOptions.NoOptions> builder = new Api.ClientBuilder<TestClient, Api.ApiOptions.NoOptions>() {
            @Override
            public TestClient createClient(Context context, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 settings,
                    Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, SignInResultListener listener) {
                return new TestClient(context, looper, settings, callbacks, listener);
            }
        };
        Api<Api.ApiOptions.NoOptions> api = new Api<>("test", builder, new Api.ClientKey<TestClient>());
        Context context = RuntimeEnvironment.getApplication();
        ApiClient<Api.ApiOptions.NoOptions> client =
                new ApiClient<Api.ApiOptions.NoOptions>(context, api, Api.ApiOptions.NO_OPTIONS, ApiClient.Options.DEFAULT) {
                };
        // A one-element array, because the lambda can capture only effectively final locals yet
        // must report whether it ran.
        boolean[] ran = new boolean[1];
        TaskApiCall2.Builder<TestClient, String> call = new TaskApiCall2.Builder<>();
        call.method = (testClient, source) -> {
            ran[0] = true;
            source.setResult("done");
        };

        Task<String> task = client.submit(0, call.build());
        // Waits up to 1000 rounds of 10 ms; each round runs the tasks queued on Robolectric's main
        // looper and then sleeps so other threads can progress.
        for (int i = 0; i < 1000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(task.isComplete());
        // The call body never runs; the task instead fails with status 17, the code this test's
        // name calls API not connected.
        assertFalse(ran[0]);
        assertTrue(task.getException() instanceof StatusException);
        assertEquals(17, ((StatusException) task.getException()).status.getStatusCode());
    }

    /** A client whose service is in this process: it is connected as soon as it is asked to connect. */
    static final class LocalClient implements Api.Client {
        /**
         * Kept so that connect can report success straight back to ApiClient.
         */
        final ConnectionCallbacks callbacks;
        boolean connected;
        /**
         * Counts the calls served by this instance; the call body increments it and returns the
         * new value.
         */
        int served;

        LocalClient(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void connect(com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007oO_2 progress) {
            connected = true;
            callbacks.onConnected(null);
        }

        @Override
        public String getServiceDescriptor() {
            return "app.api.core.test.ILocal";
        }

        @Override
        public void requestAccount(AccountService accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public void disconnect(com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007O8_2 listener) {
            connected = false;
        }

        @Override
        public String getEndpointPackageName() {
            return "app.api.core.test";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Set<Scope> getScopes() {
            return Collections.emptySet();
        }

        @Override
        public boolean isSignedIn() {
            return false;
        }

        @Override
        public void setAccountName(String accountName) {
            // Like disconnect, this clears connected, so isConnected reports false afterwards.
            connected = false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }

    @Test
    public void callsRunOnTheConnectedClientAndCompleteTheirTask() throws Exception {
        Api.ClientBuilder<LocalClient, Api.ApiOptions.NoOptions> builder = new Api.ClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
            @Override
            public LocalClient createClient(Context context, Looper looper, com.google.android.gms.common.internal.u3007Ooo_2 settings,
                    Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, SignInResultListener listener) {
                return new LocalClient(callbacks);
            }
        };
        Api<Api.ApiOptions.NoOptions> api = new Api<>("local", builder, new Api.ClientKey<LocalClient>());
        ApiClient<Api.ApiOptions.NoOptions> client =
                new ApiClient<Api.ApiOptions.NoOptions>(RuntimeEnvironment.getApplication(), api, Api.ApiOptions.NO_OPTIONS, ApiClient.Options.DEFAULT) {
                };
        TaskApiCall2.Builder<LocalClient, Integer> call = new TaskApiCall2.Builder<>();
        // Each call increments served on the client it is given and completes its task with the
        // new count.
        call.method = (localClient, source) -> source.setResult(++localClient.served);

        Task<Integer> first = client.submit(0, call.build());
        Task<Integer> second = client.submit(0, call.build());
        // Only sleeps, with no looper idling, unlike the first test; the tasks still have to
        // complete within about 10 seconds.
        for (int i = 0; i < 1000 && !(first.isComplete() && second.isComplete()); i++) {
            Thread.sleep(10);
        }

        assertTrue(first.isSuccessful());
        assertEquals(Integer.valueOf(1), first.getResult());
        // Results 1 and 2 show that both calls ran on the one client instance, in the order they
        // were submitted.
        assertEquals(Integer.valueOf(2), second.getResult());
    }
}
