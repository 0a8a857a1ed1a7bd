/*
 * Drives a subclass of x end to end against a real HTTP server on loopback. It checks the body
 * that i() builds, the POST sent to the endpoint under the configured base URL, and what the
 * listener receives on success, on an error status and when no server answers. Each test gets a
 * fresh server on a free port. post sets both base URLs to one URL and waits up to ten seconds for
 * the listener.
 */
package com.applovin.impl.sdk.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.network.b.c_2;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostTaskTest {

    /** A POST task as the SDK's own subclasses write one: an endpoint and its fields. */
    private static class Task extends x {

        private final JSONObject fields;

        Task(k sdk, JSONObject fields) {
            super("TestPostTask", sdk);
            this.fields = fields;
        }

        @Override
        public String a() {
            // The endpoint path, which the server sees as /events/v1 under the base URL.
            return "events/v1";
        }

        @Override
        public void a(JSONObject body) {
            // Copies every given field into the body; the first test expects a field copied here,
            // such as applovin_random_token, to override the value the body already held.
            try {
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    body.put(key, fields.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int h() {
            return 0;
        }
    }

    private final k sdk = new k();
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
    /**
     * Both callbacks record the status code and the reply text on one queue, so a test can compare
     * success and error in the same way.
     */
    private final c_2<JSONObject> listener = new c_2<JSONObject>() {
        @Override
        public void a(JSONObject reply, int code) {
            replies.add(new Object[] {code, reply.toString()});
        }

        @Override
        public void a(int code, String message, JSONObject reply) {
            replies.add(new Object[] {code, reply.toString()});
        }
    };
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] reply = "{\"id\":7}".getBytes(StandardCharsets.UTF_8);
            // Any path under /fail/ answers 503 with the same body, which drives the error case.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/fail/") ? 503 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object[] post(String baseUrl) throws Exception {
        sdk.a(b.baseUrl, baseUrl);
        // The backup is set to the same URL, so no fallback can reach another host.
        sdk.a(b.backupBaseUrl, baseUrl);
        Task task = new Task(sdk, new JSONObject());
        task.a(task.i(), listener);
        // Gives null if no reply comes within ten seconds, so a hang fails on reply[0] instead of
        // blocking the run.
        return replies.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void bodyHasCuidAndTokensBySettingsThenSubclassFields() throws Exception {
        // With fresh settings the test expects no cuid and both random tokens taken from sdk.n()
        // and sdk.o().
        JSONObject body = new Task(sdk, new JSONObject()).i();
        assertFalse(body.has("cuid"));
        assertEquals(sdk.n(), body.getString("compass_random_token"));
        assertEquals(sdk.o(), body.getString("applovin_random_token"));

        // After b.cuid is set and b.dx is false, the test expects cuid present, no
        // compass_random_token, and the subclass field winning, which shows fields are added last.
        sdk.a(b.cuid, "user-1");
        sdk.a(b.dx, false);
        body = new Task(sdk, new JSONObject().put("applovin_random_token", "mine")).i();
        assertEquals("user-1", body.getString("cuid"));
        assertFalse(body.has("compass_random_token"));
        assertEquals("mine", body.getString("applovin_random_token"));

        // With b.dv false, cuid is left out even though b.cuid is still set.
        sdk.a(b.dv, false);
        assertFalse(new Task(sdk, new JSONObject()).i().has("cuid"));
    }

    @Test
    public void postsBodyToEndpointAndHandsReplyToListener() throws Exception {
        Object[] reply = post(base);
        String request = requests.poll(10, TimeUnit.SECONDS);
        // "POST /events/v1 " is 16 characters long, so the rest of the string is the JSON body.
        assertEquals("POST /events/v1 ", request.substring(0, 16));
        assertEquals(sdk.o(), new JSONObject(request.substring(16)).getString("applovin_random_token"));
        assertEquals(200, reply[0]);
        assertEquals("{\"id\":7}", reply[1]);
    }

    @Test
    public void errorStatusOrNoServerReachesListenerAsError() throws Exception {
        Object[] reply = post(base + "fail/");
        assertEquals(503, reply[0]);
        // The 503 reply carries {"id":7}, yet the test expects the listener to get {} on this
        // path.
        assertEquals("{}", reply[1]);

        // With the server stopped the connection is refused, and the test expects code -1.
        server.stop(0);
        assertEquals(-1, post(base)[0]);
    }
}
