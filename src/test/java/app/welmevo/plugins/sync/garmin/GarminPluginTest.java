/*
 * Tests GarminPlugin's local HTTP server by polling it with GarminWatch, which sends heart-rate
 * samples and reads back glucose and IOB. start stores port "0" and switches the plugin on through
 * ConfigBuilderPlugin, and the tests read the port actually in use from getServerPort. @After
 * switches the plugin off, so each test starts its own server. The three tests cover a normal poll
 * and storage of the samples, a request cut off before its headers end, and a stopped plugin that
 * no longer answers.
 */
package app.welmevo.plugins.sync.garmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.HeartRate;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import devices.garmin.GarminWatch;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The Garmin watch stand-in's request answered with BG and IOB, and its heart rate stored. */
@RunWith(RobolectricTestRunner.class)
public class GarminPluginTest {
    private static final long MIN = 60_000L;
    private final long now = System.currentTimeMillis();
    private GarminPlugin plugin;

    private void start() {
        // Port "0" is stored, so the tests never use a fixed port. They read the listening port
        // back from getServerPort.
        AppGraph.sp().putString(GarminPlugin.KEY_PORT, "0");
        plugin = AppGraph.plugin(GarminPlugin.class);
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.SYNC);
    }

    @After
    public void stop() {
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, false, PluginType.SYNC);
    }

    @Test
    public void watchGetsBgAndIobAndItsHeartRateIsStored() throws Exception {
        // A profile starting ten hours earlier is stored before the bolus; the IOB check below
        // relies on it.
        CalculationWorkflowImplTest.profile(now - 600 * MIN);
        AppGraph.read(() -> {
            AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 10 * MIN, null, 140, GlucoseValue.TrendArrow.FLAT,
                    null, GlucoseValue.SourceSensor.RANDOM));
            AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 5 * MIN, null, 152, GlucoseValue.TrendArrow.SINGLE_UP,
                    null, GlucoseValue.SourceSensor.RANDOM));
            // AppGraph.read returns the lambda's value, so the last insert's result is returned.
            return AppGraph.repository().insertOrUpdate(new Bolus(now - 30 * MIN, 3.0, Bolus.Type.NORMAL, null, false, null));
        });
        start();
        GarminWatch watch = new GarminWatch("fenix");
        // Two samples, 70 bpm at 4 minutes ago and 80 at 2 minutes ago, are expected to be stored
        // as one HeartRate row. That row should have their mean of 75 bpm, the 2 minutes between
        // them as its duration within 1 s, and fenix as the device.
        watch.measure(now - 4 * MIN, 70);
        watch.measure(now - 2 * MIN, 80);

        assertEquals(200, watch.poll(plugin.getServerPort()));
        // The glucose values come back oldest first, 140 then 152.
        assertEquals(List.of(140L, 152L), watch.glucose);
        // A 3 U bolus from 30 minutes ago should leave IOB strictly between 2 and 3. The failure
        // message is the IOB value itself.
        assertTrue(String.valueOf(watch.iob), watch.iob > 2.0 && watch.iob < 3.0);
        List<HeartRate> stored = AppGraph.read(() -> AppGraph.repository().getHeartRatesFromTime(now - 10 * MIN).blockingGet());
        assertEquals(1, stored.size());
        assertEquals(75.0, stored.get(0).getBeatsPerMinute(), 0.0);
        assertEquals(2 * MIN, stored.get(0).getDuration(), 1000);
        assertEquals("fenix", stored.get(0).getDevice());

        // A second poll still finds one row, so the same samples are not stored twice.
        assertEquals(200, watch.poll(plugin.getServerPort()));
        assertEquals(1, AppGraph.read(() -> AppGraph.repository().getHeartRatesFromTime(now - 10 * MIN).blockingGet()).size());
    }

    @Test
    public void aRequestCutOffBeforeItsHeadersEndIsAnsweredAndTheNextOneToo() throws Exception {
        start();
        try (Socket socket = new Socket("127.0.0.1", plugin.getServerPort())) {
            // The five-second read timeout keeps the test from hanging if the server never
            // replies.
            socket.setSoTimeout(5000);
            // Only the request line is sent, without the blank line that ends the headers.
            // shutdownOutput then gives the server end-of-stream.
            socket.getOutputStream().write("GET /get HTTP/1.1\r\n".getBytes(StandardCharsets.US_ASCII));
            socket.shutdownOutput();
            // Reads a single byte, or -1, to wait until the server has dealt with the cut-off
            // request.
            socket.getInputStream().read();
        }
        // A normal poll afterwards still gets 200, so the cut-off request did not stop the server.
        assertEquals(200, new GarminWatch("fenix").poll(plugin.getServerPort()));
    }

    @Test
    public void stoppedPluginServesNothing() throws Exception {
        start();
        int port = plugin.getServerPort();
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, false, PluginType.SYNC);
        // Once switched off, the port reads as -1, and connecting to the old port gives
        // ConnectException.
        assertEquals(-1, plugin.getServerPort());
        try {
            new GarminWatch("fenix").poll(port);
            throw new AssertionError("answered while stopped");
        } catch (java.net.ConnectException expected) {
            // nothing listens
        }
    }
}
