/*
 * Serves Open Humans-style OAuth and file upload calls on a loopback port: handle routes each
 * request by its path. Codes and tokens are kept in sets that all requests share, and an upload
 * stays in pending from prepare until complete moves its name and content into files.
 */
package servers.openhumans;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for Open Humans, which can't be had here: an HTTP server on this machine (the JDK's)
 * with one project (its client id, secret and redirect address) and one member, signed in in the
 * browser. The authorize page approves the project for the member and redirects to the project's
 * address with a one-time code; the token endpoint exchanges that code (or a refresh token) for
 * tokens, with the client's credentials checked; the member's id is told for a valid access token;
 * and a file is uploaded in three steps (prepare, put at the given address, complete) and kept. What
 * is refused answers 400 or 401.
 */
public class OpenHumansServer implements AutoCloseable {
    public static final String MEMBER_ID = "12345678";

    private final HttpServer server;
    private final String clientId;
    private final String clientSecret;
    private final String redirectUri;
    private final Map<String, Boolean> codes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> pending = new ConcurrentHashMap<>();
    /** The completed files of the member: name to content. */
    public final Map<String, String> files = new ConcurrentHashMap<>();

    public OpenHumansServer(String clientId, String clientSecret, String redirectUri) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Ends every session: the member's tokens are no longer valid. */
    public void revokeTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        int status = 400;
        String answer = "";
        try {
            if (path.equals("/direct-sharing/projects/oauth2/authorize/")) {
                if (clientId.equals(query.get("client_id")) && "code".equals(query.get("response_type"))) {
                    String code = UUID.randomUUID().toString();
                    // The code is issued at once, with no consent page for the member, unlike Open
                    // Humans, which asks the member to approve; the request's redirect_uri is not
                    // checked here, only at the token step.
                    codes.put(code, true);
                    exchange.getResponseHeaders().add("Location", redirectUri + "?code=" + code);
                    status = 302;
                }
            } else if (path.equals("/oauth2/token/")) {
                Map<String, String> body = form(body(exchange));
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String expected = "Basic " + Base64.getEncoder().encodeToString((clientId + ":" + clientSecret)
                        .getBytes(StandardCharsets.UTF_8));
                boolean granted = "authorization_code".equals(body.get("grant_type"))
                        ? codes.remove(String.valueOf(body.get("code"))) != null
                        && redirectUri.equals(body.get("redirect_uri"))
                        : "refresh_token".equals(body.get("grant_type"))
                        && refreshTokens.remove(String.valueOf(body.get("refresh_token"))) != null;
                if (!expected.equals(auth)) status = 401;
                else if (granted) {
                    String access = UUID.randomUUID().toString();
                    String refresh = UUID.randomUUID().toString();
                    accessTokens.put(access, true);
                    refreshTokens.put(refresh, true);
                    status = 200;
                    answer = new JSONObject().put("access_token", access).put("refresh_token", refresh)
                            .put("expires_in", 36000).put("token_type", "Bearer").toString();
                }
            } else if (!accessTokens.containsKey(String.valueOf(query.get("access_token")))
                    && path.startsWith("/api/")) {
                status = 401;
            } else if (path.equals("/api/direct-sharing/project/exchange-member/")) {
                status = 200;
                answer = new JSONObject().put("project_member_id", MEMBER_ID).toString();
            } else if (path.equals("/api/direct-sharing/project/files/upload/direct/")) {
                Map<String, String> body = form(body(exchange));
                new JSONObject(body.get("metadata"));
                String id = UUID.randomUUID().toString().substring(0, 8);
                pending.put(id, new String[]{body.get("filename"), null});
                status = 201;
                // The upload address points back at this server rather than at a storage service's
                // signed address.
                answer = new JSONObject().put("id", id).put("url", url() + "/upload/" + id).toString();
            } else if (path.startsWith("/upload/") && exchange.getRequestMethod().equals("PUT")) {
                String[] file = pending.get(path.substring("/upload/".length()));
                if (file != null) {
                    file[1] = body(exchange);
                    status = 200;
                }
            } else if (path.equals("/api/direct-sharing/project/files/upload/complete/")) {
                String[] file = pending.remove(String.valueOf(form(body(exchange)).get("file_id")));
                if (file != null && file[1] != null) {
                    files.put(file[0], file[1]);
                    status = 200;
                    answer = new JSONObject().put("size", file[1].length()).toString();
                }
            } else status = 404;
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = String.valueOf(e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null) return values;
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
