/*
 * Sync plugin that manages the Open Humans sign-in and runs the uploads. login exchanges the
 * redirect's code for tokens and the member id, then saves them through the state delegate.
 * uploadData reads that state, refreshes the tokens near expiry, builds the file from the
 * repository and runs the three-step upload through OpenHumansAPI. Uploads run as unique
 * WorkManager work on OpenHumansWorker: a daily request while started and signed in, and a
 * one-shot request on demand. Every API use goes through api(), which first points the shared
 * client at the configured server.
 */
package app.welmevo.plugins.sync.openhumans;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.di.OpenHumansModule;
import app.welmevo.plugins.sync.openhumans.delegates.OHAppIDDelegate;
import app.welmevo.plugins.sync.openhumans.delegates.OHCounterDelegate;
import app.welmevo.plugins.sync.openhumans.delegates.OHStateDelegate;
import app.welmevo.plugins.sync.openhumans.ui.OHFragment;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Uploads the app's glucose values, boluses and carbs to the member's Open Humans project, once a day
 * while signed in and on demand: each upload a JSON file of what was stored since the last one.
 */
@Singleton
public class OpenHumansUploaderPlugin extends PluginBase {
    /** The server's address, when it is not Open Humans' own. */
    public static final String KEY_URL = "openhumans_url";
    /**
     * Epoch ms of the upper bound (to) of the last upload that completed. When the key is absent
     * it reads as 0, so the first upload covers everything from 1 ms on.
     */
    static final String KEY_LAST_UPLOAD = "openhumans_last_upload";
    /**
     * Unique name of the daily work. The one-shot work has its own name, so neither replaces the
     * other.
     */
    static final String WORK_NAME = "OpenHumansUploader";
    static final String WORK_NAME_NOW = "OpenHumansUploaderNow";

    private final SP sp;
    private final Context context;
    private final AppRepository repository;
    private final OpenHumansAPI openHumansAPI;
    private final OHStateDelegate stateDelegate;
    private final OHCounterDelegate counterDelegate;
    private final OHAppIDDelegate appIdDelegate;

    @Inject
    public OpenHumansUploaderPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger, SP sp,
                                    Context context, AppRepository repository, OpenHumansAPI openHumansAPI,
                                    OHStateDelegate stateDelegate, OHCounterDelegate counterDelegate,
                                    OHAppIDDelegate appIdDelegate, RxBus rxBus) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginIcon(R.drawable.open_humans)
                        .pluginName(R.string.open_humans)
                        .shortName(R.string.open_humans_short)
                        .description(R.string.open_humans_description)
                        .fragmentClass(OHFragment.class.getName())
                        .preferencesId(R.xml.pref_openhumans),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.context = context;
        this.repository = repository;
        this.openHumansAPI = openHumansAPI;
        this.stateDelegate = stateDelegate;
        this.counterDelegate = counterDelegate;
        this.appIdDelegate = appIdDelegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Schedules only when a state is saved; before sign-in, login does the scheduling instead.
        if (stateDelegate.getState() != null) schedulePeriodicUploads();
    }

    @Override
    protected void onStop() {
        // Only the daily work is cancelled; a one-shot already queued under WORK_NAME_NOW stays.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
        super.onStop();
    }

    private OpenHumansAPI api() {
        // The setting is read on every call, so a changed server address applies to the next
        // request.
        String url = sp.getString(KEY_URL, "");
        // Writes into the shared singleton's volatile field. An empty setting restores the default
        // address.
        openHumansAPI.baseUrl = url.isEmpty() ? OpenHumansModule.Companion.providesBaseUrl() : url;
        return openHumansAPI;
    }

    /** The sign-in page at the server of the setting. */
    public String authUrl(String defaultAuthUrl) {
        api();
        // Swaps the default base for the configured one inside the given URL. With an empty
        // setting both are the default, so the URL comes back unchanged.
        return defaultAuthUrl.replace(OpenHumansModule.Companion.providesBaseUrl(), openHumansAPI.baseUrl);
    }

    public OpenHumansState getState() {
        return stateDelegate.getState();
    }

    /** Takes the code that the sign-in's redirect brought: the member's tokens and id. Blocks. */
    public void login(String code) throws IOException, JSONException {
        OpenHumansAPI.OAuthTokens tokens = api().exchangeAuthToken(code);
        // The member id is fetched with the fresh access token. If either call throws, no state is
        // saved and nothing is scheduled.
        String memberId = api().getProjectMemberId(tokens.accessToken);
        stateDelegate.setState(new OpenHumansState(tokens.accessToken, tokens.refreshToken, tokens.expiresAt, memberId));
        aapsLogger.info(LTag.CORE, "Open Humans: signed in as member " + memberId);
        // A disabled plugin saves the state here but schedules nothing.
        if (isEnabled()) schedulePeriodicUploads();
    }

    public synchronized void logout() {
        // Clearing the state makes uploadData return false and onStart skip scheduling.
        stateDelegate.setState(null);
        // Removing the mark makes the first upload after the next sign-in start from 0 again.
        sp.remove(KEY_LAST_UPLOAD);
        // The one-shot work is left queued; if it later calls uploadData, that returns false
        // because no state is saved.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    private Constraints constraints() {
        // Both kinds of work wait for any connected network.
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    private void schedulePeriodicUploads() {
        // KEEP leaves an existing schedule untouched, so repeated calls from onStart and login
        // don't restart the one-day period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(OpenHumansWorker.class, 1, TimeUnit.DAYS)
                        .setConstraints(constraints()).build());
    }

    public void uploadNow() {
        // KEEP means that while a one-shot is queued or running, further requests are dropped
        // rather than queued twice.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME_NOW, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(OpenHumansWorker.class).setConstraints(constraints()).build());
    }

    /**
     * Uploads what was stored since the last upload, with a fresh access token when it expired. Blocks;
     * false when signed out.
     */
    public synchronized boolean uploadData() throws IOException, JSONException {
        OpenHumansState state = stateDelegate.getState();
        if (state == null) return false;
        try {
            // Refreshes when less than a minute is left or the token has already expired. An
            // expiresAt of now + 30,000 is below now + 60,000, so it refreshes; now + 120,000 does
            // not.
            if (state.expiresAt < System.currentTimeMillis() + 60_000L) {
                OpenHumansAPI.OAuthTokens tokens = api().refreshAccessToken(state.refreshToken);
                state = new OpenHumansState(tokens.accessToken, tokens.refreshToken, tokens.expiresAt,
                        state.projectMemberId);
                // The new tokens are saved before the upload starts, so they are kept even if a
                // later step fails.
                stateDelegate.setState(state);
            }
            // The window runs from the previous completed upload's to up to now.
            long from = sp.getLong(KEY_LAST_UPLOAD, 0L);
            long to = System.currentTimeMillis();
            byte[] content = content(from, to).toString().getBytes(StandardCharsets.UTF_8);
            // The file name comes from the counter: counter 7 gives upload-7.json. The counter
            // grows only after a completed upload, so a failed attempt reuses the name.
            String fileName = "upload-" + counterDelegate.getCounter() + ".json";
            JSONObject metadata = new JSONObject().put("description", "Pump control data upload")
                    .put("tags", new JSONArray().put("pumpcontrol").put("glucose").put("treatments"))
                    .put("appId", appIdDelegate.getAppId()).put("from", from).put("to", to);
            // The three calls must run in this order, because the prepare call supplies the
            // address and the id the other two need.
            OpenHumansAPI.PreparedUpload upload = api().prepareFileUpload(state.accessToken, fileName, metadata);
            api().uploadFile(upload.uploadUrl, content);
            api().completeFileUpload(state.accessToken, upload.fileId);
            // The counter and the mark advance only after completion succeeds. Any throw before
            // this leaves both unchanged, so the next attempt resends the same window plus
            // anything newer.
            counterDelegate.incrementCounter();
            sp.putLong(KEY_LAST_UPLOAD, to);
            return true;
        } catch (OpenHumansAPI.OHHttpException e) {
            // A 401 drops the sign-in, including the last-upload mark. This thread already holds
            // the lock logout needs, and Java monitors are reentrant, so the call proceeds.
            if (e.code == 401) {
                aapsLogger.error(LTag.CORE, "Open Humans refused the member's tokens: signed out", e);
                logout();
            }
            // Every HTTP refusal, whether 401 or not, is rethrown to the caller.
            throw e;
        }
    }

    private JSONObject content(long from, long to) throws JSONException {
        JSONArray glucose = new JSONArray();
        // from + 1 skips records at exactly from, which the previous upload already took because
        // its to equals this from: with from 1000, the query starts at 1001. This query is bounded
        // by to, and blockingGet waits for the repository on the calling thread.
        for (GlucoseValue value : repository.getBgReadingsDataFromTimeToTime(from + 1, to).blockingGet())
            glucose.put(new JSONObject().put("timestamp", value.getTimestamp()).put("value", value.getValue())
                    .put("trend", value.getTrendArrow().name()));
        JSONArray boluses = new JSONArray();
        for (Bolus bolus : repository.getBolusesFromTime(from + 1).blockingGet())
            if (bolus.getTimestamp() <= to)
                boluses.put(new JSONObject().put("timestamp", bolus.getTimestamp()).put("amount", bolus.getAmount())
                        .put("type", bolus.getType().name()));
        JSONArray carbs = new JSONArray();
        for (Carbs entry : repository.getCarbsFromTime(from + 1).blockingGet())
            if (entry.getTimestamp() <= to)
                carbs.put(new JSONObject().put("timestamp", entry.getTimestamp()).put("amount", entry.getAmount()));
        // appId, from and to are written inside the file as well, matching the metadata sent with
        // it.
        return new JSONObject().put("appId", appIdDelegate.getAppId()).put("from", from).put("to", to)
                .put("glucoseValues", glucose).put("boluses", boluses).put("carbs", carbs);
    }
}
