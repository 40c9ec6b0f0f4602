package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on loopback that answers
 * the paths the app calls from one user's state (ServerState). Every answer is the envelope
 * app.network.request.RequestBuilder reads: {"status":0,"msg":"","model":{...},"ext":{...}}; a
 * refused call or an unknown path answers a non-zero status with its "msg". The path prefix of the
 * app's base URLs (v1/, v2/, api/) is ignored. WeChat's sign-in paths (sns/) go to its stand-in,
 * WeChatSignIn.
 *
 * Start for a run: {@code java -cp <app classes and libs> server.StubServer [port]} (default
 * 8800), then point the app at it with -Dpromotion.baseUrl=http://localhost:<port>/.
 */
public class StubServer {
    private final HttpServer httpServer;
    private final ServerState state = new ServerState();
    private final WeChatSignIn weChat = new WeChatSignIn();

    public StubServer(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        server.start();
        System.out.println("stub server on http://localhost:" + server.getPort() + "/");
    }

    public void start() {
        httpServer.start();
    }

    public void stop() {
        httpServer.stop(0);
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    /** The base URL that points the app at this server. */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject params = readParams(exchange);
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            synchronized (state) {
                answer = path.startsWith("/sns/") ? weChat.answer(path, params) : state.answer(path, params);
            }
        } catch (RuntimeException e) {
            answer = ServerState.error(500, "bad request: " + e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters, then a JSON or form body, in one object. */
    private static JsonObject readParams(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body = readBody(exchange.getRequestBody());
        if (body.startsWith("{")) {
            for (java.util.Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        } else {
            addForm(params, body);
        }
        return params;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name()).trim();
    }
}
