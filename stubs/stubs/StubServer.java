package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the app's web back ends (payment gateway, ticketing, wallet APIs): one small HTTP server
 * on 127.0.0.1 that the tests and the start command run. It is not the bank's server: each handler
 * answers one operation that the app calls, in the shape the app parses, computed from the request.
 * Handlers are registered per path ("/api/Party/GetInitConfig", ...) by the area that calls them.
 * startForApp() sets the system property "app.gateway.url" (and the others below) to this server, which
 * is where the code builds its base URLs.
 */
public final class StubServer {

    /** One operation: takes the request body and headers, returns the response body (JSON), or null for a 404. */
    public interface Handler {
        String handle(String path, Map<String, String> headers, String body) throws IOException;
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static final ThreadLocal<HttpExchange> CURRENT = new ThreadLocal<>();
    private static final ThreadLocal<Integer> STATUS = new ThreadLocal<>();

    private StubServer() {
    }

    public static void register(String path, Handler handler) {
        HANDLERS.put(path, handler);
    }

    /** Adds a header to the reply of the request being handled (call it from a Handler). */
    public static void setResponseHeader(String name, String value) {
        CURRENT.get().getResponseHeaders().set(name, value);
    }

    /** The raw query of the request being handled ("" when none; call it from a Handler). */
    public static String query() {
        String query = CURRENT.get().getRequestURI().getRawQuery();
        return query == null ? "" : query;
    }

    /** The HTTP method of the request being handled (call it from a Handler). */
    public static String method() {
        return CURRENT.get().getRequestMethod();
    }

    /** Answers the request being handled with this HTTP status instead of 200 (call it from a Handler). */
    public static void setResponseStatus(int status) {
        STATUS.set(status);
    }

    /** Starts the server once and points the app's base URLs at it; returns its base address. */
    public static synchronized String startForApp() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            Handlers.registerAll();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.gateway.url", base + "/api/");
        System.setProperty("app.ticketing.url", base + "/");
        System.setProperty("app.api.url", base + "/");
        System.setProperty("app.location.url", base + "/web/v1/location");
        System.setProperty("app.wallet.url", base + "/wallet/");
        System.setProperty("calrerex.horizon.url", base + "/horizon");
        System.setProperty("calrerex.wallet.url", base);
        System.setProperty("calrerex.webwallet.url", base + "/webwallet/");
        return base;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new ConcurrentHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        String body = read(exchange.getRequestBody());
        Handler handler = HANDLERS.get(path);
        // A path registered with a trailing "/" also answers the paths under it (longest first).
        for (String prefix = path; handler == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = HANDLERS.get(prefix + "/");
        }
        int status = 200;
        String answer;
        if (handler == null) {
            status = 404;
            answer = "{\"Status\":-1,\"Message\":\"no stand-in for " + path + "\"}";
        } else {
            CURRENT.set(exchange);
            try {
                answer = handler.handle(path, headers, body);
                if (STATUS.get() != null) status = STATUS.get();
                if (answer == null) { // the handler has no such record
                    status = 404;
                    answer = "{\"status\":404,\"title\":\"Resource Missing\"}";
                }
            } catch (RuntimeException e) {
                status = 500;
                answer = "{\"Status\":-1,\"Message\":\"" + e + "\"}";
            } finally {
                CURRENT.remove();
                STATUS.remove();
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().putIfAbsent("Content-Type", java.util.List.of("application/json; charset=utf-8"));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
