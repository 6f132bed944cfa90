package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server, which cannot be had: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) answering the paths the app calls, with its state in memory.
 * Every answer is the envelope {"code":0,"message":"","data":...}; a refused request gets a
 * non-zero code and a message, a path with no handler HTTP 404. Each area registers its handlers
 * in registerAreas, one handler per path.
 */
public class BackendServer {

    /**
     * Answers one path: returns the reply's data, or throws a Refusal.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * A refused request: answered with this code and message.
     */
    public static class Refusal extends RuntimeException {
        public final int code;
        /** Data sent along with the refusal, null for none. */
        public Object data;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * One request: method, path, the query, form or JSON-object fields as params (strings), the
     * raw body and the headers.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> params;
        public final String body;
        private final Headers headers;

        Request(String method, String path, Map<String, String> query, Map<String, String> params,
                String body, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /**
         * The body parsed as JSON.
         */
        public JsonElement json() {
            return new JsonParser().parse(body);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> states = new HashMap<>();
    private boolean verbose;
    private boolean stopped;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        registerAreas();
    }

    /**
     * Registers the paths of every area; one line per area.
     */
    private void registerAreas() {
        ConfigHandlers.register(this);
        AccountHandlers.register(this);
        TimerHandlers.register(this);
        TaskCenterHandlers.register(this);
        TaskHandlers.register(this);
        WithdrawHandlers.register(this);
        AuthorHandlers.register(this);
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0: a free one).
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Answers the given path with the handler. A path ending in "/*" takes every path below it
     * that has no handler of its own.
     */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /**
     * The one instance of the given state class on this server, created on first use; areas keep
     * their in-memory state in such objects and share it through here.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(Class<T> type) {
        Object state = states.get(type);
        if (state == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                state = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
            states.put(type, state);
        }
        return (T) state;
    }

    private Handler find(String path) {
        Handler handler = handlers.get(path);
        String prefix = path;
        while (handler == null && prefix.lastIndexOf('/') >= 0) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = handlers.get(prefix + "/*");
        }
        return handler;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = find(path);
            if (handler == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("message", "No handler for " + path);
                envelope.add("data", null);
            } else {
                Object data = handler.handle(read(exchange));
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "");
                envelope.add("data", GSON.toJsonTree(data));
            }
        } catch (Refusal refusal) {
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
            envelope.add("data", GSON.toJsonTree(refusal.data));
        } catch (Exception e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", String.valueOf(e));
            envelope.add("data", null);
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                    + status + " " + envelope.get("code"));
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = bytes.toString(StandardCharsets.UTF_8);
        Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
        Map<String, String> params = new LinkedHashMap<>(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(decode(body));
        } else if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString()
                        : value.isJsonNull() ? null : value.toString());
            }
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                Collections.unmodifiableMap(query), params, body, exchange.getRequestHeaders());
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /**
     * Runs the server on 127.0.0.1 at port 8080, or the port given, until the process ends.
     */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println("Backend stand-in on " + server.getBaseUrl());
    }
}
