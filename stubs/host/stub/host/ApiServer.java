/*
 * Replacement for the app's API server, which can't be had: a JDK HttpServer on a free loopback
 * port that answers each path of stubs/api-data.json from its answers, keyed by the request's form
 * field that the path names, with code 200 for a known key and 404 for another.
 */
package stub.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    public final JsonObject data;
    private final HttpServer server;

    /** Starts the server and points the app's API base address (api.base.url) at it. */
    public ApiServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The answer that a path gives for a key, to change before the app asks. */
    public JsonObject answer(String path, String key) {
        return data.getAsJsonObject(path).getAsJsonObject("answers").getAsJsonObject(key);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject route = data.getAsJsonObject(exchange.getRequestURI().getPath().substring(1));
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String key = form.get(route.get("key").getAsString());
        JsonObject known = key == null ? null : route.getAsJsonObject("answers").getAsJsonObject(key);
        JsonObject reply = known == null ? new JsonObject() : known.deepCopy();
        reply.addProperty("code", known == null ? 404 : 200);
        if (known == null) {
            reply.addProperty("msg", "unknown " + route.get("key").getAsString() + " " + key);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
