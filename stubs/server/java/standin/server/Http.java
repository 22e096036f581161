/*
 * Stand-in server helpers: reading requests and writing answers for the handlers in this package.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Http {
    private Http() {
    }

    public static byte[] readBytes(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    public static String readBody(HttpExchange ex) throws IOException {
        return new String(readBytes(ex), StandardCharsets.UTF_8);
    }

    /** Query parameters in order, decoded; a key may repeat (e.g. event_date=gte.x&event_date=lte.y). */
    public static List<Map.Entry<String, String>> query(HttpExchange ex) {
        List<Map.Entry<String, String>> params = new ArrayList<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) return params;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.add(Map.entry(decode(key), decode(value)));
        }
        return params;
    }

    /** The first value of a query parameter, or null. */
    public static String param(HttpExchange ex, String name) {
        for (Map.Entry<String, String> e : query(ex)) if (e.getKey().equals(name)) return e.getValue();
        return null;
    }

    public static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = body == null || body.length == 0;
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    public static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8",
                json == null ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends text made by org.json's toString, which writes "/" as "\/"; the servers stood in for write it plain
     * (and the app reads some answers as raw text).
     */
    public static void sendOrgJson(HttpExchange ex, int status, String json) throws IOException {
        sendJson(ex, status, json.replace("\\/", "/"));
    }

    public static void sendText(HttpExchange ex, int status, String contentType, String text) throws IOException {
        send(ex, status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers a GET with the file shipped beside the server under the same path (media/...), or 404. */
    public static void sendMedia(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try (InputStream in = StandInServer.class.getResourceAsStream(path)) {
            if (in == null || !ex.getRequestMethod().equals("GET")) {
                sendJson(ex, 404, "{\"message\":\"not found\"}");
                return;
            }
            send(ex, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png", in.readAllBytes());
        }
    }

    /** Reads a data file that lies beside the server (stubs/server/resources/standin/server/), or null. */
    public static String resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
