package servers.tidepool;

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
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for Tidepool's upload API, which can't be had here: an HTTP server on this machine (the
 * JDK's) with the accounts given to it. It logs in by Basic authorization (401 for a wrong password)
 * and answers a session token and the user's id; lists and opens a user's data sets; and takes the
 * records posted to a data set of the session's user, keeping them and each post's size. A call
 * without a valid session is refused with 401.
 */
public class TidepoolServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Data set id by user id, and the client name each was opened for. */
    private final Map<String, List<JSONObject>> dataSets = new ConcurrentHashMap<>();
    /** The records taken, by data set id. */
    public final Map<String, List<JSONObject>> records = new ConcurrentHashMap<>();
    /** The number of records of each post, in order. */
    public final List<Integer> posts = new ArrayList<>();

    public TidepoolServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void addAccount(String user, String password) {
        passwords.put(user, password);
        userIds.put(user, UUID.randomUUID().toString().substring(0, 10));
    }

    /** All records taken, of every data set. */
    public List<JSONObject> allRecords() {
        List<JSONObject> all = new ArrayList<>();
        records.values().forEach(all::addAll);
        return all;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status;
        String answer = "";
        try {
            if (path.equals("/auth/login") && method.equals("POST")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String[] userPassword = auth == null || !auth.startsWith("Basic ") ? new String[0]
                        : new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8)
                        .split(":", 2);
                if (userPassword.length == 2 && userPassword[1].equals(passwords.get(userPassword[0]))) {
                    String token = UUID.randomUUID().toString();
                    String userId = userIds.get(userPassword[0]);
                    sessions.put(token, userId);
                    exchange.getResponseHeaders().add("x-tidepool-session-token", token);
                    status = 200;
                    answer = new JSONObject().put("userid", userId).put("username", userPassword[0]).toString();
                } else status = 401;
            } else {
                String userId = sessions.get(String.valueOf(exchange.getRequestHeaders()
                        .getFirst("x-tidepool-session-token")));
                String[] parts = path.split("/");
                if (userId == null) status = 401;
                else if (path.startsWith("/v1/users/") && path.endsWith("/data_sets") && parts[3].equals(userId)) {
                    List<JSONObject> sets = dataSets.computeIfAbsent(userId, key -> new ArrayList<>());
                    if (method.equals("GET")) {
                        status = 200;
                        answer = new JSONArray(sets).toString();
                    } else {
                        JSONObject set = new JSONObject(body(exchange)).put("uploadId",
                                UUID.randomUUID().toString().substring(0, 16));
                        sets.add(set);
                        records.put(set.getString("uploadId"), new ArrayList<>());
                        status = 200;
                        answer = new JSONObject().put("data", set).toString();
                    }
                } else if (path.startsWith("/v1/datasets/") && path.endsWith("/data") && method.equals("POST")
                        && ownedBy(parts[3], userId)) {
                    JSONArray posted = new JSONArray(body(exchange));
                    List<JSONObject> kept = records.get(parts[3]);
                    synchronized (kept) {
                        for (int i = 0; i < posted.length(); i++) kept.add(posted.getJSONObject(i));
                    }
                    synchronized (posts) {
                        posts.add(posted.length());
                    }
                    status = 200;
                } else status = 404;
            }
        } catch (JSONException e) {
            status = 400;
            answer = String.valueOf(e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean ownedBy(String dataSetId, String userId) throws JSONException {
        for (JSONObject set : dataSets.getOrDefault(userId, new ArrayList<>()))
            if (set.getString("uploadId").equals(dataSetId)) return true;
        return false;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
