/*
 * Each test starts a loopback HttpServer on a free port before it runs and stops it afterwards, so
 * every test talks to a fresh server reached through uri(). The /video handler serves BODY and
 * answers 206 with just the requested Range while honourRange is set; otherwise it answers 200
 * with all ten bytes. /missing answers 404 with no body. A test opens an HttpUriDataSource with a
 * DataSpec, drains it through readAll and closes it, then checks the length open returned, the
 * bytes read and, in one test, the order of listener callbacks.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The ad video player's http source reads a byte range of a video from a stand-in server on
// 127.0.0.1: honoured and ignored ranges, transfer reports and a failed request.
@RunWith(RobolectricTestRunner.class)
public class HttpUriDataSourceTest {
    /**
     * Ten ASCII letters, so a byte's offset equals its letter's place: offset 2 is 'c', offset 6
     * is 'g'.
     */
    private static final byte[] BODY = "abcdefghij".getBytes(StandardCharsets.US_ASCII);
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; only the
     * whole-body test clears it.
     */
    private volatile boolean honourRange = true;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which uri() reads back from getAddress(); a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/video", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            byte[] out = BODY;
            int status = 200;
            if (honourRange && range != null) {
                // Expects a header of the form bytes=from-to; for "bytes=6-" split drops the
                // trailing empty piece, so bounds has one element and the range runs to the last
                // byte, 9.
                String[] bounds = range.substring("bytes=".length()).split("-");
                int from = Integer.parseInt(bounds[0]);
                int to = bounds.length > 1 ? Integer.parseInt(bounds[1]) : BODY.length - 1;
                // copyOfRange excludes its end, so to + 1 keeps the header's inclusive end:
                // bytes=2-4 gives "cde".
                out = java.util.Arrays.copyOfRange(BODY, from, to + 1);
                status = 206;
            }
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 tells HttpServer there is no body, and close ends the exchange
            // without one.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Uses the port actually bound, so uri() only works after startServer has run.
     */
    private Uri uri(String path) {
        return Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    private static String readAll(HttpUriDataSource source) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4-byte buffer makes longer bodies take several reads, so read is exercised across
        // calls until it returns -1.
        byte[] buffer = new byte[4];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }

    @Test
    public void readsTheRequestedRangeAndReportsTheTransfer() throws Exception {
        List<String> events = new ArrayList<>();
        // The strings each callback records are what the assertions check: onReady's
        // "initializing" must come first, onClose's "started" second, an onError report of 3 bytes
        // anywhere, and onOpen's "ended" last.
        SessionCallback listener = new SessionCallback() {
            @Override
            public void onOpen(UriDataSource source, DataSpec dataSpec, boolean isNetwork) {
                events.add("ended");
            }

            @Override
            public void onClose(UriDataSource source, DataSpec dataSpec, boolean isNetwork) {
                events.add("started");
            }

            @Override
            public void onReady(UriDataSource source, DataSpec dataSpec, boolean isNetwork) {
                events.add("initializing");
            }

            @Override
            public void onError(UriDataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
                events.add("bytes " + bytesTransferred);
            }
        };
        HttpUriDataSource source = new HttpUriDataSource("test-agent", listener, 2000, 2000, 0);

        // BODY from offset 2 for 3 bytes is "cde", which the assertions expect both as the
        // returned length and as the content.
        long length = source.open(new DataSpec(uri("/video"), 2, 2, 3, 0));

        assertEquals(3, length);
        assertEquals("cde", readAll(source));
        source.close();
        assertEquals("initializing", events.get(0));
        assertEquals("started", events.get(1));
        assertTrue(events.contains("bytes 3"));
        assertEquals("ended", events.get(events.size() - 1));
    }

    @Test
    public void skipsToThePositionWhenTheServerSendsTheWholeBody() throws Exception {
        // The server now ignores Range and sends 200 with all ten bytes, so the source itself must
        // drop the bytes before the position.
        honourRange = false;
        HttpUriDataSource source = new HttpUriDataSource("test-agent", 2000, 2000, true, new StringMapHolder(1), null, false);

        // Length -1 leaves the end open; the expected 4 is the ten-byte body less the six bytes
        // before position 6, leaving "ghij".
        long length = source.open(new DataSpec(uri("/video"), 6, 6, -1, 0));

        assertEquals(4, length);
        assertEquals("ghij", readAll(source));
        source.close();
    }

    @Test
    public void failedRequestThrows() throws Exception {
        HttpUriDataSource source = new HttpUriDataSource("test-agent", null, 2000, 2000, 0);
        try {
            // The 404 must come out of open as a TypedIoException; returning normally reaches
            // fail().
            source.open(new DataSpec(uri("/missing"), 0, 0, -1, 0));
            fail();
        } catch (TypedIoException expected) {
        }
        // close still has to work on a source whose open failed.
        source.close();
    }
}
