/*
 * Talks to Tidepool's upload API over HttpURLConnection. doLogin sends the account's name and
 * password as Basic auth and keeps the session token and user id that come back. It then finds the
 * data set tagged with this client's name, or opens a new one. doUpload posts records chunk by
 * chunk to that data set, logging in first unless already connected. Both methods are
 * synchronized, so a login and an upload never interleave on the shared token, user id and data
 * set id. Every status change is logged and sent on the bus as a log line.
 */
package app.welmevo.plugins.sync.tidepool.comm;

import android.util.Base64;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.sync.R;

import org.json.JSONArray;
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
import javax.inject.Singleton;

/**
 * Tidepool's upload API: login with the account's name and password (a session token and the user's
 * id come back), the app's data set found or opened, then the records posted to it chunk by chunk.
 * The calls block: run them off the main thread.
 */
@Singleton
public class TidepoolUploader {
    public static final String PRODUCTION_URL = "https://api.tidepool.org";
    public static final String INTEGRATION_URL = "https://int-api.tidepool.org";
    /** The server's address, when it is not Tidepool's own. */
    public static final String KEY_URL = "tidepool_url";
    static final String CLIENT_NAME = "info.lorbelio.aapspumpcontrol";

    public enum ConnectionStatus { DISCONNECTED, CONNECTING, CONNECTED, FAILED }

    /** A line for the Tidepool log. */
    public static class EventTidepoolStatus extends Event {
        public final String status;

        public EventTidepoolStatus(String status) {
            this.status = status;
        }
    }

    private final AAPSLogger aapsLogger;
    private final RxBus rxBus;
    private final SP sp;
    private final UploadChunk uploadChunk;

    /**
     * volatile because the tab reads it on the main thread while logins and uploads set it on the
     * IO thread.
     */
    volatile ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    /**
     * Session data from the last login. The token is null before any login and while one is under
     * way, so open sends no session header then.
     */
    private String token;
    private String userId;
    private String datasetId;

    @Inject
    public TidepoolUploader(AAPSLogger aapsLogger, RxBus rxBus, SP sp, UploadChunk uploadChunk) {
        this.aapsLogger = aapsLogger;
        this.rxBus = rxBus;
        this.sp = sp;
        this.uploadChunk = uploadChunk;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    String baseUrl() {
        String url = sp.getString(KEY_URL, "");
        if (url.isEmpty())
            url = sp.getBoolean(R.string.key_tidepool_dev_servers, false) ? INTEGRATION_URL : PRODUCTION_URL;
        // One trailing slash is cut because every path starts with one. An address ending in "/"
        // plus "/auth/login" would otherwise produce a double slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private void status(ConnectionStatus connectionStatus, String text) {
        this.connectionStatus = connectionStatus;
        aapsLogger.debug(LTag.TIDEPOOL, text);
        rxBus.send(new EventTidepoolStatus(text));
    }

    /** Logs in with the account's settings; true when Tidepool took them. */
    public synchronized boolean doLogin() {
        String user = sp.getString(R.string.key_tidepool_username, "");
        String password = sp.getString(R.string.key_tidepool_password, "");
        if (user.isEmpty() || password.isEmpty()) {
            status(ConnectionStatus.FAILED, "Login: no user name or password set");
            return false;
        }
        status(ConnectionStatus.CONNECTING, "Connecting");
        token = null;
        try {
            // Basic credentials are the Base64 of "name:password" in UTF-8. NO_WRAP keeps the
            // value on one line, as a header requires.
            String basic = Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8),
                    Base64.NO_WRAP);
            HttpURLConnection login = open("/auth/login", "POST", "Authorization", "Basic " + basic);
            int code = login.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                status(ConnectionStatus.FAILED, "Login failed: " + code + " " + login.getResponseMessage());
                login.disconnect();
                return false;
            }
            // The user id comes from the JSON body and the token from a response header. Both must
            // be set before findOrOpenDataset, whose requests use them.
            userId = new JSONObject(read(login.getInputStream())).getString("userid");
            token = login.getHeaderField("x-tidepool-session-token");
            datasetId = findOrOpenDataset();
            status(ConnectionStatus.CONNECTED, "Connected");
            return true;
        } catch (IOException | JSONException e) {
            status(ConnectionStatus.FAILED, "Login failed: " + e.getMessage());
            return false;
        }
    }

    private String findOrOpenDataset() throws IOException, JSONException {
        // Asks for at most one data set with this client's name. If one exists, its uploadId is
        // reused, so repeated logins keep writing to the same data set; otherwise a new continuous
        // one is created under that name.
        HttpURLConnection find = open("/v1/users/" + userId + "/data_sets?client.name=" + CLIENT_NAME + "&size=1",
                "GET");
        JSONArray sets = new JSONArray(checked(find));
        if (sets.length() > 0) return sets.getJSONObject(0).getString("uploadId");
        JSONObject request = new JSONObject().put("type", "upload").put("dataSetType", "continuous")
                .put("client", new JSONObject().put("name", CLIENT_NAME).put("version", "1.0"))
                .put("deduplicator", new JSONObject().put("name", "org.tidepool.deduplicator.dataset.delete.origin"));
        HttpURLConnection open = open("/v1/users/" + userId + "/data_sets", "POST");
        write(open, request.toString());
        return new JSONObject(checked(open)).getJSONObject("data").getString("uploadId");
    }

    /**
     * Uploads what was stored since the last upload, one chunk after another, logging in first when
     * needed; the end of each chunk taken is kept, so nothing is sent twice. Returns the number of
     * records sent, or -1 when it failed.
     */
    public synchronized int doUpload() {
        // When already connected, no login happens. Otherwise a failed login ends the call with -1
        // before any records are read.
        if (connectionStatus != ConnectionStatus.CONNECTED && !doLogin()) return -1;
        int sent = 0;
        try {
            // Walks forward from the stored end. The loop stops as soon as chunkEnd no longer lies
            // past start, e.g. start 1000 with chunkEnd 1000.
            for (long start = uploadChunk.getLastEnd(); start < uploadChunk.chunkEnd(start); ) {
                long end = uploadChunk.chunkEnd(start);
                JSONArray records = uploadChunk.get(start, end);
                // An empty chunk sends nothing but still advances the stored end, so that stretch
                // is not read again.
                if (records.length() > 0) {
                    HttpURLConnection upload = open("/v1/datasets/" + datasetId + "/data", "POST");
                    write(upload, records.toString());
                    // A 401 means the session token is no longer accepted. The status drops to
                    // DISCONNECTED, so the next doUpload logs in again. This chunk's end is not
                    // stored, so the chunk is sent on that later pass.
                    if (upload.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        upload.disconnect();
                        status(ConnectionStatus.DISCONNECTED, "Session expired");
                        return -1;
                    }
                    // Any other non-2xx code throws here and leaves the stored end unchanged, so
                    // the chunk is tried again next time.
                    checked(upload);
                    sent += records.length();
                    status(ConnectionStatus.CONNECTED, "Uploaded " + records.length() + " records");
                }
                // Stored after each chunk rather than once at the end, so an upload that fails
                // midway keeps the chunks already sent.
                uploadChunk.setLastEnd(end);
                start = end;
            }
        } catch (IOException | JSONException e) {
            status(ConnectionStatus.FAILED, "Upload failed: " + e.getMessage());
            return -1;
        }
        status(ConnectionStatus.CONNECTED, "Upload finished: " + sent + " records");
        return sent;
    }

    /**
     * Extra headers come as name-value pairs, e.g. "Authorization", "Basic …". Every request is
     * marked as JSON and, once logged in, carries the session token.
     */
    private HttpURLConnection open(String path, String method, String... header) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("x-tidepool-session-token", token);
        for (int i = 0; i < header.length; i += 2) connection.setRequestProperty(header[i], header[i + 1]);
        return connection;
    }

    private static void write(HttpURLConnection connection, String body) throws IOException {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String checked(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Integer division keeps only the hundreds digit, so 200 to 299 pass. For example, 404
        // gives 4 and throws with the code and the server's message.
        if (code / 100 != 2) {
            IOException failure = new IOException(code + " " + connection.getResponseMessage());
            connection.disconnect();
            throw failure;
        }
        return read(connection.getInputStream());
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            // Decoded as UTF-8 only once all bytes are in, so a character split across two
            // 4096-byte blocks is still read whole.
            return bytes.toString("UTF-8");
        }
    }
}
