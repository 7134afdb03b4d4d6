/*
 * Builds one JSON object of the serial and an array of entries (number, time, code, value,
 * duration, text) and POSTs it as UTF-8 to the URL in the settings. isEnabled requires both the
 * opt-in flag and a non-blank URL. The upload reports only true or false, logging the status code
 * or the failure.
 */
package info.lorbelio.pump.diaconn.api;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

/**
 * Sends the pump's log entries to the maker's log server, whose address is a setting, when the
 * user allows it: one JSON POST of the pump's serial number and its entries.
 */
public class DiaconnLogUploader {
    /**
     * In milliseconds, applied separately to connecting and to reading the answer.
     */
    static final int TIMEOUT = 10_000;

    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;

    public DiaconnLogUploader(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    private String serverUrl() {
        // Trimmed, so a URL of only spaces counts as empty and turns uploads off in isEnabled.
        return sp.getString(R.string.key_diaconn_g8_logserver_url, "").trim();
    }

    public boolean isEnabled() {
        return sp.getBoolean(R.string.key_diaconn_g8_logsend, false) && !serverUrl().isEmpty();
    }

    /** Whether the server took the entries. */
    public boolean uploadPumpLogs(String serial, List<DiaconnHistoryRecord> records) {
        try {
            JSONArray logs = new JSONArray();
            for (DiaconnHistoryRecord record : records)
                logs.put(new JSONObject().put("lognum", record.lognum).put("timestamp", record.timestamp)
                        .put("code", record.code).put("value", record.value).put("duration", record.duration)
                        .put("text", record.stringValue));
            // An empty list still posts, with an empty logs array.
            byte[] body = new JSONObject().put("serial", serial).put("logs", logs).toString()
                    .getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            int code;
            try {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Read before the finally's disconnect, which closes the connection whether the
                // write succeeds or throws.
                code = connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
            aapsLogger.debug(LTag.PUMPCOMM, "Log upload of " + records.size() + " entries: " + code);
            // Any 2xx code counts as taken: 204 / 100 is 2, while 302 gives 3 and 404 gives 4.
            return code / 100 == 2;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Log upload failed", e);
            return false;
        }
    }
}
