/*
 * Tests the version checker against a local HTTP server whose /version path answers with the
 * current value of newest. Each checker gets its own SharedPreferences file, so stored check state
 * does not carry over between cases. check() triggers a check, joins the VersionCheck thread, then
 * collects only the new-version and expiry notifications posted on the bus since that call.
 * Without a usable answer the build warns urgently about expiry, but not again right away. A newer
 * version brings both a normal notice and the expiry warning.
 */
package app.welmevo.plugins.constraints.versionChecker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.implementation.receivers.ReceiverStatusStoreImpl;
import app.welmevo.implementations.UiInteractionImpl;
import app.welmevo.plugins.main.general.overview.notifications.Notification;
import app.welmevo.shared.impl.sharedPreferences.SPImplementation;
import app.welmevo.shared.impl.utils.DateUtilImpl;

import io.reactivex.rxjava3.observers.TestObserver;

/** The version check of this build, dated 2023, with a version server stand-in on localhost. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerUtilsImplTest {
    private static final int EXPIRE = VersionCheckerUtilsImpl.NOTIFICATION_VERSION_EXPIRE;
    private static final int NEW_VERSION = VersionCheckerUtilsImpl.NOTIFICATION_NEW_VERSION;
    private final MainApp app = AppGraph.app();
    private final RxBus rxBus = AppGraph.rxBus();
    private TestObserver<Event> events;
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it.
     */
    private volatile String newest;

    @Before
    public void setUp() throws Exception {
        AppGraph.goOnline();
        // Records every bus event; check() notes its size before each check so it reads only the
        // events that check caused.
        events = AppGraph.events(rxBus);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/version", exchange -> {
            // The body is the version followed by a newline.
            byte[] body = (newest + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A checker on preferences of its own, asking the stand-in at path (null: no address set). */
    private VersionCheckerUtilsImpl checker(String prefs, String path) {
        SharedPreferences preferences = app.getSharedPreferences(prefs, Context.MODE_PRIVATE);
        // With a null path no URL key is written, which is the no-address case.
        if (path != null) preferences.edit().putString(VersionCheckerUtilsImpl.KEY_VERSION_CHECK_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + path).commit();
        // Built directly on these preferences instead of taken from AppGraph, so each preferences
        // name starts with empty check state.
        return new VersionCheckerUtilsImpl(AppGraph.logger(), new SPImplementation(preferences, app), AppGraph.rh(), null,
                new ReceiverStatusStoreImpl(app, rxBus), new DateUtilImpl(app), new UiInteractionImpl(app, rxBus, app, null));
    }

    /** Checks, waits for the online check if one runs, and returns the version notifications ("id/level"). */
    private List<String> check(VersionCheckerUtilsImpl checker) throws InterruptedException {
        // Events already recorded, from earlier checks or setup, are skipped by starting the scan
        // at this index.
        int from = events.values().size();
        checker.triggerCheckVersion();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().equals("VersionCheck")) thread.join(20_000);
        AppGraph.delivered(rxBus, events);
        List<String> sent = new ArrayList<>();
        // The values are copied before taking the sublist, so events arriving during the loop
        // cannot change the list being walked.
        List<Event> all = new ArrayList<>(events.values());
        for (Event event : all.subList(from, all.size())) {
            Notification notification = event instanceof EventNewNotification ? ((EventNewNotification) event).notification : null;
            // Other notifications on the bus are ignored; each kept one becomes "id/level", e.g.
            // the expiry id with URGENT.
            if (notification != null && (notification.id == NEW_VERSION || notification.id == EXPIRE))
                sent.add(notification.id + "/" + notification.level);
        }
        return sent;
    }

    @Test
    public void withoutAConfirmingAnswerTheBuildHasExpiredAndWarnsUrgentlyOnceADay() throws Exception {
        VersionCheckerUtilsImpl checker = checker("no_address", null);
        assertEquals(Arrays.asList(EXPIRE + "/" + Notification.URGENT), check(checker));
        // A second check right after the first posts nothing, so the urgent warning is not
        // repeated at once.
        assertEquals(Arrays.asList(), check(checker));

        // A path the server has no context for, /missing, ends the same way as having no address:
        // the build expires.
        assertEquals(Arrays.asList(EXPIRE + "/" + Notification.URGENT), check(checker("no_answer", "/missing")));
    }

    @Test
    public void anAnswerRenewsTheValidityOnlyWhenNoNewerVersionExists() throws Exception {
        newest = "3.2.0.0";
        assertEquals(Arrays.asList(), check(checker("current", "/version")));

        newest = "3.3.0.0";
        assertEquals(Arrays.asList(NEW_VERSION + "/" + Notification.NORMAL, EXPIRE + "/" + Notification.URGENT),
                check(checker("newer", "/version")));
    }
}
