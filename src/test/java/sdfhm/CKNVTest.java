/*
 * Robolectric tests that run the CKNV service from start to stop against a real socket. setUp
 * opens a loopback ServerSocket on a free port, because port 0 lets the system choose one. Its
 * single accept thread records every byte it reads into received and echoes the bytes back. setUp
 * then stores a Profile that points at that socket and selects it through ProfileStore. Each test
 * builds the service with a ServiceController, sends start commands, and polls service.getData()
 * with waitFor, which advances the main looper's clock between checks. The tests cover traffic
 * through the tunnel, refused VPN permission, a stop command, an unreachable server and the status
 * binder's listener callbacks.
 */
package sdfhm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import app.model.traffic.Callback;
import app.model.traffic.StatusService;
import app.model.traffic.TrafficStats;

import com.github.shadowsocks.database.Profile;

import db.DatabaseHelper;
import nativeproxy.ProxyHost;
import sdfhl.CKOJ;
import store.ProfileStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class CKNVTest {
    /**
     * The socket that the saved profile points at. tearDown closes it, and
     * unreachableServerStopsWithTheError closes it before the start so that the connection fails.
     */
    private ServerSocket remote;
    /**
     * Holds every byte the remote end has read. The accept thread writes it and the test thread
     * reads it, so both sides synchronize on this object.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * Kept so that a test can send a later start command, such as ACTION_STOP, to the same service
     * instance that connect() built.
     */
    private ServiceController<CKNV> controller;

    @Before
    public void setUp() throws IOException {
        // Set in every test because Robolectric creates a fresh application for each test method.
        CKOJ.app = RuntimeEnvironment.getApplication();
        // the user has allowed the app to run the VPN
        ShadowVpnService.setPrepareResult(null);
        // the proxy's remote end: a stand-in on this machine that the profile points at
        remote = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Serves exactly one client. It reads until the end of the stream, records and echoes each
        // chunk, and ends quietly on the IOException that comes when tearDown closes the socket.
        Thread accept = new Thread(() -> {
            try (Socket client = remote.accept(); InputStream in = client.getInputStream()) {
                byte[] buffer = new byte[1024];
                int n;
                // read returns -1 only at the end of the stream. A chunk of any other size, even
                // 0, is recorded and echoed.
                while ((n = in.read(buffer)) >= 0) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                    // The echo is written outside the lock, so a slow write never holds up a
                    // waitFor check on received.
                    client.getOutputStream().write(buffer, 0, n);
                }
            } catch (IOException ignored) {
                // closed by the test
            }
        });
        // A daemon thread, so a blocked accept() or read() cannot keep the JVM alive after the
        // tests end.
        accept.setDaemon(true);
        accept.start();
        Profile profile = new Profile();
        profile.setName("Test server");
        // The loopback address, plus the port the system chose for remote.
        profile.setHost(remote.getInetAddress().getHostAddress());
        profile.setRemotePort(remote.getLocalPort());
        // insert returns the stored profile with its database id, and setFlag receives that id.
        // statusBinderDeliversStateAndTraffic later reads the same profile back through
        // ProfileStore.INSTANCE.id() to check its stored traffic.
        ProfileStore.INSTANCE.setFlag(DatabaseHelper.INSTANCE.insert(profile).getId());
    }

    @After
    public void tearDown() throws IOException {
        remote.close();
        // Clears the prepare result, so the refused permission set by
        // withoutPermissionTheServiceStops does not carry over into the next test.
        ShadowVpnService.reset();
    }

    private CKNV connect() {
        // startCommand(0, 1) uses flags 0 and start id 1. The stop commands later use start id 2
        // on this same controller.
        controller = Robolectric.buildService(CKNV.class, new Intent()).create().startCommand(0, 1);
        CKNV service = controller.get();
        // Returns only after the service reports CONNECTED. Otherwise the test fails when
        // waitFor's ten seconds run out.
        waitFor(() -> service.getData().getState() == RemoteStatusService.CONNECTED);
        return service;
    }

    /**
     * Checks the condition, then advances the main looper 100 ms so that posted and delayed
     * main-thread work runs, then sleeps 10 ms of real time so background threads can progress.
     * The deadline is checked only while the condition is false, so a condition met in time never
     * fails, and a test fails with "timed out" only after ten seconds of wall-clock time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void connectRunsTheTunnelThroughTheProxyInTheForeground() throws IOException {
        // null means no consent screen is needed, which matches setPrepareResult(null) in setUp.
        assertNull(CKOJ.INSTANCE.prepare());
        CKNV service = connect();

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        // The title is the profile name that setUp saved.
        assertEquals("Test server", shadowOf(foreground).getContentTitle().toString());

        // a packet that enters the tunnel reaches the remote end through the proxy
        ProxyHost.send(new byte[] {1, 2, 3, 4});
        // Four bytes at the remote end means the whole packet passed through. The size is read
        // under the same lock the accept thread writes under.
        waitFor(() -> {
            synchronized (received) {
                return received.size() == 4;
            }
        });
        // and the foreground notification shows the traffic
        waitFor(() -> shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText() != null);
    }

    @Test
    public void withoutPermissionTheServiceStops() {
        // A non-null prepare result means the user still has to grant VPN permission.
        ShadowVpnService.setPrepareResult(new Intent());
        controller = Robolectric.buildService(CKNV.class, new Intent()).create().startCommand(0, 1);
        CKNV service = controller.get();
        // A single idle() runs only the main-looper work already queued, so the service must reach
        // STOPPED without any background progress.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RemoteStatusService.STOPPED, service.getData().getState());
        assertNull(service.getData().getProxy());
    }

    @Test
    public void disconnectStopsAndRemovesTheNotification() {
        CKNV service = connect();
        // ACTION_STOP is sent to the running instance as a second start command with start id 2.
        controller.withIntent(new Intent(CKNV.ACTION_STOP)).startCommand(0, 2);
        waitFor(() -> service.getData().getState() == RemoteStatusService.STOPPED);
        // Both checks are needed: leaving the foreground removes the notification, and stopSelf
        // ends the service.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.getData().getProxy());
    }

    @Test
    public void unreachableServerStopsWithTheError() throws IOException {
        // Closing before the start means the connection to the saved host and port is refused.
        remote.close();
        // Only create() is called here, so the listener is registered before startCommand and
        // cannot miss the STOPPED message.
        controller = Robolectric.buildService(CKNV.class, new Intent()).create();
        CKNV service = controller.get();
        List<String> messages = new ArrayList<>();
        service.getData().getBinder().addListener(new Callback.CallbackStub() {
            @Override public void onTick(long time) {}
            @Override public void onResult(long time, TrafficStats stats) {}
            @Override public void onMessage(int state, String name, String detail) {
                if (state == RemoteStatusService.STOPPED) messages.add(detail);
            }
        });
        controller.startCommand(0, 1);
        waitFor(() -> service.getData().getState() == RemoteStatusService.STOPPED);
        // Exactly one STOPPED message arrives, and it carries a non-null detail.
        assertEquals(1, messages.size());
        assertNotNull(messages.get(0));
    }

    @Test
    public void statusBinderDeliversStateAndTraffic() throws Exception {
        CKNV service = connect();
        // Wraps the binder from onBind in the StatusService proxy, the way a client process would
        // see it.
        StatusService status = new StatusService.ServiceStub.ServiceProxy(service.onBind(new Intent()));
        assertEquals(RemoteStatusService.CONNECTED, status.getState());

        List<Integer> states = new ArrayList<>();
        List<TrafficStats> traffic = new ArrayList<>();
        Callback.CallbackStub listener = new Callback.CallbackStub() {
            @Override public void onTick(long time) {}
            @Override public void onResult(long time, TrafficStats stats) {
                // Only onResult calls with time 0 are collected; calls with any other time are
                // ignored.
                if (time == 0L) traffic.add(stats);
            }
            @Override public void onMessage(int state, String name, String detail) {
                states.add(state);
            }
        };
        status.addListener(listener);
        status.setListenerTimeout(listener, 500);
        ProxyHost.send(new byte[10]);
        // Waits until the latest collected stats report 10 bytes sent in total, the size of the
        // packet above.
        waitFor(() -> !traffic.isEmpty() && traffic.get(traffic.size() - 1).getTxTotal() == 10);

        controller.withIntent(new Intent(CKNV.ACTION_STOP)).startCommand(0, 2);
        waitFor(() -> states.contains(RemoteStatusService.STOPPED));
        // The listener was added after connecting, so its first state is STOPPING. The assertFalse
        // below shows that CONNECTED is not replayed to a late listener.
        assertEquals(RemoteStatusService.STOPPING, (int) states.get(0));
        assertFalse(states.contains(RemoteStatusService.CONNECTED));
        // the traffic was added to the stored profile
        assertEquals(10, DatabaseHelper.INSTANCE.find(ProfileStore.INSTANCE.id()).getTx());
    }
}
