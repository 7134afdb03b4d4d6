/*
 * The phone's half of the watch protocol. start listens for EventWearToMobile on the io scheduler,
 * and handle dispatches each payload by its "type". Replies go out as EventMobileToWear through
 * send. Each action request runs a pre-check, and confirm then stores the action in pending under
 * a random id. An ActionConfirmed carrying that id within CONFIRMATION_VALIDITY_MS runs the
 * action; ActionDismissed or stop drops it. Boluses and carbs end in deliver and the command
 * queue. Temporary targets and wizard results are written to the repository.
 */
package app.welmevo.plugins.sync.wear.wearintegration;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.wizard.BolusWizard;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobile.EventMobileToWear;
import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobile.EventWearToMobile;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the watch is sent (the last reading, the status, the readings for its graph, confirmations)
 * and what it asks (bolus, carbs, wizard, temp target, data again): each request is checked and its
 * confirmation sent to the watch; what the watch confirms is checked again and done through the
 * command queue or the database, as the phone's dialogs do it.
 */
@Singleton
public class DataHandlerMobile {
    /**
     * Five minutes, 300 000 ms. A confirmation that arrives later than this after the question is
     * refused in confirmed.
     */
    static final long CONFIRMATION_VALIDITY_MS = 5 * 60_000L;
    /**
     * 5 × 3 600 000 = 18 000 000 ms, the five hours of readings sent for the watch's graph.
     */
    static final long GRAPH_HISTORY_MS = 5 * 3600_000L;
    /**
     * Passed as the source of every user-entry log and written as the notes of every delivered
     * bolus.
     */
    static final String SOURCE = "Wear";

    private final AapsSchedulers aapsSchedulers;
    private final HasAndroidInjector injector;
    private final RxBus rxBus;
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final IobCobCalculator iobCobCalculator;
    private final AppRepository repository;
    private final GlucoseStatusProvider glucoseStatusProvider;
    private final ProfileFunction profileFunction;
    private final ProfileUtil profileUtil;
    private final Loop loop;
    private final DefaultValueHelper defaultValueHelper;
    private final DateUtil dateUtil;
    private final ConstraintsChecker constraintChecker;
    private final UserEntryLogger uel;
    private final ActivePlugin activePlugin;
    private final CommandQueue commandQueue;
    private final FabricPrivacy fabricPrivacy;
    private final DecimalFormatter decimalFormatter;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /** What the watch was asked to confirm, by the confirmation's id, with when it was asked. */
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final SP sp;
    /** The watch that last said hello, or null. */
    volatile String connectedDevice;

    /** The custom watch face's JSON and picture (Base64) in the settings. */
    public static final String KEY_CWF_JSON = "wear_cwf_json";
    /**
     * Storing the picture as a Base64 string lets both values live in string preferences.
     * WearPlugin reads and writes the same keys.
     */
    public static final String KEY_CWF_IMAGE = "wear_cwf_image";

    /**
     * The action to run once the watch confirms, and the time the question was asked. confirmed
     * compares that time with CONFIRMATION_VALIDITY_MS.
     */
    private static class Pending {
        final long time;
        final Runnable action;

        Pending(long time, Runnable action) {
            this.time = time;
            this.action = action;
        }
    }

    @Inject
    public DataHandlerMobile(AapsSchedulers aapsSchedulers, HasAndroidInjector injector, Context context, RxBus rxBus,
                             AAPSLogger aapsLogger, ResourceHelper rh, SP sp, Config config,
                             IobCobCalculator iobCobCalculator, AppRepository repository,
                             GlucoseStatusProvider glucoseStatusProvider, ProfileFunction profileFunction,
                             ProfileUtil profileUtil, Loop loop, ProcessedDeviceStatusData processedDeviceStatusData,
                             ReceiverStatusStore receiverStatusStore, QuickWizard quickWizard,
                             DefaultValueHelper defaultValueHelper, TrendCalculator trendCalculator, DateUtil dateUtil,
                             ConstraintsChecker constraintChecker, UserEntryLogger uel, ActivePlugin activePlugin,
                             CommandQueue commandQueue, FabricPrivacy fabricPrivacy, UiInteraction uiInteraction,
                             PersistenceLayer persistenceLayer, ImportExportPrefs importExportPrefs,
                             DecimalFormatter decimalFormatter) {
        this.aapsSchedulers = aapsSchedulers;
        this.injector = injector;
        this.rxBus = rxBus;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.sp = sp;
        this.iobCobCalculator = iobCobCalculator;
        this.repository = repository;
        this.glucoseStatusProvider = glucoseStatusProvider;
        this.profileFunction = profileFunction;
        this.profileUtil = profileUtil;
        this.loop = loop;
        this.defaultValueHelper = defaultValueHelper;
        this.dateUtil = dateUtil;
        this.constraintChecker = constraintChecker;
        this.uel = uel;
        this.activePlugin = activePlugin;
        this.commandQueue = commandQueue;
        this.fabricPrivacy = fabricPrivacy;
        this.decimalFormatter = decimalFormatter;
    }

    /** Starts taking the watch's messages. */
    public void start() {
        // Requests are handled on the io scheduler because the handlers block on database reads.
        // An exception from one payload is caught inside the subscriber and logged, so the
        // subscription survives for the next message. Reaching the error callback would end the
        // subscription.
        disposable.add(rxBus.toObservable(EventWearToMobile.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> {
                    try {
                        handle(event.payload);
                    } catch (Exception e) {
                        fabricPrivacy.logException(e);
                    }
                }, fabricPrivacy::logException));
    }

    public void stop() {
        disposable.clear();
        // Questions still waiting are dropped as well, so one asked before a stop cannot be
        // confirmed after a restart.
        pending.clear();
    }

    private void send(JSONObject payload) {
        rxBus.send(new EventMobileToWear(payload));
    }

    private static JSONObject message(String type) throws JSONException {
        return new JSONObject().put("type", type);
    }

    void handle(JSONObject request) throws JSONException {
        String type = request.optString("type");
        aapsLogger.debug(LTag.WEAR, "From the watch: " + type);
        // Only action requests, meaning the …PreCheck types and ActionConfirmed, need the
        // wear-control setting. Pings, data requests and dismissals pass without it. With the
        // setting off, the watch gets a ConfirmAction without an id explaining this, and nothing
        // is added to pending.
        if (type.endsWith("PreCheck") || type.equals("ActionConfirmed"))
            if (!sp.getBoolean(app.welmevo.core.utils.R.string.key_wear_control, false)) {
                send(message("ConfirmAction").put("title", rh.gs(app.welmevo.plugins.sync.R.string.wearcontrol_title))
                        .put("message", rh.gs(app.welmevo.plugins.sync.R.string.wearcontrol_summary)));
                return;
            }
        switch (type) {
            case "ActionPing":
                // A ping without a device gives "", so the fragment shows an empty name rather
                // than the no-watch text. The field is written here on the io thread and read by
                // the fragment on the main thread, which is why it is volatile.
                connectedDevice = request.optString("device");
                rxBus.send(new app.welmevo.plugins.sync.wear.WearPlugin.EventWearUpdateGui());
                resendData();
                break;
            case "ActionResendData":
                resendData();
                break;
            case "ActionGetCustomWatchface":
                // getJSONObject throws when customWatchface is missing, so nothing is stored in
                // that case and start's subscriber logs the error. The picture is stored as the
                // watch sent it, or as "" when it is absent.
                sp.putString(KEY_CWF_JSON, request.getJSONObject("customWatchface").toString());
                sp.putString(KEY_CWF_IMAGE, request.optString("image"));
                rxBus.send(new app.welmevo.plugins.sync.wear.WearPlugin.EventWearUpdateGui());
                break;
            case "ActionBolusPreCheck":
                // insulin defaults to 0, so a request with carbs only still passes on to the check
                // below.
                bolusPreCheck(request.optDouble("insulin", 0), carbs(request));
                break;
            case "ActionCarbsPreCheck":
                carbsPreCheck(carbs(request), request.optInt("carbsTimeShift", 0));
                break;
            case "ActionWizardPreCheck":
                // percentage defaults to 100, meaning the wizard's full result.
                wizardPreCheck(carbs(request), request.optInt("percentage", 100));
                break;
            case "ActionTempTargetPreCheck":
                tempTargetPreCheck(request);
                break;
            case "ActionConfirmed":
                confirmed(request.optString("id"));
                break;
            case "ActionDismissed":
                // Removing the entry means a later confirmation with this id finds nothing and is
                // refused.
                pending.remove(request.optString("id"));
                break;
            default:
                aapsLogger.debug(LTag.WEAR, "Unknown request of the watch: " + type);
        }
    }

    /**
     * Caps the requested grams at the max-carbs setting, which defaults to 48, and truncates to an
     * int. For example, 60.7 gives 48 and 12.9 gives 12. A request without carbs gives 0.
     */
    private int carbs(JSONObject request) {
        return (int) Math.min(request.optDouble("carbs", 0),
                sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxcarbs, 48.0));
    }

    public String getConnectedDevice() {
        return connectedDevice;
    }

    /** Sends the watch the custom watch face of the settings, or tells it to show its default one. */
    public void sendCustomWatchface() throws JSONException {
        String json = sp.getString(KEY_CWF_JSON, "");
        // An empty stored JSON means no custom face, so the watch is told to use its default one.
        // Otherwise the stored text is parsed again so it travels as a JSON object, with the
        // picture as Base64 text.
        if (json.isEmpty()) send(message("CustomWatchfaceDefault"));
        else send(message("CustomWatchface").put("customWatchface", new JSONObject(json))
                .put("image", sp.getString(KEY_CWF_IMAGE, "")));
    }

    /** Asks the watch for the custom watch face it shows. */
    public void requestCustomWatchface() throws JSONException {
        send(message("ActionRequestCustomWatchface"));
    }

    public void openSettingsOnWear() throws JSONException {
        send(message("OpenSettings"));
    }

    /** Sends the watch the last reading, the status and the readings of its graph. */
    public void resendData() throws JSONException {
        // Sent as three separate messages in this order. A JSONException in one of them stops the
        // ones after it.
        sendBg();
        sendStatus();
        sendGraphData();
    }

    void sendBg() throws JSONException {
        // blockingGet waits for the database. If there is no reading at all, nothing is sent.
        GlucoseValue last = repository.getLastGlucoseValue().blockingGet();
        if (last == null) return;
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(true);
        // Without a glucose status, both delta and avgDelta go out as 0.
        double delta = status == null ? 0.0 : status.delta;
        // The sign is added by hand and only the absolute value is converted. A delta of −4 gives
        // "-" followed by the user-unit text for 4, and a delta of 0 gives "+".
        send(message("SingleBg").put("timestamp", last.getTimestamp()).put("sgv", last.getValue())
                .put("sgvString", profileUtil.fromMgdlToStringInUnits(last.getValue()))
                .put("direction", last.getTrendArrow().name())
                .put("delta", delta)
                .put("deltaString", (delta >= 0 ? "+" : "-") + profileUtil.fromMgdlToStringInUnits(Math.abs(delta)))
                .put("avgDelta", status == null ? 0.0 : status.shortAvgDelta)
                .put("units", profileUtil.getUnits() == GlucoseUnit.MMOL ? "mmol" : "mg/dl")
                .put("lowLine", defaultValueHelper.determineLowLine())
                .put("highLine", defaultValueHelper.determineHighLine()));
    }

    void sendStatus() throws JSONException {
        long now = dateUtil.now();
        Profile profile = profileFunction.getProfile(now);
        // The profile name and loop state are always sent. IOB and the current basal are added
        // only when a profile is active now.
        JSONObject status = message("Status").put("profile", profileFunction.getProfileName())
                .put("loopEnabled", loop.isEnabled());
        if (profile != null) {
            IobTotal iob = iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile);
            // iobDetail packs bolus and basal IOB as "(bolus|basal)", each with two decimals.
            status.put("iobSum", decimalFormatter.to2Decimal(iob.getIob()))
                    .put("iobDetail", "(" + decimalFormatter.to2Decimal(iob.bolusIob) + "|"
                            + decimalFormatter.to2Decimal(iob.basalIob) + ")")
                    .put("currentBasal", decimalFormatter.to2Decimal(profile.getBasal(now)));
        }
        AutosensDataObject autosens = iobCobCalculator.getLastAutosensData("Wear");
        // COB is rounded to whole grams with a "g" suffix, or shown as "--" when there is no
        // autosens data yet.
        status.put("cob", autosens == null ? "--" : Math.round(autosens.cob) + "g");
        Pump pump = activePlugin.getActivePump();
        // Reservoir and battery are left out when there is no active pump.
        if (pump != null)
            status.put("reservoir", pump.getReservoirLevel()).put("battery", pump.getBatteryLevel());
        send(status);
    }

    void sendGraphData() throws JSONException {
        long now = dateUtil.now();
        JSONArray entries = new JSONArray();
        // Raw mg/dL values from the last five hours up to now, unlike sendBg, which also sends a
        // text converted to the user's units.
        for (GlucoseValue value : repository.getBgReadingsDataFromTimeToTime(now - GRAPH_HISTORY_MS, now).blockingGet())
            entries.put(new JSONObject().put("timestamp", value.getTimestamp()).put("sgv", value.getValue()));
        send(message("GraphData").put("entries", entries));
    }

    /** Asks the watch to confirm; what it confirms in time is done. */
    private void confirm(String title, String text, Runnable action) throws JSONException {
        // A random id for each question lets several wait at once and ties the watch's answer to
        // exactly one action. The time is stored for the validity check.
        String id = UUID.randomUUID().toString();
        pending.put(id, new Pending(dateUtil.now(), action));
        send(message("ConfirmAction").put("id", id).put("title", title).put("message", text));
    }

    private void error(String text) throws JSONException {
        // Uses the same ConfirmAction message but without an id. A confirmation of it looks up "",
        // finds nothing pending, and gets this error again.
        send(message("ConfirmAction").put("title", rh.gs(R.string.wear)).put("message", text));
    }

    private void confirmed(String id) throws JSONException {
        // remove rather than get, so each id runs at most once even if the watch confirms twice.
        // Expired entries are removed too, and the watch gets an error. Example: asked at t and
        // confirmed at t + 6 min gives 360 000 > 300 000, so the action is refused.
        Pending action = pending.remove(id);
        if (action == null || dateUtil.now() - action.time > CONFIRMATION_VALIDITY_MS) {
            error(rh.gs(R.string.no_action_selected));
            return;
        }
        // The action runs on the io thread that delivered the confirmation.
        action.action.run();
    }

    private String pumpOrProfileMissing() {
        // Bolus and wizard requests are refused outright without an active pump and profile. Carbs
        // and temporary targets skip this check.
        if (activePlugin.getActivePump() == null || profileFunction.getProfile() == null)
            return rh.gs(R.string.pump_not_initialized_profile_not_set);
        return null;
    }

    private void bolusPreCheck(double insulin, int carbs) throws JSONException {
        String missing = pumpOrProfileMissing();
        if (missing != null) {
            error(missing);
            return;
        }
        // Constraints are applied before asking, so the watch confirms the amount that will really
        // be given. A request capped to 0 with no carbs is refused.
        double insulinAfterConstraints = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        if (insulinAfterConstraints <= 0 && carbs <= 0) {
            error(rh.gs(R.string.no_action_selected));
            return;
        }
        List<String> lines = new ArrayList<>();
        if (insulinAfterConstraints > 0)
            lines.add(rh.gs(R.string.bolus) + ": " + decimalFormatter.to2Decimal(insulinAfterConstraints) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
        // A warning line is added when the constraints changed the amount by more than 0.01 U. For
        // example, asking for 5 U with 3 U allowed shows both values.
        if (Math.abs(insulinAfterConstraints - insulin) > 0.01)
            lines.add(rh.gs(R.string.bolus_constraint_applied_warn, insulin, insulinAfterConstraints));
        if (carbs > 0) lines.add(rh.gs(R.string.carbs) + ": " + carbs + " " + rh.gs(R.string.shortgram));
        // The lambda captures the constrained amount, and deliver checks it against the
        // constraints once more.
        confirm(rh.gs(R.string.bolus), String.join("\n", lines), () -> deliver(insulinAfterConstraints, carbs, 0));
    }

    /** Has the pump give the bolus (or records the carbs), as the phone's dialogs do; tells the watch the result. */
    private void deliver(double insulin, int carbs, long carbsTimeShiftMs) {
        // Constraints are applied again at delivery and the lower value is given, so the limits in
        // force at confirmation time still hold.
        double allowed = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
        detailedBolusInfo.insulin = Math.min(insulin, allowed);
        detailedBolusInfo.carbs = carbs;
        // The time shift moves the whole entry. It is 0 for bolus and wizard requests, and for
        // carbs it is minutes × 60 000, so 15 min gives 900 000 ms.
        detailedBolusInfo.timestamp = dateUtil.now() + carbsTimeShiftMs;
        detailedBolusInfo.notes = SOURCE;
        // Only the non-zero parts are logged as user entries, so a carbs-only delivery logs no
        // bolus.
        if (detailedBolusInfo.insulin > 0)
            uel.log(UserEntry.Action.BOLUS, SOURCE, null, new ValueWithUnit(
                    decimalFormatter.to2Decimal(detailedBolusInfo.insulin), ValueWithUnit.Unit.INSULIN));
        if (carbs > 0)
            uel.log(UserEntry.Action.CARBS, SOURCE, null, new ValueWithUnit(String.valueOf(carbs),
                    ValueWithUnit.Unit.GRAMS));
        // The queue carries out the bolus later. Its callback sends the watch the success flag,
        // the insulin actually delivered and the result's comment as text.
        commandQueue.bolus(detailedBolusInfo, new Callback() {
            @Override
            public void run() {
                try {
                    send(message("BolusResult").put("success", result.success)
                            .put("insulin", result.bolusDelivered).put("message", String.valueOf(result.comment)));
                } catch (JSONException e) {
                    fabricPrivacy.logException(e);
                }
            }
        });
    }

    private void carbsPreCheck(int carbs, int carbsTimeShiftMinutes) throws JSONException {
        // Zero or negative grams are refused before anything is asked.
        if (carbs <= 0) {
            error(rh.gs(R.string.no_action_selected));
            return;
        }
        // The time shift is shown only when it is not zero. For example, 20 g with −15 gives the
        // carbs line followed by " (-15 min)".
        String text = rh.gs(R.string.carbs) + ": " + carbs + " " + rh.gs(R.string.shortgram)
                + (carbsTimeShiftMinutes != 0 ? " (" + carbsTimeShiftMinutes + " min)" : "");
        confirm(rh.gs(R.string.carbs), text, () -> deliver(0, carbs, carbsTimeShiftMinutes * 60_000L));
    }

    private void wizardPreCheck(int carbs, int percentage) throws JSONException {
        String missing = pumpOrProfileMissing();
        if (missing != null) {
            error(missing);
            return;
        }
        long now = dateUtil.now();
        Profile profile = profileFunction.getProfile();
        GlucoseValue last = repository.getLastGlucoseValue().blockingGet();
        // The last reading feeds the wizard only if it is less than 15 minutes (900 000 ms) old.
        // Otherwise 0 is passed as BG and useBg is false.
        boolean useBg = last != null && now - last.getTimestamp() < 15 * 60_000L;
        AutosensDataObject autosens = iobCobCalculator.getLastAutosensData("Wear wizard");
        IobTotal iob = iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile);
        // COB comes from the last autosens data, or 0 when there is none. Bolus and basal IOB come
        // from one calculation at now.
        BolusWizard wizard = new BolusWizard(injector).doCalc(profile, profileFunction.getProfileName(), null, carbs,
                autosens == null ? 0.0 : autosens.cob, useBg ? last.getValue() : 0.0, 0.0, iob.bolusIob, iob.basalIob,
                0.0, percentage, useBg, autosens != null, true, true, false, false, false, SOURCE, 0);
        // A wizard result of no insulin and no carbs leaves nothing to confirm.
        if (wizard.insulinAfterConstraints <= 0 && carbs <= 0) {
            error(rh.gs(R.string.no_action_selected));
            return;
        }
        // On confirmation, the wizard's calculation record is stored with the confirmation time
        // before the bolus is queued. The insulin is the amount computed at pre-check, which
        // deliver caps again.
        confirm(rh.gs(R.string.boluswizard), String.join("\n", wizard.confirmationLines()), () -> {
            repository.insertOrUpdate(wizard.createBolusCalculatorResult(dateUtil.now()));
            deliver(wizard.insulinAfterConstraints, carbs, 0);
        });
    }

    /**
     * command: MANUAL (low and high in the units the watch says), PRESET_ACTIVITY, PRESET_HYPO,
     * PRESET_EATING or CANCEL; duration in minutes.
     */
    private void tempTargetPreCheck(JSONObject request) throws JSONException {
        String command = request.optString("command");
        int duration = request.optInt("duration", 0);
        TemporaryTarget.Reason reason;
        double low;
        double high;
        switch (command) {
            case "CANCEL":
                // Cancelling needs no range or duration, so it is confirmed straight away and
                // skips every check below.
                confirm(rh.gs(app.welmevo.ui.R.string.temp_target_short),
                        rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_cancel_message), this::cancelTempTarget);
                return;
            case "PRESET_ACTIVITY":
                reason = TemporaryTarget.Reason.ACTIVITY;
                // Each preset converts its value from the user's units to mg/dL, sets low and high
                // to the same value, and replaces the watch's duration with the preset's own.
                low = high = profileUtil.fromUnitsToMgdl(defaultValueHelper.determineActivityTT());
                duration = defaultValueHelper.determineActivityTTDuration();
                break;
            case "PRESET_HYPO":
                reason = TemporaryTarget.Reason.HYPOGLYCEMIA;
                low = high = profileUtil.fromUnitsToMgdl(defaultValueHelper.determineHypoTT());
                duration = defaultValueHelper.determineHypoTTDuration();
                break;
            case "PRESET_EATING":
                reason = TemporaryTarget.Reason.EATING_SOON;
                low = high = profileUtil.fromUnitsToMgdl(defaultValueHelper.determineEatingSoonTT());
                duration = defaultValueHelper.determineEatingSoonTTDuration();
                break;
            case "MANUAL":
                boolean watchMgdl = request.optBoolean("isMgdl", true);
                // A manual range is accepted only when the watch and the phone use the same unit,
                // because the values are converted with the phone's unit.
                if (watchMgdl != (profileUtil.getUnits() == GlucoseUnit.MGDL)) {
                    error(rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_unit_error));
                    return;
                }
                reason = TemporaryTarget.Reason.CUSTOM;
                low = profileUtil.fromUnitsToMgdl(request.optDouble("low", 0));
                // A missing high falls back to low, which gives a single-value target.
                high = profileUtil.fromUnitsToMgdl(request.optDouble("high", request.optDouble("low", 0)));
                // Limits are in mg/dL: low from 72 to 180, high from low up to 270. For example,
                // 80–120 passes, a low of 60 fails the first check, and 150–140 fails the second.
                if (low < 72 || low > 180) {
                    error(rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_min_bg_error));
                    return;
                }
                if (high < low || high > 270) {
                    error(rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_max_bg_error));
                    return;
                }
                break;
            default:
                error(rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_preset_error));
                return;
        }
        // Checked after the switch so it also covers the presets' durations. Zero or less is
        // refused.
        if (duration <= 0) {
            error(rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_zero_message));
            return;
        }
        // The lambda below needs an effectively final value, and duration is reassigned in the
        // switch, so it is copied here.
        int minutes = duration;
        // Shown as one value when low equals high, otherwise as "low - high", both in the user's
        // units.
        String range = profileUtil.fromMgdlToStringInUnits(low)
                + (high != low ? " - " + profileUtil.fromMgdlToStringInUnits(high) : "");
        confirm(rh.gs(app.welmevo.ui.R.string.temp_target_short),
                rh.gs(app.welmevo.plugins.sync.R.string.wear_action_tempt_manual_range_message, range, minutes),
                () -> {
                    // The target starts at confirmation time, with values in mg/dL and the
                    // duration in ms. For example, 60 min gives 3 600 000.
                    repository.insertOrUpdate(new TemporaryTarget(dateUtil.now(), reason, high, low, minutes * 60_000L));
                    // The user entry records the rounded mg/dL value or range and the minutes.
                    uel.log(UserEntry.Action.TT, SOURCE, null, new ValueWithUnit(Math.round(low)
                                    + (high != low ? " - " + Math.round(high) : ""), ValueWithUnit.Unit.MGDL),
                            new ValueWithUnit(String.valueOf(minutes), ValueWithUnit.Unit.MINUTE));
                });
    }

    /** Ends the target running now. */
    private void cancelTempTarget() {
        long now = dateUtil.now();
        // Targets from the last 24 hours are searched, and only those running now are changed:
        // started at or before now and ending after now. Each is rewritten with the same id and
        // fields but a duration of now − start, so it ends at this instant. For example, a
        // 60-minute target started 40 minutes ago gets 2 400 000 ms.
        for (TemporaryTarget running : repository.getTemporaryTargetsFromTime(now - 24 * 3600_000L).blockingGet()) {
            if (running.getTimestamp() > now || running.getTimestamp() + running.getDuration() <= now) continue;
            repository.insertOrUpdate(new TemporaryTarget(running.getId(), running.getVersion(),
                    running.getDateCreated(), true, null, running.getInterfaceIDs_backing(), running.getTimestamp(),
                    running.getUtcOffset(), running.getReason(), running.getHighTarget(), running.getLowTarget(),
                    now - running.getTimestamp()));
        }
        // The cancellation is logged even when no target was running.
        uel.log(UserEntry.Action.CANCEL_TT, SOURCE, null);
    }
}
