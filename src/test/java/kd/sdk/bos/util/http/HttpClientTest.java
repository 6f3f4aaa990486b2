/*
 * Starts one local HTTP server on a free port before the tests run. Its root handler echoes the
 * request method, raw query, Content-Type header and body, joined by spaces, so each test checks
 * what HttpClient sent by comparing a single string. A second context never answers, so the
 * timeout test has something to wait on. All tests share the server through the static url.
 */
package kd.sdk.bos.util.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpClientTest {

    private static String url;

    @BeforeClass
    public static void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Absent parts print as null. A request without a query gives "null" in the second
            // slot, and an empty body leaves a trailing space, as in "GET null text/plain ".
            byte[] reply = String.join(" ", exchange.getRequestMethod(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        // This handler never responds or closes the exchange, so the client blocks until its read
        // timeout.
        server.createContext("/silent", exchange -> { });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void getSendsHeaders() {
        assertEquals("GET null text/plain ",
                HttpClient.get(url, HttpClientOptions.create().header("Content-Type", "text/plain")));
    }

    @Test
    public void getSendsDataAsQuery() {
        // TreeMap puts q before r. Space becomes +, & becomes %26 and é becomes its UTF-8 bytes
        // %C3%A9. The GET sends no Content-Type, so that slot echoes null.
        assertEquals("GET q=a+b%26%C3%A9&r=1 null ",
                HttpClient.get(url, new TreeMap<>(Map.of("q", "a b&\u00e9", "r", 1)), null));
    }

    @Test
    public void postSendsForm() throws IOException {
        assertEquals("POST null application/x-www-form-urlencoded q=a+b",
                HttpClient.post(url, singletonMap("q", "a b"), null));
    }

    @Test
    public void postJsonSendsStringObjectOrEmptyObject() throws IOException {
        String sent = "POST null application/json ";
        assertEquals(sent + "[1]", HttpClient.postJson(url, "[1]", null));
        assertEquals(sent + "{\"q\":1}", HttpClient.postJson(url, singletonMap("q", 1), null));
        // A null payload is sent as an empty JSON object.
        assertEquals(sent + "{}", HttpClient.postJson(url, null, null));
    }

    /**
     * The 1000 ms limit fails the test if the 100 ms read timeout never fires.
     */
    @Test(timeout = 1000, expected = UncheckedIOException.class)
    public void readTimeoutEndsUnansweredRequest() {
        HttpClient.get(url + "silent", HttpClientOptions.create().readTimeout(100));
    }
}
