// Stand-in for the app's API server (https://www.qa-platform.example/api/ and, for medicines,
// https://www.drug-info.example/api/), which can't be had here. An HTTP server on 127.0.0.1 with
// its data in memory (Store, seeded from seed.json). The app reaches it through its own OkHttp
// clients when the system property call.backend holds this server's url()
// (com.raldatia.call.services.BackendRedirectInterceptor); the Host header then names the API.
//
// In a test:
//     BackendServer backend = BackendServer.start();
//     System.setProperty("call.backend", backend.url());
//     ... run the app ...; backend.store() holds what it now knows; backend.stop();
// The endpoints are in AccountApi, HomeApi, ...: each registers its routes on the router.
package stub.backend;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class BackendServer {
    /** The two APIs, as "host/path" prefixes of the routes. */
    static final String QA = "www.qa-platform.example/api/";
    static final String DRUG = "www.drug-info.example/api/";
    /** The sites that serve the questions' pictures, as "host/" prefixes of the routes. */
    static final String QNA_SITE = "www.qna-site.example/";
    static final String QUESTIONS_SITE = "www.questions.example/";

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        AccountApi.register(router, store);
        HomeApi.register(router, store);
        QuestionApi.register(router, store);
        MessagingApi.register(router, store);
        DiscoveryApi.register(router, store);
        ProfileApi.register(router, store);
        ReadingApi.register(router, store);
        PaymentApi.register(router, store);
        ChamberApi.register(router, store);
        PrescriptionApi.register(router, store);
        CallHistoryApi.register(router, store);
        CallApi.register(router, store);
        StudyApi.register(router, store);
        CourseApi.register(router, store);
        http.createContext("/", this::handle);
    }

    /** A started server on a free port of 127.0.0.1, seeded from seed.json. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** A started server on the given port of 127.0.0.1 (0: a free one), seeded from seed.json. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, Store.seeded());
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's system property call.backend: "http://127.0.0.1:PORT". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** The password reset code last sent to email (there is no mail here), or null. */
    public String lastResetCode(String email) {
        return store.resetCode(email);
    }

    /**
     * Hands a push with data to the app in this process, at the FCM token stored for the user,
     * through the Firebase Messaging stand-in. False when the user has no token or the token is not
     * this install's.
     */
    public boolean push(long userId, Map<String, String> data) {
        String token = Store.str(store.find("users", "user_id", userId), "firebase_token");
        return token != null && FirebaseMessaging.deliverMessage(token, data);
    }

    /** Parts of paths whose requests wait while a test holds them (see holding). */
    private final Set<String> held = ConcurrentHashMap.newKeySet();

    /** Runs block while the requests whose path contains part wait, as a slow network keeps their answers back. */
    public <T> T holding(String part, Supplier<T> block) {
        held.add(part);
        try {
            return block.get();
        } finally {
            held.remove(part);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            // Called straight (curl, a test), not through the app's redirect: the main API
            if (!(QA.startsWith(host + "/") || DRUG.startsWith(host + "/") || QNA_SITE.equals(host + "/")
                    || QUESTIONS_SITE.equals(host + "/"))) host = QA.substring(0, QA.indexOf('/'));
            byte[] body = exchange.getRequestBody().readAllBytes();
            Request request = new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"),
                    body, exchange.getRequestHeaders().getFirst("Authorization"));
            request.server = url();
            while (held.stream().anyMatch(request.path::contains)) Thread.sleep(5);
            synchronized (store) {
                Router.Route route = router.match(request.method, host + request.path, request);
                if (route == null) {
                    reply = Reply.error(404, "Not found: " + request.method + " " + request.path);
                } else if (route.auth && (request.user = store.userForToken(request.bearer())) == null) {
                    reply = Reply.error(401, "Unauthenticated.");
                } else {
                    reply = route.handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error: " + e);
        }
        if (reply.file != null) {
            sendFile(exchange, reply.file);
            return;
        }
        byte[] out = reply.code == 204 ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file, sent as a media host sends one: FILE_CHUNK bytes at a time, FILE_CHUNK_MS apart, so a download takes a moment. */
    private static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            for (int at = 0; at < file.length; at += FILE_CHUNK) {
                os.write(file, at, Math.min(FILE_CHUNK, file.length - at));
                os.flush();
                try {
                    Thread.sleep(FILE_CHUNK_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    static final int FILE_CHUNK = 8192;
    static final int FILE_CHUNK_MS = 20;

    /** The address the app would use for a path of this request's API: "https://host/api/...". */
    static String link(Request request, String pathAndQuery) {
        return "https://" + request.host + pathAndQuery;
    }
}
