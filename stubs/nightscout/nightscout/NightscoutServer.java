/*
 * Serves Nightscout-style REST calls from memory on a loopback port chosen by the system: handle
 * reads each request, route picks the answer while holding the server's lock, and store adds
 * posted documents to the per-collection lists, which documents and put also read and write.
 * Server times come from one counter, so each stored or updated document gets a larger srvModified
 * than any before it, and history queries depend on that.
 */
package nightscout;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A stand-in for a Nightscout server, on this machine's loopback: a small HTTP server that keeps in
 * memory the documents of its collections (entries, treatments, devicestatus, food, profile) that
 * clients post, and answers their queries from them.
 * <ul>
 * <li>API v3: an access token is exchanged at api/v2/authorization/request/TOKEN for a bearer token;
 * api/v3/status, api/v3/lastModified, api/v3/COLLECTION/history/SINCE (documents changed after a
 * server time), POST api/v3/COLLECTION (a document with a known identifier, or of the same type and
 * date, is not stored twice) and PUT api/v3/COLLECTION/ID.</li>
 * <li>API v1: the header api-secret carries the SHA-1 of the API secret; GET api/v1/COLLECTION.json
 * (newest first, count=N), POST api/v1/COLLECTION (a document or an array of them) and PUT
 * api/v1/COLLECTION (a document with its _id).</li>
 * </ul>
 * A wrong token or secret is answered with 401.
 */
public class NightscoutServer implements AutoCloseable {
    private final HttpServer server;
    private final String apiSecret;
    private final String token;
    private final Set<String> bearers = new HashSet<>();
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private long clock = 1_000;
    /** How many documents clients asked to create, whether or not they were new. */
    public int posts;

    public NightscoutServer(String apiSecret, String token) throws IOException {
        this.apiSecret = apiSecret;
        this.token = token;
        for (String name : new String[]{"entries", "treatments", "devicestatus", "food", "profile"})
            collections.put(name, new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The documents of a collection, as stored. */
    public synchronized List<JSONObject> documents(String collection) {
        return new ArrayList<>(collections.get(collection));
    }

    /** Stores a document as another uploader would; returns its identifier. */
    public synchronized String put(String collection, JSONObject document) throws JSONException {
        return store(collection, document).getString("identifier");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        String answer;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String query = exchange.getRequestURI().getQuery();
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                Object result = route(exchange.getRequestMethod(), path, query, body,
                        exchange.getRequestHeaders().getFirst("Authorization"),
                        exchange.getRequestHeaders().getFirst("api-secret"));
                code = result instanceof Integer ? (Integer) result : 200;
                answer = result instanceof Integer ? "Unauthorized" : result.toString();
                if (result instanceof JSONObject && ((JSONObject) result).has("status"))
                    code = ((JSONObject) result).getInt("status");
            }
        } catch (JSONException | RuntimeException e) {
            code = 400;
            answer = String.valueOf(e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to a request: a JSON object or array, or the Integer 401. */
    private Object route(String method, String[] path, String query, String body, String authorization,
                         String secretHash) throws JSONException {
        if (path.length == 5 && path[1].equals("v2") && path[3].equals("request")) {
            if (!path[4].equals(token)) return 401;
            String bearer = UUID.randomUUID().toString();
            bearers.add(bearer);
            return new JSONObject().put("token", bearer);
        }
        if (path.length >= 3 && path[1].equals("v3")) {
            // The bearer is a random UUID that is kept for the server's whole life and never
            // expires, unlike Nightscout, which issues expiring JWTs.
            if (authorization == null || !bearers.contains(authorization.replace("Bearer ", ""))) return 401;
            // srvDate and srvModified are counts from clock, which starts at 1000 and goes up by
            // one per store or update, unlike Nightscout, which gives epoch milliseconds; so SINCE
            // values for history must come from these counts.
            if (path[2].equals("status"))
                return ok(new JSONObject().put("version", "15.0.2").put("apiVersion", "3.0.4").put("srvDate", clock));
            if (path[2].equals("lastModified")) {
                JSONObject last = new JSONObject();
                for (Map.Entry<String, List<JSONObject>> collection : collections.entrySet()) {
                    long max = 0;
                    for (JSONObject doc : collection.getValue()) max = Math.max(max, doc.getLong("srvModified"));
                    last.put(collection.getKey(), max);
                }
                return ok(new JSONObject().put("srvDate", clock).put("collections", last));
            }
            List<JSONObject> docs = collections.get(path[2]);
            if (docs == null) return new JSONObject().put("status", 404);
            if (method.equals("GET") && path.length == 5 && path[3].equals("history")) {
                long since = Long.parseLong(path[4]);
                int limit = query != null && query.startsWith("limit=") ? Integer.parseInt(query.substring(6)) : 1000;
                JSONArray result = new JSONArray();
                docs.stream().filter(doc -> doc.optLong("srvModified") > since)
                        .sorted((a, b) -> Long.compare(a.optLong("srvModified"), b.optLong("srvModified")))
                        .limit(limit).forEach(result::put);
                return ok(result);
            }
            if (method.equals("POST") && path.length == 3) {
                posts++;
                int before = docs.size();
                JSONObject stored = store(path[2], new JSONObject(body));
                return new JSONObject().put("status", docs.size() > before ? 201 : 200)
                        .put("identifier", stored.getString("identifier"))
                        .put("isDeduplication", docs.size() == before);
            }
            if (method.equals("PUT") && path.length == 4) {
                JSONObject doc = find(docs, path[3]);
                if (doc == null) return new JSONObject().put("status", 404);
                JSONObject update = new JSONObject(body);
                for (java.util.Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    doc.put(key, update.get(key));
                }
                doc.put("identifier", path[3]).put("srvModified", ++clock);
                return new JSONObject().put("status", 200);
            }
        }
        if (path.length >= 3 && path[1].equals("v1")) {
            if (secretHash == null || !secretHash.equalsIgnoreCase(sha1(apiSecret))) return 401;
            String name = path[2].replace(".json", "");
            List<JSONObject> docs = collections.get(name);
            if (docs == null) return new JSONObject().put("status", 404);
            if (method.equals("GET")) {
                // Only a query that is exactly count=N is read, and any other parameter is
                // ignored, whereas Nightscout also applies find[...] filters.
                int count = query != null && query.startsWith("count=") ? Integer.parseInt(query.substring(6)) : 10;
                JSONArray result = new JSONArray();
                docs.stream().sorted((a, b) -> Long.compare(b.optLong("date"), a.optLong("date")))
                        .limit(count).forEach(result::put);
                return result;
            }
            if (method.equals("POST")) {
                JSONArray in = body.trim().startsWith("[") ? new JSONArray(body) : new JSONArray().put(new JSONObject(body));
                JSONArray result = new JSONArray();
                for (int i = 0; i < in.length(); i++) {
                    posts++;
                    JSONObject stored = store(name, in.getJSONObject(i));
                    result.put(new JSONObject(stored.toString()).put("_id", stored.getString("identifier")));
                }
                return result;
            }
            if (method.equals("PUT")) {
                JSONObject update = new JSONObject(body);
                JSONObject doc = find(docs, update.optString("_id"));
                if (doc == null) return new JSONObject().put("status", 404);
                for (java.util.Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("_id")) doc.put(key, update.get(key));
                }
                doc.put("srvModified", ++clock);
                return new JSONObject().put("status", 200);
            }
        }
        return new JSONObject().put("status", 404);
    }

    private JSONObject store(String collection, JSONObject document) throws JSONException {
        List<JSONObject> docs = collections.get(collection);
        String identifier = document.optString("identifier", document.optString("_id", ""));
        JSONObject known = identifier.isEmpty() ? null : find(docs, identifier);
        for (JSONObject doc : docs) {
            if (known == null && doc.optLong("date") == document.optLong("date") && document.has("date")
                    && doc.optString("eventType").equals(document.optString("eventType"))
                    && doc.optString("type").equals(document.optString("type")))
                known = doc;
        }
        if (known != null) return known;
        document.put("identifier", identifier.isEmpty() ? UUID.randomUUID().toString() : identifier);
        document.remove("_id");
        document.put("srvCreated", ++clock).put("srvModified", clock);
        docs.add(document);
        return document;
    }

    private static JSONObject find(List<JSONObject> docs, String identifier) {
        for (JSONObject doc : docs) if (identifier.equals(doc.optString("identifier"))) return doc;
        return null;
    }

    private static JSONObject ok(Object result) throws JSONException {
        return new JSONObject().put("status", 200).put("result", result);
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
