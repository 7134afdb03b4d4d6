/*
 * HTTP client for the Open Humans OAuth2 token endpoint and direct-sharing file upload, built on
 * HttpURLConnection. Token calls post a URL-encoded form with the app's client credentials in
 * Basic auth, while member calls carry the access token in the query string. A file upload takes
 * three calls in order: prepareFileUpload returns an id and an address, uploadFile puts the bytes
 * at that address, and completeFileUpload closes the upload by its id. Every request goes through
 * send, which applies the timeouts and writes any body.
 */
package app.welmevo.plugins.sync.openhumans;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Open Humans' OAuth2 and direct-sharing file API. The calls block: run them off the main thread.
 * A refused call throws OHHttpException with the server's status.
 */
@Singleton
public class OpenHumansAPI {
    /**
     * Subclasses IOException, so callers that catch IOException also catch refusals. The message
     * is the status followed by its reason, e.g. "401 Unauthorized".
     */
    public static class OHHttpException extends IOException {
        /**
         * The HTTP status, which the plugin reads to tell a 401 from other refusals.
         */
        public final int code;

        OHHttpException(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }
    }

    public static class OAuthTokens {
        public final String accessToken;
        public final String refreshToken;
        /**
         * Absolute expiry in epoch milliseconds, computed on receipt from the relative expires_in.
         */
        public final long expiresAt;

        OAuthTokens(String accessToken, String refreshToken, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    public static class PreparedUpload {
        /**
         * completeFileUpload needs fileId, and uploadFile writes to uploadUrl.
         */
        public final String fileId;
        public final String uploadUrl;

        PreparedUpload(String fileId, String uploadUrl) {
            this.fileId = fileId;
            this.uploadUrl = uploadUrl;
        }
    }

    /** The server's address: Open Humans', or the one of the plugin's setting. */
    volatile String baseUrl;
    /**
     * The client credentials are sent only in the token requests' Basic header.
     */
    private final String clientId;
    private final String clientSecret;
    private final String redirectUrl;

    @Inject
    public OpenHumansAPI(@Named("baseUrl") String baseUrl, @Named("clientId") String clientId,
                         @Named("clientSecret") String clientSecret, @Named("redirectUri") String redirectUrl) {
        // Initial base address; the plugin overwrites this field through api() before each use.
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUrl = redirectUrl;
    }

    public OAuthTokens exchangeAuthToken(String code) throws IOException, JSONException {
        // Both values go through Uri.encode, so a code containing & or = cannot break the form.
        return tokens("grant_type=authorization_code&redirect_uri=" + Uri.encode(redirectUrl) + "&code=" + Uri.encode(code));
    }

    public OAuthTokens refreshAccessToken(String refreshToken) throws IOException, JSONException {
        // The redirect_uri is sent again with the refresh grant, as in the code exchange.
        return tokens("grant_type=refresh_token&redirect_uri=" + Uri.encode(redirectUrl)
                + "&refresh_token=" + Uri.encode(refreshToken));
    }

    private OAuthTokens tokens(String form) throws IOException, JSONException {
        // NO_WRAP stops Base64 from appending a line break, which would corrupt the header value.
        String basic = Base64.encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP);
        HttpURLConnection connection = open("/oauth2/token/", "POST");
        connection.setRequestProperty("Authorization", "Basic " + basic);
        JSONObject answer = new JSONObject(send(connection, "application/x-www-form-urlencoded",
                form.getBytes(StandardCharsets.UTF_8)));
        // getString and getLong throw JSONException when a field is absent. An expires_in of 3600
        // seconds gives now plus 3,600,000 ms.
        return new OAuthTokens(answer.getString("access_token"), answer.getString("refresh_token"),
                System.currentTimeMillis() + answer.getLong("expires_in") * 1000L);
    }

    public String getProjectMemberId(String accessToken) throws IOException, JSONException {
        HttpURLConnection connection = open("/api/direct-sharing/project/exchange-member/?access_token="
                + Uri.encode(accessToken), "GET");
        // With no body, send skips the write and the request goes out as a plain GET.
        return new JSONObject(send(connection, null, null)).getString("project_member_id");
    }

    public PreparedUpload prepareFileUpload(String accessToken, String fileName, JSONObject metadata)
            throws IOException, JSONException {
        HttpURLConnection connection = open("/api/direct-sharing/project/files/upload/direct/?access_token="
                + Uri.encode(accessToken), "POST");
        // The metadata object is serialized to JSON and then URL-encoded as a single form field.
        String form = "filename=" + Uri.encode(fileName) + "&metadata=" + Uri.encode(metadata.toString());
        JSONObject answer = new JSONObject(send(connection, "application/x-www-form-urlencoded",
                form.getBytes(StandardCharsets.UTF_8)));
        return new PreparedUpload(answer.getString("id"), answer.getString("url"));
    }

    /** Puts the file's content at the address that the preparation gave. */
    public void uploadFile(String uploadUrl, byte[] content) throws IOException {
        // The address is used as given, not joined to baseUrl, and the request carries no
        // Authorization header.
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
        connection.setRequestMethod("PUT");
        // The answer body is read and discarded.
        send(connection, "application/octet-stream", content);
    }

    public void completeFileUpload(String accessToken, String fileId) throws IOException {
        HttpURLConnection connection = open("/api/direct-sharing/project/files/upload/complete/?access_token="
                + Uri.encode(accessToken), "POST");
        // A 2xx answer counts as success; the answer body is ignored.
        send(connection, "application/x-www-form-urlencoded",
                ("file_id=" + Uri.encode(fileId)).getBytes(StandardCharsets.UTF_8));
    }

    private HttpURLConnection open(String path, String method) throws IOException {
        // Strips one trailing slash, because every path starts with one. A base ending in "/" plus
        // "/oauth2/token/" then has a single slash between them. Only one slash is removed.
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static String send(HttpURLConnection connection, String contentType, byte[] body) throws IOException {
        // Sets a 15 s connect timeout and a 60 s read timeout. HttpURLConnection's default of 0
        // waits forever, which could block the calling thread indefinitely on a stalled server.
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(60_000);
        if (body != null) {
            connection.setRequestProperty("Content-Type", contentType);
            // setDoOutput must be called before getOutputStream. Closing the stream in the try
            // finishes the request body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // getResponseCode sends the request if it has not been sent yet, and returns -1 when the
        // answer is not valid HTTP.
        int code = connection.getResponseCode();
        // Uses integer division: 204 gives 2 and passes, while 302 gives 3, 404 gives 4 and -1
        // gives 0, and all of those throw.
        if (code / 100 != 2) {
            String message = connection.getResponseMessage();
            // The error body is closed unread and the connection is dropped before throwing. The
            // finally disconnects even if the close fails.
            try {
                InputStream error = connection.getErrorStream();
                if (error != null) error.close();
            } finally {
                connection.disconnect();
            }
            throw new OHHttpException(code, message);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop. Chunks are at most
            // 4096 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            // The body is decoded as UTF-8, whatever charset the server declares.
            return bytes.toString("UTF-8");
        }
    }
}
