/*
 * Runs one set of checks against both ServiceHandler classes through the Call and Plain shapes, so
 * a single check body covers both. A local HttpServer on a free loopback port records each request
 * as method, URI and body and replies with "reply to" plus the method, answering /missing with
 * 404. check then asserts how GET and POST carry parameters, that a 404 body is still returned,
 * and the error strings for a refused connection and for no active network.
 */
package com.prilatia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Both ServiceHandler classes, com.prilatia.database's and com.ralvivio.internet's. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> seen = new ArrayList<>();
    private HttpServer server;
    private String url;

    interface Call {
        String make(String url, int method, List<NameValuePair> params);
    }

    interface Plain {
        String make(String url, int method);
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port; url is built from the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] reply = ("reply to " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
            // Only /missing gets 404, yet a body is still sent, and the assertion below expects
            // that reply text back.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void check(Call call, Plain plain, int get, int post) throws Exception {
        List<NameValuePair> params = List.of(new BasicNameValuePair("q", "a b"), new BasicNameValuePair("n", "1"));
        assertEquals("reply to GET", call.make(url + "/names", get, params));
        assertEquals("reply to POST", call.make(url + "/names", post, params));
        assertEquals("reply to GET", plain.make(url + "/missing", get));
        // GET puts the encoded params in the query with an empty body, POST sends them as the form
        // body, and the plain call sends none; the space in "a b" is encoded as '+'.
        assertEquals(List.of("GET /names?q=a+b&n=1 ", "POST /names q=a+b&n=1", "GET /missing "), seen);

        int closed;
        // Binding and then closing a socket leaves a port with nothing listening, so the call with
        // null params is refused and must return text starting with "I/O !Error! ".
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        String refused = call.make("http://127.0.0.1:" + closed + "/names", get, null);
        assertTrue(refused, refused.startsWith("I/O !Error! "));

        // With no active network the handler returns "Network Connection !Error!" without
        // contacting the server, which the unchanged count of 3 requests confirms.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("Network Connection !Error!", plain.make(url + "/names", get));
        assertEquals(3, seen.size());
    }

    @Test
    public void databaseServiceHandlerSendsGetAndPostAndReportsErrors() throws Exception {
        ServiceHandler handler = new ServiceHandler(context);
        // Both overloads of makeServiceCall fill the two shapes.
        check(handler::makeServiceCall, handler::makeServiceCall, ServiceHandler.GET, ServiceHandler.POST);
    }

    @Test
    public void internetServiceHandlerSendsGetAndPostAndReportsErrors() throws Exception {
        com.ralvivio.internet.ServiceHandler handler = new com.ralvivio.internet.ServiceHandler(context);
        check(handler::makeServiceCall, handler::makeServiceCall,
                com.ralvivio.internet.ServiceHandler.GET, com.ralvivio.internet.ServiceHandler.POST);
    }
}
