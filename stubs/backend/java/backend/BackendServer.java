/*
 * Stand-in for the app's backend, for tests and local runs: one small in-memory HTTP server on
 * 127.0.0.1 that answers the app's REST calls (oauth/*, consumer/*, ecplocator, internet-shops), its
 * GraphQL operations, its web pages (…/pages/<name>) and the analytics operations the Galvenor SDK
 * posts (/operations), all under one base URL
 * http://127.0.0.1:PORT/. Every answer is computed from the state it holds (seeded from data.json)
 * and from the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An error answer: HTTP status plus a JSON body in one of the shapes the app parses. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** {"message": m, "code": c, "meta": meta}: the shape the app reads meta from. */
        static ApiError of(int status, String code, String message, JsonObject meta) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            if (code != null) body.addProperty("code", code);
            if (meta != null) body.add("meta", meta);
            return new ApiError(status, body);
        }

        /** {"errors": [{"code": c, "message": m}]}: the list shape, for coded errors. */
        static ApiError coded(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            errors.add(error);
            body.add("errors", errors);
            body.addProperty("message", message);
            body.addProperty("code", code);
            return new ApiError(status, body);
        }
    }

    /** One request as the handlers see it. */
    static final class Request {
        final String method;
        final String path;
        final HttpExchange exchange;
        final String bodyText;

        Request(HttpExchange exchange, String path, String bodyText) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.bodyText = bodyText;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (bodyText == null || bodyText.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(bodyText);
            if (!element.isJsonObject()) throw ApiError.of(400, "BAD_REQUEST", "A JSON object is expected", null);
            return element.getAsJsonObject();
        }

        /** The token of an "Authorization: Bearer x" header (or the bare header value). */
        String bearer() {
            String value = header("Authorization");
            if (value == null || value.isBlank()) return null;
            return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value.trim();
        }
    }

    private final HttpServer server;
    final State state;

    private BackendServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
    }

    public static BackendServer start(int port, Path data) throws IOException {
        State state = State.load(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(server, state);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        String page = null;
        try {
            String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Request request = new Request(exchange, path, bodyText);
            System.out.println(request.method + " /" + path);
            JsonElement result = null;
            synchronized (state) {
                checkAppVersion(request);
                page = ContentResolvers.page(state, request);
                if (page == null) result = route(request);
            }
            answer = page != null ? page : result == null ? "" : GSON.toJson(result);
        } catch (ApiError e) {
            status = e.status;
            answer = e.body.toString();
        } catch (com.google.gson.JsonParseException | IllegalStateException | IllegalArgumentException e) {
            status = 400;
            answer = ApiError.of(400, "BAD_REQUEST", String.valueOf(e.getMessage()), null).body.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = ApiError.of(500, "INTERNAL_ERROR", String.valueOf(e), null).body.toString();
        }
        if (status >= 400) System.out.println("  -> " + status + " " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page != null ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The kill switch: the app sends "X-APP-Version: ANDROID x.y.z"; a version below the data
     * file's minimumAppVersion gets 426 on every call.
     */
    private void checkAppVersion(Request request) {
        String header = request.header("X-APP-Version");
        String minimum = state.setting("minimumAppVersion", "0");
        if (header == null) return;
        String version = header.replaceAll("[^0-9.]", "");
        if (compareVersions(version, minimum) < 0) {
            throw ApiError.of(426, "UPGRADE_REQUIRED", "Application version " + version + " is no longer supported, minimum is " + minimum, null);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonElement route(Request request) {
        JsonElement rest = AuthEndpoints.route(state, request);
        if (rest != AuthEndpoints.NOT_MINE) return rest;
        rest = StoreEndpoints.route(state, request);
        if (rest != AuthEndpoints.NOT_MINE) return rest;
        if (request.method.equals("POST") && request.path.equals("operations")) {
            state.analyticsOperations.add(request.json());
            return new JsonObject();
        }
        // Anything else that posts {operationName, query, variables} is GraphQL, whatever the path.
        if (request.method.equals("POST") || request.method.equals("GET")) {
            JsonObject body = request.method.equals("POST") ? request.json() : GraphQl.fromQueryString(request.exchange.getRequestURI().getRawQuery());
            if (body.has("query")) return GraphQl.execute(state, request, body);
        }
        throw ApiError.of(404, "NOT_FOUND", "No endpoint " + request.method + " /" + request.path, null);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("backend.port", 8089);
        if (args.length > 0) port = Integer.parseInt(args[0]);
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"));
        if (args.length > 1) data = Paths.get(args[1]);
        start(port, data);
    }
}
