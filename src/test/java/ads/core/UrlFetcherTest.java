/*
 * Checks UrlFetcher.convert against an HttpServer started fresh for each test on a free loopback
 * port. The handler records the request body and X-Request header in atomic references and answers
 * with whatever status and reply hold. Each test therefore sets those fields before calling
 * convert and reads the recorded values afterwards.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Sending an ad request: UrlFetcher posts the request to the ad server (a stand-in on 127.0.0.1 here)
// and hands back the response's status, headers and body.
@RunWith(RobolectricTestRunner.class)
public class UrlFetcherTest {
    private HttpServer server;
    private final AtomicReference<byte[]> received = new AtomicReference<>();
    private final AtomicReference<String> receivedHeader = new AtomicReference<>();
    /**
     * volatile because the test thread writes status and reply while the server's handler thread
     * reads them.
     */
    private volatile int status = 200;
    private volatile String reply = "{\"ads\":[]}";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which request reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ad", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads the request body to its end so the whole posted byte array can be compared.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            received.set(body.toByteArray());
            receivedHeader.set(exchange.getRequestHeaders().getFirst("X-Request"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // For an empty reply, -1 tells HttpServer to send no body at all, which is the case
            // emptyResponseFailsWithCodeThree produces.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private NetworkResponse request(byte[] body) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
        return new NetworkResponse(url, 5000, Collections.singletonMap("X-Request", "signals"), body, null);
    }

    private UrlFetcher fetcher() {
        return new UrlFetcher(RuntimeEnvironment.getApplication(), "endpoint", null);
    }

    @Test
    public void postsTheRequestAndReturnsTheResponse() throws Exception {
        byte[] body = "{\"slot\":1}".getBytes(StandardCharsets.UTF_8);

        ResponseData data = fetcher().convert(request(body));

        assertArrayEquals(body, received.get());
        assertEquals("signals", receivedHeader.get());
        assertEquals(200, data.statusCode);
        assertEquals("{\"ads\":[]}", data.body);
    }

    @Test
    public void serverErrorFailsWithCodeOne() throws Exception {
        status = 500;
        try {
            fetcher().convert(request(new byte[0]));
            fail();
        } catch (ErrorCodeException e) {
            // A 500 status surfaces as ErrorCodeException with code 1 rather than as a returned
            // response.
            assertEquals(1, e.errorCode);
        }
    }

    @Test
    public void emptyResponseFailsWithCodeThree() throws Exception {
        reply = "";
        try {
            fetcher().convert(request(new byte[0]));
            fail();
        } catch (ErrorCodeException e) {
            assertEquals(3, e.errorCode);
        }
    }
}
