/*
 * Stand-in for the app's backend API (the server behind data.network.ApiEndpoint), which cannot be
 * had here. Own code written from the app's calls: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every route the app calls, in the JSON shapes its models
 * read, from data held in memory (seeded from stubs/seed.json, see Store).
 *
 * Start: java -cp <classes>:<gson jar> apiserver.ApiServer 8080
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP side: routing, query/form/multipart parsing, JSON writing and serving images/<name>.
 * Every answer is computed by the route classes under one lock on the Store.
 */
public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes[] routes;

    private ApiServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4);
        this.routes = new Routes[]{
                new AccountRoutes(store), new ContentRoutes(store), new RegionRoutes(store),
                new FarmRoutes(store), new ShopRoutes(store)};
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts a server with a fresh Store seeded from the seed file; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Store.load(Store.seedPath()));
    }

    public static ApiServer start(int port, Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, store);
        store.setBaseUrl(server.url());
        http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/", the base URL the app's Api.BASE_URL takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("Usage: apiserver.ApiServer <port>");
            System.exit(2);
        }
        ApiServer server = start(Integer.parseInt(args[0]));
        System.out.println("Listening on " + server.url());
    }

    // ---------------------------------------------------------------------------------------------

    /** One area of routes; answers null when the request is not one of its routes. */
    interface Routes {
        JsonObject handle(Request r);
    }

    /** An error answer: HTTP status with {"message": ...}, which the app's APIError reads. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An uploaded multipart file. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A parsed request: method, decoded path segments, and the query, form and multipart values. */
    static final class Request {
        final String method;
        final String[] seg;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        Request(String method, String[] seg) {
            this.method = method;
            this.seg = seg;
        }

        /** True when the method matches and the path has these segments; "*" matches any one. */
        boolean is(String method, String... pattern) {
            if (!this.method.equals(method) || seg.length != pattern.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(seg[i])) return false;
            }
            return true;
        }

        /** The value, or null when absent. Form and multipart values win over query values. */
        String param(String name) {
            return params.get(name);
        }

        /** True when the value is present and not blank. */
        boolean given(String name) {
            String v = params.get(name);
            return v != null && !v.trim().isEmpty();
        }

        /** A value that must be present and not blank, else 422. */
        String need(String name) {
            if (!given(name)) throw new Fail(422, "Kolom " + name + " wajib diisi");
            return params.get(name).trim();
        }

        int intParam(String name, int def) {
            if (!given(name)) return def;
            return toInt(params.get(name), name);
        }

        /** A file part with content, or null. */
        Upload file(String name) {
            Upload u = files.get(name);
            return u == null || u.bytes.length == 0 ? null : u;
        }
    }

    static int toInt(String v, String name) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "Kolom " + name + " harus berupa angka");
        }
    }

    // ---------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String[] seg = segments(ex.getRequestURI().getRawPath());
            if (ex.getRequestMethod().equals("GET") && seg.length == 2 && seg[0].equals("images")) {
                serveImage(ex, seg[1]);
                return;
            }
            Request r = new Request(ex.getRequestMethod(), seg);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
            parseBody(ex, r);
            int status = 200;
            JsonObject answer = null;
            try {
                synchronized (store) {
                    for (Routes routes : this.routes) {
                        answer = routes.handle(r);
                        if (answer != null) break;
                    }
                }
                if (answer == null) throw new Fail(404, "Route tidak ditemukan: " + ex.getRequestURI().getPath());
            } catch (Fail f) {
                status = f.status;
                answer = new JsonObject();
                answer.addProperty("status", "error");
                answer.addProperty("success", false);
                answer.addProperty("message", f.getMessage());
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    ("{\"message\":\"Server error: " + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String[] segments(String rawPath) {
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) return new String[0];
        String[] seg = p.split("/", -1);
        for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i].replace("+", "%2B"));
        return seg;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static void parseBody(HttpExchange ex, Request r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (lower.startsWith("multipart/")) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(body, boundary, r);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (name != null) {
                if (fileName != null) r.files.put(name, new Upload(fileName, content));
                else r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.imageBytes(name);
        }
        if (data == null) {
            send(ex, 404, "application/json; charset=utf-8", "{\"message\":\"Gambar tidak ditemukan\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".webp") ? "image/webp" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }
}
