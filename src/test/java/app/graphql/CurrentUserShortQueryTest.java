package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import p1.g_2;

/** CurrentUserShortQuery and its adapters sent and read through the GraphQL client, as init builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class CurrentUserShortQueryTest {
    private HttpServer server;
    private volatile String request;
    private volatile int status;
    private volatile String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The client as DriveWiseRepository.init builds it, pointed at the local server. */
    private aa.d_2<g_2<CurrentUserShortQuery.Data>> currentUser() {
        o1.b_2.a_2 builder = new o1.b_2.a_2().n("http://127.0.0.1:" + server.getAddress().getPort() + "/graphql");
        o1.b_2 client = v1.k_2.e(v1.k_2.c(h2.b_2.a(builder, new OkHttpClient()),
                new w1.j_2(10485760, 0L, 2, null).a(new z1.b_2(RuntimeEnvironment.getApplication(), "cache_db", null, false, 12, null)),
                null, null, false, 8, null), v1.h_2.CacheAndNetwork).e();
        return l2.a_2.a_3.b(l2.a_2.a, client.a0(new CurrentUserShortQuery()), null, 2, null);
    }

    @Test
    public void sendsTheDocumentAndReadsDataAndGraphQLErrors() {
        status = 200;
        reply = "{\"data\":{\"currentUser\":{\"email\":null,\"id\":\"u1\",\"extra\":[1,{\"a\":2}],\"name\":\"Ann\",\"phone\":\"15550102000\"}},"
                + "\"errors\":[{\"message\":\"stale token\",\"extensions\":{\"code\":\"unauthenticated\"}}]}";

        g_2<CurrentUserShortQuery.Data> response = currentUser().blockingFirst();

        JsonObject sent = JsonParser.parseString(request).getAsJsonObject();
        assertEquals("CurrentUserShortQuery", sent.get("operationName").getAsString());
        assertEquals(0, sent.getAsJsonObject("variables").size());
        assertEquals("query CurrentUserShortQuery { currentUser { id name phone email } }", sent.get("query").getAsString());
        CurrentUserShortQuery.CurrentUser user = response.c.getCurrentUser();
        assertEquals("u1", user.getId());
        assertEquals("Ann", user.getName());
        assertEquals("15550102000", user.getPhone());
        assertNull(user.getEmail());
        assertTrue(response.a());
        assertEquals("stale token", response.d.get(0).getMessage());
        assertEquals("unauthenticated", response.d.get(0).getExtensions().get("code"));
    }
}
