/*
 * Sends one request with HttpURLConnection and returns the status code and body as text. Any code
 * outside 200 to 299 is thrown as NsHttpException, carrying the server's body in its message. The
 * connection is closed on every path, whether the call returns or throws.
 */
package app.welmevo.plugins.sync.nsShared;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One HTTP exchange with a Nightscout server: the answer's status code and body. */
public final class NsHttp {
    public final int code;
    public final String body;

    private NsHttp(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /** Thrown for an answer other than 2xx; 401 and 403 mean the secret or token was refused. */
    public static class NsHttpException extends IOException {
        public final int code;

        public NsHttpException(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }

        /**
         * True only for 401 and 403; every other failing code is reported as false.
         */
        public boolean isUnauthorized() {
            return code == 401 || code == 403;
        }
    }

    public static NsHttp request(String method, String url, Map<String, String> headers, String body)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // Ten seconds to connect and twenty to wait for data; past either the call fails with
            // an IOException.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(20_000);
            connection.setRequestProperty("Accept", "application/json");
            // Set after Accept, so a caller's own Accept header replaces the default.
            for (Map.Entry<String, String> header : headers.entrySet())
                connection.setRequestProperty(header.getKey(), header.getValue());
            // Only a request with a body is switched to output and marked as JSON; a null body
            // sends none.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // From 400 up the body comes from the error stream, which can be null and then gives
            // empty text. A 3xx code is read from the normal stream and still thrown below.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (code < 200 || code > 299) throw new NsHttpException(code, text);
            return new NsHttp(code, text);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads the stream to its end, closes it and decodes the bytes as UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
