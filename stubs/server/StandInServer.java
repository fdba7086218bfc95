/*
 * Stands in for the app's servers (the REST gateway behind ApiClient, the appinterface.jspx gateway
 * and banner service behind RetrofitHelper, the IM service and the evaluation module's server
 * behind ApiManager), which can't be reached from here. A small HTTP server on 127.0.0.1 that
 * answers from data held in memory, seeded from stubs/server/seed.json and changed by requests.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a request by the end of its path to one handler method (see {@link Endpoints}); requests
 * to appinterface.jspx are routed again by head.requestType. Add an endpoint with
 * {@link #route(String, Handler)} or {@link #requestType(String, Handler)}.
 */
public class StandInServer {
    public static final String SEED_FILE = "stubs/server/seed.json";

    /** One endpoint: the answer as JSON, or null for 404. */
    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    /** One endpoint that answers a file (a photo): its bytes, or null for 404. */
    public interface FileHandler {
        byte[] handle(Request request) throws Exception;
    }

    /** What a handler sees of a request. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final JsonElement body;
        /** The body as sent (a multipart upload's files are read from it). */
        public final byte[] raw;

        Request(String method, String path, String query, Map<String, String> headers, JsonElement body) {
            this(method, path, query, headers, body, new byte[0]);
        }

        Request(String method, String path, String query, Map<String, String> headers, JsonElement body, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.raw = raw;
        }

        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String queryParameter(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static class HttpError extends Exception {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static StandInServer running;
    private Endpoints endpoints;

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> requestTypes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final Map<String, FileHandler> fileRoutes = new LinkedHashMap<>();
    private final JsonObject data;
    private HttpServer http;

    public StandInServer(JsonObject data) {
        this.data = data;
        endpoints = new Endpoints(this);
        endpoints.register();
    }

    /** Starts the server once for this process and returns its base URL, e.g. http://127.0.0.1:40123/. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer(loadSeed());
            server.listen();
            running = server;
        }
        return running.baseUrl();
    }

    public static synchronized StandInServer get() {
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static JsonObject loadSeed() throws IOException {
        File file = new File(SEED_FILE);
        if (!file.exists()) {
            file = new File(System.getProperty("user.dir"), SEED_FILE);
        }
        return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public Endpoints endpoints() {
        return endpoints;
    }

    public JsonObject data() {
        return data;
    }

    /** Answers requests whose path ends with the given path (without a leading slash). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Answers requests whose path holds "/" + prefix followed by values (a path with parameters in
     * it), when no {@link #route} answers the path. Returns the handler it replaces.
     */
    public Handler routePrefix(String prefix, Handler handler) {
        return prefixRoutes.put(prefix, handler);
    }

    /**
     * Answers requests whose path ends with the given path (or, for a path ending with "/", starts
     * with it) with the bytes of a file instead of JSON.
     */
    public void routeFile(String path, FileHandler handler) {
        fileRoutes.put(path, handler);
    }

    /** Answers appinterface.jspx requests of the given head.requestType. */
    public void requestType(String code, Handler handler) {
        requestTypes.put(code, handler);
    }

    public Handler requestTypeHandler(String code) {
        return requestTypes.get(code);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private Handler find(String path) {
        Handler found = null;
        int length = -1;
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            String key = entry.getKey();
            if ((path.equals("/" + key) || path.endsWith("/" + key)) && key.length() > length) {
                found = entry.getValue();
                length = key.length();
            }
        }
        for (Map.Entry<String, Handler> entry : prefixRoutes.entrySet()) {
            String key = entry.getKey();
            int at = path.indexOf("/" + key);
            if (found == null && at >= 0 && path.length() > at + key.length() + 1) {
                found = entry.getValue();
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        String contentType = "application/json;charset=UTF-8";
        byte[] file = null;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().isEmpty() ? "" : header.getValue().get(0));
            }
            byte[] raw = read(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonElement body = null;
            if (!text.isEmpty() && (text.startsWith("{") || text.startsWith("["))) {
                body = new JsonParser().parse(text);
            } else if (!text.isEmpty() && String.valueOf(headers.get("content-type")).startsWith("application/x-www-form-urlencoded")) {
                // A form's fields are handed on as the keys of a JSON object.
                JsonObject fields = new JsonObject();
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    fields.addProperty(name, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
                body = fields;
            }
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), headers, body, raw);
            Handler handler = find(path);
            FileHandler fileHandler = null;
            for (Map.Entry<String, FileHandler> entry : fileRoutes.entrySet()) {
                String key = entry.getKey();
                fileHandler = path.endsWith("/" + key) || key.endsWith("/") && path.startsWith("/" + key) ? entry.getValue() : fileHandler;
            }
            file = fileHandler == null ? null : fileHandler.handle(request);
            JsonElement result = handler == null || fileHandler != null ? null : handler.handle(request);
            if (file != null) {
                answer = "";
                String guessed = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
                guessed = guessed == null ? URLConnection.guessContentTypeFromName(path) : guessed;
                contentType = guessed == null ? "application/octet-stream" : guessed;
            } else if (result == null) {
                status = 404;
                answer = "{\"code\":404,\"message\":\"no such endpoint: " + path + "\"}";
            } else {
                answer = result.toString();
            }
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.status);
            error.addProperty("message", e.getMessage());
            answer = error.toString();
        } catch (Exception e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", String.valueOf(e.getMessage()));
            answer = error.toString();
        }
        byte[] bytes = file != null ? file : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The start command: runs the server and prints the value for -Dlossassessment.server. */
    public static void main(String[] args) throws Exception {
        String url = start();
        System.setProperty("lossassessment.server", url);
        System.out.println("lossassessment.server=" + url);
        Thread.currentThread().join();
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }
}
