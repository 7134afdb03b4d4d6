package servers.diaconn;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the Diaconn G8 maker's log server, which can't be had here: an HTTP server on this
 * machine (the JDK's) that takes POSTs of a pump's log (its serial number and entries, as JSON),
 * keeps each entry by pump and log number, and answers how many it now holds of that pump. A body
 * that is not such a log is refused with 400, and any other method with 405.
 */
public class DiaconnLogServer implements AutoCloseable {
    private final HttpServer server;
    /** The entries taken, by pump serial number and log number. */
    public final Map<String, Map<Integer, JSONObject>> logs = new ConcurrentHashMap<>();

    public DiaconnLogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's setting points at. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/pumplogs";
    }

    public int count(String serial) {
        Map<Integer, JSONObject> entries = logs.get(serial);
        return entries == null ? 0 : entries.size();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        String answer = "";
        if (exchange.getRequestMethod().equals("POST")) {
            try {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8));
                String serial = body.getString("serial");
                JSONArray entries = body.getJSONArray("logs");
                Map<Integer, JSONObject> kept = logs.computeIfAbsent(serial, key -> new ConcurrentHashMap<>());
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    kept.put(entry.getInt("lognum"), entry);
                }
                status = 200;
                answer = new JSONObject().put("stored", kept.size()).toString();
            } catch (JSONException e) {
                status = 400;
                answer = e.getMessage();
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
