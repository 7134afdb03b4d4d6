/*
 * A minimal HTTP server for the watch app. onStart opens a ServerSocket on the loopback address,
 * using the port from SP (DEFAULT_PORT if unset) and a backlog of 10, and starts a daemon thread
 * that runs serve on it. onStop closes the socket, which ends that thread's loop. serve handles
 * one connection at a time: it reads the request line, skips the headers, and answers 200 with
 * onGet's JSON only for GET /get, otherwise 404. onGet reads and stores through LoopHub.
 */
package app.welmevo.plugins.sync.garmin;

import android.net.Uri;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.sync.R;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Serves the Garmin watch app on this phone's loopback interface (HTTP, the port of the settings):
 * GET /get answers the readings of the last hour, the IOB, the profile and whether the loop runs, and
 * stores the average heart rate the watch sends with it (hr over hrStart..hrEnd, in seconds).
 */
@Singleton
public class GarminPlugin extends PluginBase {
    public static final String KEY_PORT = "garmin_local_http_port";
    static final int DEFAULT_PORT = 28891;
    /**
     * One hour in milliseconds: how far back onGet reports readings.
     */
    static final long GLUCOSE_HISTORY_MS = 3600_000L;

    private final LoopHub loopHub;
    private final SP sp;
    /**
     * Set and cleared under this object's lock; onStart, onStop and getServerPort are all
     * synchronized.
     */
    private ServerSocket server;

    @Inject
    public GarminPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper resourceHelper,
                        LoopHub loopHub, RxBus rxBus, SP sp) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginName(R.string.garmin)
                        .shortName(R.string.garmin)
                        .description(R.string.garmin_description)
                        .preferencesId(R.xml.pref_garmin),
                aapsLogger, resourceHelper, injector);
        this.loopHub = loopHub;
        this.sp = sp;
    }

    @Override
    protected synchronized void onStart() {
        super.onStart();
        try {
            // Bound to loopback only, so only apps on the phone can connect. A port setting of 0
            // lets the system pick a free port, which getServerPort then reports.
            server = new ServerSocket(sp.getInt(KEY_PORT, DEFAULT_PORT), 10, InetAddress.getLoopbackAddress());
            // The thread keeps its own reference. After onStop nulls the field, or a restart
            // replaces it, the old thread still sees its own closed socket and exits.
            ServerSocket serving = server;
            Thread thread = new Thread(() -> serve(serving), "garmin-http");
            // A daemon thread does not keep the process alive on its own.
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            // If the socket cannot open (for example, the port is taken), the plugin stays started
            // but does not serve.
            aapsLogger.error(LTag.GARMIN, "Garmin server not started", e);
        }
    }

    @Override
    protected synchronized void onStop() {
        try {
            // Closing makes the serve thread's blocked accept throw; that exception is not logged
            // because the socket is already closed.
            if (server != null) server.close();
        } catch (IOException ignored) {
            // closing
        }
        server = null;
        super.onStop();
    }

    /** The port the watch reaches, or -1 while not serving. */
    public synchronized int getServerPort() {
        return server == null ? -1 : server.getLocalPort();
    }

    private void serve(ServerSocket serving) {
        while (!serving.isClosed()) {
            // try-with-resources closes each connection after its one response, which matches the
            // Connection: close header sent.
            try (Socket socket = serving.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                        StandardCharsets.UTF_8));
                // At end of stream readLine gives null, and String.valueOf turns it into "null".
                // That is a one-element array, which falls through to 404.
                String[] request = String.valueOf(in.readLine()).split(" ");
                // Headers are read up to the blank line and ignored; a request body is never read.
                for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                    // headers: none needed
                }
                int status = 404;
                String body = "";
                // "GET /get?hr=72 HTTP/1.1" splits into three parts; part 1 is the path and query
                // that Uri parses.
                if (request.length >= 2 && request[0].equals("GET")) {
                    Uri uri = Uri.parse(request[1]);
                    if ("/get".equals(uri.getPath())) {
                        status = 200;
                        body = onGet(uri).toString();
                    }
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                // Content-Length is the byte count of the UTF-8 body, which can be larger than its
                // character count.
                out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found")
                        + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
            } catch (IOException | JSONException | RuntimeException e) {
                // A request error is logged and the loop moves on to the next connection; errors
                // raised after the socket was closed are skipped.
                if (!serving.isClosed()) aapsLogger.error(LTag.GARMIN, "Garmin request failed", e);
            }
        }
    }

    JSONObject onGet(Uri uri) throws JSONException {
        int heartRate = parseInt(uri.getQueryParameter("hr"));
        // The watch sends seconds, so they are turned into ms: hrStart=600 and hrEnd=900 give
        // 600000..900000. A missing or non-numeric value stays 0.
        long hrStart = parseInt(uri.getQueryParameter("hrStart")) * 1000L;
        long hrEnd = parseInt(uri.getQueryParameter("hrEnd")) * 1000L;
        // Stored only with a positive rate, a positive start, and an end after the start;
        // otherwise the request is still answered.
        if (heartRate > 0 && hrStart > 0 && hrEnd > hrStart) {
            String device = uri.getQueryParameter("device");
            loopHub.storeHeartRate(hrStart, hrEnd, heartRate, device == null ? "Garmin" : device);
            aapsLogger.debug(LTag.GARMIN, "Heart rate " + heartRate + " stored");
        }
        JSONArray glucose = new JSONArray();
        // Each reading goes out with its date in seconds, its value rounded to a whole number and
        // the trend's enum name.
        for (GlucoseValue value : loopHub.getGlucoseValues(System.currentTimeMillis() - GLUCOSE_HISTORY_MS))
            glucose.put(new JSONObject().put("date", value.getTimestamp() / 1000).put("sgv", Math.round(value.getValue()))
                    .put("direction", value.getTrendArrow().name()));
        // IOB is rounded to two decimals: 1.236 becomes 123.6, rounds to 124, and gives 1.24.
        return new JSONObject().put("glucose", glucose).put("iob", Math.round(loopHub.getInsulinOnboard() * 100) / 100.0)
                .put("loopEnabled", loopHub.isLoopEnabled()).put("profile", loopHub.getCurrentProfileName());
    }

    /**
     * Null or unparsable text gives 0, which onGet treats as absent.
     */
    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
