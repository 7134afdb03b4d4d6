/*
 * Tests how the objectives screen starts the first objective from a network time. Before each
 * test, a UDP socket on a free localhost port answers SNTP requests on a background thread with a
 * fixed time ten days ahead. The fragment is then added to a main activity, and the default shared
 * preferences point the NTP setting at that port. serverMode, read by the thread on each request,
 * decides whether the thread answers correctly, answers with a mismatched originate field, or
 * stays silent. Results are awaited by idling the main looper and sleeping until a condition or
 * toast appears.
 */
package app.welmevo.plugins.constraints.objectives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.objectives.objectives.Objective;

/** The objectives screen, with an SNTP server stand-in on localhost set in objectives_ntp_server. */
@RunWith(RobolectricTestRunner.class)
public class ObjectivesFragmentTest {
    /** Ten days ahead of the phone's clock. */
    private static final long SERVER_TIME = System.currentTimeMillis() + 10 * 24 * 3600_000L;

    private final ObjectivesFragment fragment = new ObjectivesFragment();
    private DatagramSocket server;
    /** 0: answers, 1: answers as if to another request, 2: stays silent. */
    private volatile int serverMode;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port, and the preference written below uses the one assigned.
        server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        // The server thread runs until the socket is closed after the test; closing makes receive
        // throw, which ends the loop.
        new Thread(this::serve).start();
        AppGraph.goOnline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(ObjectivesFragment.KEY_NTP_SERVER, "127.0.0.1:" + server.getLocalPort()).commit();
        // Waits until the first row is bound before any test touches it.
        waitFor(() -> item(0) != null);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private void serve() {
        try {
            while (true) {
                // An SNTP packet is 48 bytes, and a fresh buffer for each request keeps one
                // request's bytes from carrying into the next.
                DatagramPacket request = new DatagramPacket(new byte[48], 48);
                server.receive(request);
                if (serverMode == 2) continue;
                // version 4, server, stratum 1
                ByteBuffer answer = ByteBuffer.allocate(48).put(0, (byte) (4 << 3 | 4)).put(1, (byte) 1);
                // A correct answer copies the request's transmit timestamp, bytes 40 to 47, into
                // the originate field at 24. Mode 1 writes a different value there, so the reply
                // does not match the request.
                if (serverMode == 0) answer.put(24, request.getData(), 40, 8);
                else answer.put(24, (byte) 1);
                // NTP counts seconds from 1900, so 2 208 988 800 seconds are added to Unix seconds
                // for the high 32 bits. The low 32 bits hold the milliseconds as a fraction of a
                // second: 500 ms gives 500 × 2^32 / 1000 = 2 147 483 648.
                long stamp = (SERVER_TIME / 1000 + 2_208_988_800L) << 32 | (SERVER_TIME % 1000 << 32) / 1000;
                // The receive timestamp at 32 and the transmit timestamp at 40 are both the server
                // time.
                answer.putLong(32, stamp).putLong(40, stamp);
                server.send(new DatagramPacket(answer.array(), 48, request.getSocketAddress()));
            }
        } catch (IOException closed) {
            // the test is over
        }
    }

    /**
     * Returns null while the row at position is not bound yet, which is what the waits poll on.
     */
    private View item(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerview))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Fails after 20 seconds. Each pass runs 50 ms of main-looper work and sleeps 20 ms so the
     * network thread and the server can progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Counting toasts before the click means an earlier toast with the same text cannot satisfy
     * the wait; this matters when the same message is expected twice in a row.
     */
    private void clickAndWaitForToast(int button, int toast) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        item(0).findViewById(button).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown
                && fragment.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startTakesTheServersTimeAndVerifyingUnfinishedTasksAccomplishesNothing() throws Exception {
        Objective first = fragment.objectivesPlugin.getObjectives().get(0);
        // At first the second row's start button is hidden, so only the first objective can be
        // started.
        assertEquals(View.GONE, item(1).findViewById(R.id.start).getVisibility());

        item(0).findViewById(R.id.start).performClick();
        waitFor(() -> item(0) != null && item(0).findViewById(R.id.verify).getVisibility() == View.VISIBLE);
        // The start time is the server's, ten days ahead of the phone clock, within one second.
        assertEquals(SERVER_TIME, first.getStartedOn(), 1000);

        // Its tasks are not done (this build runs the virtual pump).
        clickAndWaitForToast(R.id.verify, R.string.not_completed_yet);
        // Verifying with unfinished tasks leaves the first objective unaccomplished, so the second
        // objective cannot start.
        assertFalse(first.isAccomplished());
        assertFalse(fragment.objectivesPlugin.canStart(1));
    }

    @Test
    public void withoutAValidAnswerNothingStarts() throws Exception {
        // Each failed attempt is awaited by its toast; the silent case needs the client to give up
        // within the 20 seconds of the wait.
        serverMode = 1;
        clickAndWaitForToast(R.id.start, R.string.failedretrievetime);
        serverMode = 2;
        clickAndWaitForToast(R.id.start, R.string.failedretrievetime);

        // After both failures the objective is not started and its start button is still visible.
        assertFalse(fragment.objectivesPlugin.getObjectives().get(0).isStarted());
        assertEquals(View.VISIBLE, item(0).findViewById(R.id.start).getVisibility());
    }
}
