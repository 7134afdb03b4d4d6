/*
 * Tests OpenHumansUploaderPlugin's sign-in through OHLoginActivity against a local
 * OpenHumansServer, then its upload. setUp marks the network as validated and builds the server
 * with the client id, secret and redirect URI from OpenHumansModule. It then points the plugin's
 * URL at the server, switches the plugin on and sets up the login screen. signInInBrowser plays
 * the browser: it opens the sign-in page, takes the 302 Location, and checks that the app would
 * route that redirect back to OHLoginActivity. One test completes sign-in and waits for an upload
 * file. The other reuses an authorization code and expects it to be refused.
 */
package app.welmevo.plugins.sync.openhumans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.di.OpenHumansModule;
import app.welmevo.plugins.sync.openhumans.ui.OHLoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import servers.openhumans.OpenHumansServer;

/** The sign-in to Open Humans through the redirect, then an upload that the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class OpenHumansUploaderPluginTest {
    private OpenHumansServer server;
    private OpenHumansUploaderPlugin plugin;
    private ActivityController<OHLoginActivity> login;

    @Before
    public void setUp() throws Exception {
        AppGraph.resetWorkManager();
        AppGraph.goOnline();
        ConnectivityManager manager = AppGraph.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Adds the validated capability to the active network after goOnline has set it up.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The server is given the same client id, secret and redirect URI the app uses, so the
        // code exchange and redirect line up with the app's values.
        server = new OpenHumansServer(OpenHumansModule.Companion.providesClientId(),
                OpenHumansModule.Companion.providesClientSecret(), OpenHumansModule.Companion.providesRedirectUri());
        AppGraph.sp().putString(OpenHumansUploaderPlugin.KEY_URL, server.url());
        plugin = AppGraph.plugin(OpenHumansUploaderPlugin.class);
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.SYNC);
        login = Robolectric.buildActivity(OHLoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, false, PluginType.SYNC);
        server.close();
    }

    /** Goes through the screen's steps to the sign-in page, which the browser follows: the redirect. */
    private Intent signInInBrowser() throws Exception {
        OHLoginActivity activity = login.get();
        // The four clicks follow the screen's steps in order, and the last one opens the sign-in
        // page as a VIEW intent.
        activity.findViewById(R.id.welcome_next).performClick();
        activity.findViewById(R.id.accept).performClick();
        activity.findViewById(R.id.proceed).performClick();
        activity.findViewById(R.id.login).performClick();
        Intent browser = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the 302 and its Location header, which carries the code,
        // can be read directly.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")));
        // The package manager must resolve the redirect to OHLoginActivity, so the app's intent
        // filter matches the redirect URI.
        assertEquals(OHLoginActivity.class.getName(), AppGraph.app().getPackageManager()
                .resolveActivity(redirect, 0).activityInfo.name);
        return redirect;
    }

    @Test
    public void signInThroughTheRedirectThenUpload() throws Exception {
        long now = System.currentTimeMillis();
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 60_000, null, 133,
                GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)));
        // Handing the redirect to the login screen as a new intent finishes sign-in, and the done
        // view becomes visible.
        login.newIntent(signInInBrowser());
        AppGraph.waitFor(() -> login.get().findViewById(R.id.done).getVisibility() == View.VISIBLE);
        assertEquals(OpenHumansServer.MEMBER_ID, plugin.getState().projectMemberId);
        plugin.setFragmentVisible(PluginType.SYNC, true);
        TextView memberId = AppGraph.mainScreen(plugin).findViewById(R.id.member_id);
        assertEquals(OpenHumansServer.MEMBER_ID, memberId.getText().toString());

        // The first upload is stored on the server as upload-0.json and contains the reading of
        // 133.
        AppGraph.waitFor(() -> server.files.containsKey("upload-0.json"));
        assertTrue(server.files.get("upload-0.json").contains("\"value\":133"));
    }

    @Test
    public void aCodeTakenTwiceIsRefused() throws Exception {
        Intent redirect = signInInBrowser();
        // The code is exchanged once directly, then the plugin logs out, so giving the same
        // redirect to the screen is a second use of the code.
        plugin.login(redirect.getData().getQueryParameter("code"));
        plugin.logout();
        login.newIntent(redirect);
        AppGraph.waitFor(() -> login.get().findViewById(R.id.confirm).getVisibility() == View.VISIBLE);
        // Idling the looper lets the toast be shown before its text is read. The toast should
        // report the 400 refusal, and no state should remain.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        assertNull(plugin.getState());
    }
}
