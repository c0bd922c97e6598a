/*
 * Runs a loopback HTTP server on a free port before each test and stops it after. /ad answers 200
 * with a body, an ETag and max-age=60, unless the request carries that ETag as If-None-Match; then
 * it answers 304 with no body. /broken always answers 500. Requests go through a BaseHttpStack
 * over a NetworkStack, and lastIfNoneMatch shows what the server received.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.core.AdRequestHolder2;
import ads.core.BaseHttpStack;
import ads.core.CacheRecord;
import ads.core.HeaderParser;
import ads.core.NetworkStack;
import ads.core.Request;
import ads.core.Response;
import ads.core.WrapperBase;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Job "ads HTTP stack": a request goes out through the network stack, its caching headers make a
// cache record, and the record revalidates the next request (304 answers with the cached body).
@RunWith(RobolectricTestRunner.class)
public class HttpStackJobTest {
    private HttpServer server;
    /**
     * The handler runs on the server's thread, so the header it saw is passed back to the test
     * through an atomic reference; null means the request carried none.
     */
    private final AtomicReference<String> lastIfNoneMatch = new AtomicReference<>();
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; base is built from the bound port once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad", exchange -> {
            String tag = exchange.getRequestHeaders().getFirst("If-None-Match");
            lastIfNoneMatch.set(tag);
            // The tag is compared with its quotes, as sent in the ETag header.
            if ("\"v1\"".equals(tag)) {
                // A length of -1 sends no body, so any bytes the client reports for the 304 can
                // only come from the cache record.
                exchange.sendResponseHeaders(304, -1);
                exchange.close();
                return;
            }
            byte[] body = "creative".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("ETag", "\"v1\"");
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Request<String> get(String url) {
        // Each request's parse step decodes the body as UTF-8 and attaches the cache record taken
        // from the headers. deliverResponse is empty because the tests call the stack directly and
        // never dispatch a result.
        return new Request<String>(0, url, null) {
            @Override
            public AdRequestHolder2<String> parseNetworkResponse(Response response) {
                return new AdRequestHolder2<>(new String(response.data, StandardCharsets.UTF_8),
                        HeaderParser.parseCacheRecord(response));
            }

            @Override
            public void deliverResponse(Object response) {
            }
        };
    }

    private static final class Network extends BaseHttpStack {
        Network() {
            super(new NetworkStack());
        }
    }

    @Test
    public void cachedResponseIsRevalidatedWithItsEtag() throws Exception {
        Network network = new Network();
        Request<String> first = get(base + "/ad");
        Response response = network.create(first);
        assertEquals(200, response.statusCode);
        // The first request has no cache record, so no If-None-Match goes out.
        assertNull(lastIfNoneMatch.get());

        CacheRecord record = HeaderParser.parseCacheRecord(response);
        assertNotNull(record);
        // The record's contentType field holds the ETag value.
        assertEquals("\"v1\"", record.contentType);
        // fetchedAt lies ahead of the current time: max-age=60 gives 60 000 ms, and checking for
        // more than 50 000 leaves 10 s for the exchange itself.
        assertTrue(record.fetchedAt > System.currentTimeMillis() + 50_000L);

        Request<String> second = get(base + "/ad");
        // Attaching the record is what makes the stack send its ETag as If-None-Match.
        second.cacheRecord = record;
        Response revalidated = network.create(second);
        assertEquals("\"v1\"", lastIfNoneMatch.get());
        assertEquals(304, revalidated.statusCode);
        assertTrue(revalidated.notModified);
        // The 304 carried no body, so these bytes are the cached ones from the first response.
        assertArrayEquals("creative".getBytes(StandardCharsets.UTF_8), revalidated.data);
    }

    @Test
    public void serverErrorIsARequestError() {
        try {
            new Network().create(get(base + "/broken"));
            fail();
        } catch (WrapperBase expected) {
            // A 500 status comes back as a WrapperBase whose message is the status code.
            assertEquals("500", expected.getMessage());
        }
    }
}
