package devices.garmin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for a Garmin watch running the loop's watch app, which can't be had here: it keeps the
 * heart rate samples it measures and, on each poll, asks the phone's app on its local port for the
 * glucose, IOB and loop state, sending the average heart rate of the samples since its last poll. It
 * shows what the last answer said.
 */
public class GarminWatch {
    private final String device;
    private final List<long[]> samples = new ArrayList<>();
    /** What the phone answered last: glucose readings (mg/dL, newest last), IOB, loop state. */
    public final List<Long> glucose = new ArrayList<>();
    public double iob;
    public boolean loopEnabled;

    public GarminWatch(String device) {
        this.device = device;
    }

    /** A heart rate sample at timeMillis. */
    public synchronized void measure(long timeMillis, int beatsPerMinute) {
        samples.add(new long[]{timeMillis, beatsPerMinute});
    }

    /** Polls the phone's app on port; returns the HTTP status. */
    public synchronized int poll(int port) throws IOException, JSONException {
        StringBuilder query = new StringBuilder("/get?device=").append(device);
        if (!samples.isEmpty()) {
            long sum = 0;
            for (long[] sample : samples) sum += sample[1];
            query.append("&hr=").append(sum / samples.size())
                    .append("&hrStart=").append(samples.get(0)[0] / 1000)
                    .append("&hrEnd=").append(samples.get(samples.size() - 1)[0] / 1000);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + query)
                .openConnection();
        int status = connection.getResponseCode();
        if (status != 200) return status;
        samples.clear();
        try (InputStream in = connection.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray readings = answer.getJSONArray("glucose");
            glucose.clear();
            for (int i = 0; i < readings.length(); i++) glucose.add(readings.getJSONObject(i).getLong("sgv"));
            iob = answer.getDouble("iob");
            loopEnabled = answer.getBoolean("loopEnabled");
        }
        return status;
    }
}
