/*
 * Runs one HTTP exchange over loopback. A server thread reads the request headers, sends a 200
 * response with no Content-Length followed by 16384 zero bytes, then waits up to 3 seconds to see
 * whether the client closes. The download must return true, and the server must see the end of the
 * stream.
 */
package ads.core;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Downloading an ad's media into memory from a stand-in server on 127.0.0.1 (a plain socket: the
// request's hidden header names are blank, which an HTTP server library refuses).
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void downloadThatFillsTheBufferClosesItsConnection() throws Exception {
        AtomicBoolean closedByClient = new AtomicBoolean();
        // Port 0 lets the system pick a free port; the backlog of 1 allows the single expected
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    // Request lines are read and discarded up to the blank line that ends the
                    // headers.
                    for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                    }
                    OutputStream out = socket.getOutputStream();
                    // Without a Content-Length the body has no declared end, so the server side
                    // cannot close first; the client has to close.
                    out.write("HTTP/1.1 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(new byte[16384]);
                    out.flush();
                    // The timeout keeps the thread from blocking forever; if it fires, the
                    // exception is swallowed and the flag stays false.
                    socket.setSoTimeout(3000);
                    // -1 from read means end of stream, meaning the client closed its side.
                    closedByClient.set(in.read() == -1);
                } catch (Exception ignored) {
                }
            });
            serve.start();
            Object ad = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MediaPlayerControl.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getContext")) return RuntimeEnvironment.getApplication();
                        // Methods returning int get 0, because a null there would fail when
                        // unboxed; other methods get null, and getContext gets the application.
                        return method.getReturnType() == int.class ? 0 : null;
                    });
            DownloadTask task = new DownloadTask((MediaPlayerControl) ad, new JsonFlagsReader("{\"\":1000}"));

            assertTrue(task.〇oO00O("http://127.0.0.1:" + server.getLocalPort() + "/video"));
            // Joining the thread means the flag has been written before it is checked.
            serve.join();
        }
        assertTrue(closedByClient.get());
    }
}
