// Stand-in for the app's three servers (README, stubs/): the GraphQL API (api.url), the version
// check (version.url) and the trip upload (tracking.url), on one local JDK HTTP server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Routes: POST / (GraphQL, bearer token), POST /auth/token (login + code -> token),
 * GET {@value #VERSION_PATH} ({"minimal","recommended"}), POST {@value #TRACKING_PATH} (gzip MessagePack).
 */
public final class StubServer {
    public static final String VERSION_PATH = "/api/versions-manager/v1/projects/app/environments/staging/clients/android/versions/status";
    public static final String TRACKING_PATH = "/v1/mobile";
    private static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Api api;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        api = new Api(Api.map(GSON.fromJson(resource("seed.json"), Map.class)), resource("schema.graphql"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", route(this::graphql));
        http.createContext("/auth/token", route(this::token));
        http.createContext(VERSION_PATH, route(x -> send(x, 200, api.versions())));
        http.createContext(TRACKING_PATH, route(this::upload));
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on this localhost port (0: a free one), with the seed data fresh. */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }
    public String apiUrl() { return "http://localhost:" + port(); }
    public String versionUrl() { return apiUrl() + VERSION_PATH; }
    public String trackingUrl() { return apiUrl() + TRACKING_PATH; }

    /** Points the app's settings (api.url, version.url, tracking.url, and online.host unless one is given) at this server. */
    public void setSystemProperties() {
        System.setProperty("api.url", apiUrl());
        System.setProperty("version.url", versionUrl());
        System.setProperty("tracking.url", trackingUrl());
        if (System.getProperty("online.host") == null) System.setProperty("online.host", "localhost");
    }

    /** The one-time code last sent to this phone or e-mail (the SMS or mail it stands in for). */
    public String code(String phoneOrEmail) { return api.code(phoneOrEmail); }

    /** Every trip upload received: {meid, receivedAt, payload (the MessagePack body as maps and lists)}. */
    public List<Map<String, Object>> uploads() { synchronized (api) { return new ArrayList<>(api.uploads); } }

    /** Every signed-in session: {user, tracker, and what the app reported: setSessionInfo's and addPushId's arguments, appStatuses}. */
    public List<Map<String, Object>> sessions() { synchronized (api) { return api.sessions.values().stream().map(s -> (Map<String, Object>) new HashMap<>(s)).toList(); } }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void graphql(HttpExchange x) throws IOException {
        if (!"POST".equals(x.getRequestMethod())) { send(x, 405, Map.of("message", "POST a GraphQL request")); return; }
        Map<String, Object> body = Api.map(GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class));
        String query = (String) body.get("query"), operation = (String) body.get("operationName"), token = bearer(x);
        if (query == null) { send(x, 400, Map.of("message", "no query")); return; }
        if (!api.allowed(query, operation, token)) {
            send(x, 401, Map.of("errors", List.of(Map.of("message", "401 unauthenticated", "extensions", Map.of("code", "unauthenticated")))));
            return;
        }
        send(x, 200, api.execute(query, operation, Api.map(body.get("variables")), token));
    }

    private void token(HttpExchange x) throws IOException {
        Map<String, Object> body = Api.map(GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class));
        String token = api.signIn((String) body.get("login"), (String) body.get("password"));
        if (token == null) send(x, 401, Map.of("error", "invalid_grant", "message", "401 wrong or expired code"));
        else send(x, 200, Map.of("access_token", token, "token_type", "Bearer"));
    }

    private void upload(HttpExchange x) throws IOException {
        String meid = api.tracker(bearer(x), x.getRequestHeaders().getFirst("x-mobile-id"));
        if (meid == null) { send(x, 401, Map.of("message", "invalid tracking token")); return; }
        byte[] body = x.getRequestBody().readAllBytes();
        Map<String, Object> payload;
        try {
            if ("gzip".equalsIgnoreCase(x.getRequestHeaders().getFirst("Content-Encoding")))
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(body)) {
                payload = Api.map(GSON.fromJson(unpacker.unpackValue().toJson(), Map.class));
            }
        } catch (IOException | RuntimeException e) {
            send(x, 400, Map.of("message", "unreadable body", "errors", String.valueOf(e.getMessage())));
            return;
        }
        int stored = api.receive(meid, payload);
        System.out.println("[stub server] trip upload: " + stored + " points");
        send(x, 200, Map.of("message", "stored", "time_points", stored));
    }

    private static String bearer(HttpExchange x) {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    private static void send(HttpExchange x, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    private interface Handler { void handle(HttpExchange x) throws IOException; }

    private static HttpHandler route(Handler h) {
        return x -> {
            try {
                h.handle(x);
            } catch (Exception e) {
                e.printStackTrace();
                send(x, 500, Map.of("message", String.valueOf(e)));
            }
        };
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("stubserver/" + name + " not on the class path (stubs/server)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Start command (README): port from the argument or -Dstub.port, else a free one; runs until stopped. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 0));
        System.out.println("[stub server] GraphQL API   -Dapi.url=" + server.apiUrl());
        System.out.println("[stub server] version check -Dversion.url=" + server.versionUrl());
        System.out.println("[stub server] trip upload   -Dtracking.url=" + server.trackingUrl());
        System.out.println("[stub server] sign-in: " + server.apiUrl() + "/auth/token {\"login\",\"password\"}; codes are printed here");
        Thread.currentThread().join();
    }
}
