/*
 * Drives the Combo for the app's pump interface, with RuffyScripter doing the menu work. Each pump
 * command goes through run(), which shows its activity on the bus and turns a CommandException
 * into false, keeping the message in lastError. run() also posts the warnings collected along the
 * way. Commands reread pumpState after acting, and ComboFragment draws the volatile fields they
 * set. Temp basals and profile rates are rounded to the pump's steps before they are sent, and the
 * rounded values are what gets recorded or compared.
 */
package info.lorbelio.pump.combo;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.combo.events.EventComboPumpUpdateGui;
import info.lorbelio.pump.combo.ruffyscripter.BolusProgressReporter;
import info.lorbelio.pump.combo.ruffyscripter.PumpWarningCodes;
import info.lorbelio.pump.combo.ruffyscripter.RuffyScripter;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Accu-Chek Combo, driven through its menus by the ruffy app (RuffyScripter). Boluses are
 * recorded from the pump's bolus history, with the pump's time as their id; temp basals as they
 * are set. The warnings the pump raises are confirmed on it and shown as notifications.
 */
@Singleton
public class ComboPlugin extends PluginBase implements Pump {
    /**
     * Upper bounds for the clamping in setTempBasalPercent: 500 % and 24 hours in minutes.
     */
    static final int MAX_TBR_PERCENT = 500;
    static final int MAX_TBR_MINUTES = 24 * 60;

    private final RxBus rxBus;
    private final ProfileFunction profileFunction;
    private final SP sp;
    private final CommandQueue commandQueue;
    private final PumpSync pumpSync;
    private final DateUtil dateUtil;
    private final RuffyScripter ruffyScripter;
    private final UiInteraction uiInteraction;

    /**
     * Commands write these while they run and ComboFragment reads them on the main thread, hence
     * volatile. pumpState stays null until a readState succeeds, and basalProfile stays null until
     * a profile is read or set.
     */
    volatile RuffyScripter.PumpState pumpState;
    volatile double[] basalProfile;
    volatile String activity = "";
    volatile long lastConnection = 0L;
    volatile long lastBolusTime = 0L;
    volatile double lastBolusAmount = 0.0;
    volatile int bolusesDelivered = 0;
    volatile int tbrsSet = 0;
    /**
     * Message of the last failed command; a success leaves it unchanged, so failed() and the
     * no-bolus comment show the latest failure.
     */
    private volatile String lastError = "";
    /**
     * Pump-clock time of the newest recorded bolus. Because it starts at 0, the first history read
     * takes every entry the pump lists; only run actions touch it.
     */
    private long lastHistoryTime = 0L;

    /**
     * Lets a pump step throw the checked CommandException so that run can catch it.
     */
    private interface Action {
        void run() throws RuffyScripter.CommandException;
    }

    @Inject
    public ComboPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus, ResourceHelper rh,
                       ProfileFunction profileFunction, SP sp, CommandQueue commandQueue, PumpSync pumpSync,
                       DateUtil dateUtil, RuffyScripter ruffyScripter, UiInteraction uiInteraction) {
        // Links the plugin to ComboFragment as its tab and to pref_combo as its settings.
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(ComboFragment.class.getName())
                        .pluginIcon(R.drawable.ic_combo)
                        .pluginName(R.string.combopump)
                        .shortName(R.string.combopump_shortname)
                        .description(R.string.description_pump_combo)
                        .preferencesId(R.xml.pref_combo),
                aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.profileFunction = profileFunction;
        this.sp = sp;
        this.commandQueue = commandQueue;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
        this.ruffyScripter = ruffyScripter;
        this.uiInteraction = uiInteraction;
    }

    @Override
    protected void onStart() {
        // Binding only asks the system for ruffy's service; commands fail until the service is
        // connected and a link to the pump is up.
        ruffyScripter.bind();
    }

    @Override
    protected void onStop() {
        // unbind disconnects from the pump before it releases the service.
        ruffyScripter.unbind();
    }

    public boolean isInitialized() {
        // A successful getPumpStatus sets both fields; setNewBasalProfile also sets basalProfile.
        return pumpState != null && basalProfile != null;
    }

    public String serial() {
        return ruffyScripter.pumpSerial();
    }

    @Override
    public boolean isConnected() {
        return ruffyScripter.isConnected();
    }

    @Override
    public void connect(String reason) {
        // reason is unused; RuffyScripter.connect does nothing when ruffy is not bound or a link
        // is already up.
        ruffyScripter.connect();
    }

    @Override
    public void disconnect(String reason) {
        ruffyScripter.disconnect();
    }

    @Override
    public void stopConnecting() {
        // Same as disconnect: the link is closed rather than a pending attempt being aborted.
        ruffyScripter.disconnect();
    }

    @Override
    public long lastDataTime() {
        // Stays 0 until a command first succeeds.
        return lastConnection;
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    @Override
    public boolean isRefillingCapable() {
        return true;
    }

    @Override
    public boolean isBatteryReplaceable() {
        return true;
    }

    private void setActivity(String status) {
        activity = status;
        // Every change, including the return to "", is posted so ComboFragment redraws.
        rxBus.send(new EventComboPumpUpdateGui(status));
    }

    /** Runs the action on the pump, showing what it does; false, with the error kept, when it failed. */
    private boolean run(String status, Action action) {
        // Shown before the action so the tab says what is running while the pump is busy.
        setActivity(status);
        try {
            action.run();
            // Only a command that went through counts as contact with the pump.
            lastConnection = dateUtil.now();
            return true;
        } catch (RuffyScripter.CommandException e) {
            lastError = e.getMessage();
            return false;
        } finally {
            // Warnings are posted whether or not the action failed, since a failed command may
            // have confirmed some on the way; after that, the activity goes back to idle.
            showWarnings();
            setActivity("");
        }
    }

    private void readState() throws RuffyScripter.CommandException {
        pumpState = ruffyScripter.readPumpState();
    }

    /** Shows each warning the pump raised, by the text of its code, or its name in PumpWarningCodes. */
    private void showWarnings() {
        for (int code : ruffyScripter.takeWarnings()) {
            // Three codes have their own text and notification id. Any other code is shown under
            // the plugin's name id as "W<code> <name>", with an empty name when no constant
            // matches.
            int text = code == PumpWarningCodes.CARTRIDGE_LOW ? R.string.combo_pump_cartridge_low_warrning
                    : code == PumpWarningCodes.BATTERY_LOW ? R.string.combo_pump_battery_low_warrning
                    : code == PumpWarningCodes.TBR_CANCELLED ? R.string.combo_pump_tbr_cancelled_warrning : 0;
            if (text != 0) uiInteraction.addNotification(text, rh.gs(text), Notification.NORMAL);
            else uiInteraction.addNotification(R.string.combopump, "W" + code + " " + warningName(code),
                    Notification.NORMAL);
        }
    }

    static String warningName(int code) {
        // Scans the public constants of PumpWarningCodes by reflection and returns the name of the
        // first one whose value equals code, or "" when none does.
        for (Field field : PumpWarningCodes.class.getFields()) {
            try {
                if (field.getInt(null) == code) return field.getName();
            } catch (IllegalAccessException e) {
                // the codes are public
            }
        }
        return "";
    }

    /** Records the boluses the pump's history holds since the last read, the newest of the type; returns its amount. */
    private double recordNewBoluses(Bolus.Type type) throws RuffyScripter.CommandException {
        // Entries come newest first, so the loop walks from the oldest upward; the pump time
        // serves as both the bolus's time and its pump id.
        List<RuffyScripter.Bolus> boluses = ruffyScripter.readBolusHistory(lastHistoryTime);
        for (int i = boluses.size() - 1; i >= 0; i--) {
            RuffyScripter.Bolus bolus = boluses.get(i);
            // Only the newest entry, at index 0, gets the given type; older ones are recorded as
            // NORMAL.
            pumpSync.addBolus(bolus.timestamp, bolus.amount, i == 0 ? type : Bolus.Type.NORMAL, bolus.timestamp,
                    PumpType.ACCU_CHEK_COMBO, serial());
            // Advanced for each entry, so the next read asks only for later ones.
            lastHistoryTime = Math.max(lastHistoryTime, bolus.timestamp);
            lastBolusTime = bolus.timestamp;
            lastBolusAmount = bolus.amount;
        }
        // Returns 0 when the pump lists nothing newer than lastHistoryTime.
        return boluses.isEmpty() ? 0.0 : boluses.get(0).amount;
    }

    /** Reads the pump's state, its basal profile when not known yet, and the boluses given since the last read. */
    @Override
    public void getPumpStatus(String reason) {
        run(rh.gs(R.string.combo_pump_action_refreshing), () -> {
            readState();
            // Read only while it is unknown; after that, setNewBasalProfile keeps it current.
            if (basalProfile == null) basalProfile = ruffyScripter.readBasalProfile();
            // Boluses given on the pump since the last read are recorded here, all as NORMAL.
            recordNewBoluses(Bolus.Type.NORMAL);
        });
    }

    public void stopBolusDelivering() {
        // Only sets a flag, so this returns at once; deliverBolus's loop sees it at the next menu
        // and presses BACK.
        ruffyScripter.cancelBolus();
    }

    /**
     * Maps RuffyScripter's progress reports to the tab's activity line and, during delivery, to
     * the overview's bolus progress. DELIVERED changes nothing here, and run clears the line
     * afterwards.
     */
    private void bolusProgress(double insulin, BolusProgressReporter.State state, int percent, double given) {
        switch (state) {
            case PROGRAMMING:
                setActivity(rh.gs(R.string.combo_programming_bolus));
                break;
            case DELIVERING:
                setActivity(rh.gs(R.string.combo_pump_action_bolusing, insulin, percent));
                // The percent is capped at 99, so these reports never show the bar as complete.
                rxBus.send(new EventOverviewBolusProgress(
                        rh.gs(info.lorbelio.pump.dana.R.string.overview_bolusprogress_delivered, given),
                        Math.min(99, percent)));
                break;
            case STOPPING:
                setActivity(rh.gs(R.string.bolusstopping));
                break;
            case STOPPED:
                setActivity(rh.gs(R.string.bolusstopped));
                break;
            default:
                break;
        }
    }

    /** Gives the bolus, then records what the pump's history holds, also when the delivery broke off. */
    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        double insulin = detailedBolusInfo.insulin;
        // An array, so the lambda can write the amount the history shows.
        double[] delivered = {0.0};
        boolean ok = true;
        // A treatment with no insulin skips the pump and leaves ok true and delivered at 0.
        if (insulin > 0) {
            ok = run(rh.gs(R.string.combo_pump_action_bolusing, insulin, 0), () -> {
                try {
                    ruffyScripter.deliverBolus(insulin,
                            (state, percent, given) -> bolusProgress(insulin, state, percent, given));
                } finally {
                    // In finally, so a delivery that fails partway still records what the pump's
                    // history lists; the exception then passes on to run, which returns false.
                    delivered[0] = recordNewBoluses(detailedBolusInfo.bolusType);
                }
                // Counted, with the state reread, only when deliverBolus returned normally, which
                // includes a cancelled delivery.
                bolusesDelivered++;
                readState();
            });
        }
        // Carbs are recorded at the treatment's time whatever happened to the bolus.
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    PumpType.ACCU_CHEK_COMBO, serial());
        // For example, a 2.0 U request stopped at 1.2 U gives success false, enacted true and a
        // partial comment for 1.2 of 2.0. A carbs-only treatment is complete, since 0 equals 0.
        boolean complete = Math.abs(delivered[0] - insulin) < 0.01;
        PumpEnactResult result = new PumpEnactResult(injector).success(ok && complete).enacted(delivered[0] > 0)
                .bolusDelivered(delivered[0]);
        // Insulin was asked for but nothing was delivered, so the comment carries the last
        // failure's message.
        if (delivered[0] == 0 && !complete) return result.comment(rh.gs(R.string.combo_error_no_bolus_delivered, lastError));
        return complete ? result : result.comment(rh.gs(R.string.combo_error_partial_bolus_delivered, delivered[0], insulin));
    }

    private PumpEnactResult failed() {
        // Reports the message that run kept from its last failure.
        return new PumpEnactResult(injector).success(false).enacted(false).comment(lastError);
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // Copied once so a command that replaces pumpState cannot change the rate between the
        // check and its use.
        RuffyScripter.PumpState state = pumpState;
        // Without a known, positive base rate there is nothing to divide by.
        if (state == null || state.basalRate <= 0) return failed();
        // For example, 1.2 U/h on a base of 0.8 U/h asks for 150 %.
        PumpEnactResult result = setTempBasalPercent((int) Math.round(absoluteRate / state.basalRate * 100),
                durationInMinutes);
        // Converted back from the percent actually set, so 140 % of 0.8 U/h reports 1.12 U/h.
        return result.success ? result.absolute(state.basalRate * result.percent / 100) : result;
    }

    /** The Combo sets temp basals in steps of 10 % up to 500 %, for steps of 15 minutes up to 24 hours. */
    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        // Rounded to the nearest 10 % and clamped to 0 to 500, so 94 gives 90 and 640 gives 500.
        int rounded = Math.max(0, Math.min(MAX_TBR_PERCENT, (int) Math.round(percent / 10.0) * 10));
        // A result of 100 % means no temp basal, so requests from 95 to 104 % end the running one
        // instead.
        if (rounded == 100) return cancelTempBasal();
        // Rounded to the nearest 15 minutes, at least 15 and at most 1440, so 40 gives 45 and 5
        // gives 15.
        int minutes = Math.max(15, Math.min(MAX_TBR_MINUTES, (int) Math.round(durationInMinutes / 15.0) * 15));
        // readState runs inside the action so the tab shows the new temp basal; if either step
        // fails, this returns failed() without recording anything.
        if (!run(rh.gs(R.string.combo_pump_action_setting_tbr, rounded, minutes), () -> {
            ruffyScripter.setTbr(rounded, minutes);
            readState();
        })) return failed();
        long now = dateUtil.now();
        // Recorded at the current time, which also serves as its pump id, with the rounded values
        // rather than the requested ones.
        pumpSync.startTemporaryBasal(now, rounded, minutes * 60_000L, false, TemporaryBasal.Type.NORMAL, now,
                PumpType.ACCU_CHEK_COMBO, serial());
        tbrsSet++;
        return new PumpEnactResult(injector).success(true).enacted(true).percent(rounded).isPercent(true)
                .duration(minutes);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        RuffyScripter.PumpState state = pumpState;
        // There is nothing to cancel when the last read state shows 100 %; an unknown state still
        // goes to the pump.
        if (state != null && !state.isTempBasalInProgress())
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        if (!run(rh.gs(R.string.combo_pump_action_cancelling_tbr), () -> {
            // 100 % ends the running temp basal, and setTbr enters no duration for it.
            ruffyScripter.setTbr(100, 0);
            readState();
        })) return failed();
        long now = dateUtil.now();
        // now serves as both the end time and the pump id.
        pumpSync.stopTemporaryBasal(now, now, PumpType.ACCU_CHEK_COMBO, serial());
        return new PumpEnactResult(injector).success(true).enacted(true).isTempCancel(true);
    }

    /** The profile's hourly rates in the Combo's steps: 0.01 U/h below 1 U/h, 0.05 U/h above. */
    double[] pumpRates(Profile profile) {
        double[] rates = new double[24];
        // Each hour's rate is sampled at that hour of today, counted in milliseconds from the
        // start of the day.
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++) {
            double rate = profile.getBasal(midnight + hour * 3600_000L);
            // For example, 0.837 rounds to 0.84 and 1.23 rounds to 1.25; the outer rounding to
            // hundredths removes the floating-point residue of the multiplication.
            double step = rate < 1.0 ? 0.01 : 0.05;
            rates[hour] = Math.round(Math.round(rate / step) * step * 100) / 100.0;
        }
        return rates;
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        // Rounded before run, so the pump receives, and basalProfile keeps, the same values that
        // isThisProfileSet compares against.
        double[] rates = pumpRates(profile);
        if (!run(rh.gs(R.string.combo_activity_setting_basal_profile), () -> {
            ruffyScripter.setBasalProfile(rates);
            // Kept only once setBasalProfile has returned; if readState then fails, basalProfile
            // stays updated but the result is failed().
            basalProfile = rates;
            readState();
        })) return failed();
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        double[] set = basalProfile;
        // An unknown profile, not yet read or set, counts as not set.
        if (set == null) return false;
        double[] wanted = pumpRates(profile);
        // Compared hour by hour within 0.001 U/h, since the wanted side has gone through the
        // pump's rate steps.
        for (int hour = 0; hour < 24; hour++) if (Math.abs(set[hour] - wanted[hour]) > 0.001) return false;
        return true;
    }
}
