/*
 * Drives the pump over a Bluetooth serial link, and publishes its state for the tab. Pairing runs
 * on its own thread, trades a PIN for a key, and stores the address, pump id and Base64 key in
 * preferences. connect starts a thread that opens a link with that key, reads the status and only
 * then publishes the link. Commands go through run, which uses the published link, reads the
 * status after each command and resets the activity display. Pairing first disconnects, so the two
 * never share a link. isPaired rests only on the stored key.
 */
package info.lorbelio.pump.combov2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.SystemClock;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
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
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import info.lorbelio.comboctl.ComboLink;
import info.lorbelio.comboctl.DisplayFrame;

import java.io.IOException;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Accu-Chek Combo, reached directly over Bluetooth serial (comboctl's ComboLink). It is paired
 * in ComboV2PairingActivity with the PIN the pump shows; the key of the pairing, the pump's address
 * and id are kept. Each connection opens a session with that key and reads the pump's state; the
 * pump's display frames are kept for the tab. Boluses are recorded with the pump's bolus number,
 * temp basals as they are set.
 */
@Singleton
public class ComboV2Plugin extends PluginBase implements Pump, ComboLink.Listener {
    static final String KEY_ADDRESS = "combov2_address";
    static final String KEY_PAIRING_KEY = "combov2_pairing_key";
    static final String KEY_PUMP_ID = "combov2_pump_id";
    /**
     * Wait between connection attempts, and between checks for a finished pairing.
     */
    static final long RETRY_DELAY = 1_000L;
    /**
     * Upper clamp for rounded temp basal percents in setTempBasalPercent.
     */
    static final int MAX_TBR_PERCENT = 500;
    /**
     * Upper clamp for temp basal durations, in minutes (24 hours).
     */
    static final int MAX_TBR_MINUTES = 24 * 60;

    public enum DriverState {
        NOT_PAIRED(R.string.combov2_not_paired),
        READY(R.string.combov2_ready),
        CONNECTING(R.string.combov2_establishing_bt_connection),
        CHECKING_PUMP(R.string.combov2_checking_pump),
        EXECUTING_COMMAND(R.string.combov2_executing_command),
        SUSPENDED(R.string.combov2_suspended),
        ERROR(R.string.combov2_error);

        /**
         * String resource the tab shows for this state.
         */
        public final int text;

        DriverState(int text) {
            this.text = text;
        }
    }

    /** What pairing tells the pairing screen, from the pairing's thread. */
    public interface PairingListener {
        /**
         * step numbers run from 1 to 5 in the order pair reports them.
         */
        void step(int text, int step);

        void pinRequested();

        void pinRefused();

        void finished();

        /**
         * reason is text ready to show, either the cancellation message or the error's message.
         */
        void aborted(String reason);
    }

    private final CommandQueue commandQueue;
    private final Context context;
    private final RxBus rxBus;
    private final ConstraintsChecker constraintChecker;
    private final SP sp;
    private final PumpSync pumpSync;
    private final DateUtil dateUtil;
    private final UiInteraction uiInteraction;
    private final AndroidPermission androidPermission;
    private final Config config;
    private final DecimalFormatter decimalFormatter;

    /** Each change of what the tab shows. */
    final Subject<Boolean> changes = PublishSubject.<Boolean>create().toSerialized();
    /**
     * Set through setState so that each change emits; it starts as READY or NOT_PAIRED depending
     * on the stored key.
     */
    volatile DriverState driverState;
    /**
     * Null until the first read and again after a new pairing; isInitialized and the tab's status
     * fields depend on it.
     */
    volatile ComboLink.Status status;
    /**
     * Read lazily by getPumpStatus and replaced by setNewBasalProfile; a new pairing clears it.
     */
    volatile double[] basalProfile;
    volatile DisplayFrame displayFrame;
    volatile String activity = "";
    volatile int progress = 0;
    volatile long lastConnection = 0L;
    volatile long lastBolusTime = 0L;
    volatile double lastBolusAmount = 0.0;
    /**
     * Non-null only after authentication and a first status read have succeeded; isConnected and
     * run go by it.
     */
    private volatile ComboLink link;
    /**
     * Keeps connect from starting a second loop thread while one is running.
     */
    private volatile boolean connecting = false;
    /**
     * Checked by the connect loop; set by disconnect and stopConnecting, and reset by connect.
     */
    private volatile boolean stopConnecting = false;
    /**
     * Hands PINs from the pairing screen to the blocked pairing thread; cancelPairing puts an
     * empty entry here to wake it.
     */
    private final BlockingQueue<String> pins = new LinkedBlockingQueue<>();
    /**
     * Exposed so that cancelPairing can close the pairing's link from another thread.
     */
    private volatile ComboLink pairingLink;
    private volatile boolean pairingCancelled = false;

    /**
     * Body of a pump command; run passes it the current link.
     */
    private interface Command {
        void run(ComboLink link) throws IOException;
    }

    @Inject
    public ComboV2Plugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                         CommandQueue commandQueue, Context context, RxBus rxBus, ConstraintsChecker constraintChecker,
                         SP sp, PumpSync pumpSync, DateUtil dateUtil, UiInteraction uiInteraction,
                         AndroidPermission androidPermission, Config config, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(ComboV2Fragment.class.getName())
                        .pluginIcon(R.drawable.ic_combov2)
                        .pluginName(R.string.combov2_plugin_name)
                        .shortName(R.string.combov2_plugin_shortname)
                        .description(R.string.combov2_plugin_description)
                        .preferencesId(R.xml.pref_combov2),
                aapsLogger, rh, injector);
        this.commandQueue = commandQueue;
        this.context = context;
        this.rxBus = rxBus;
        this.constraintChecker = constraintChecker;
        this.sp = sp;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
        this.uiInteraction = uiInteraction;
        this.androidPermission = androidPermission;
        this.config = config;
        this.decimalFormatter = decimalFormatter;
        // Initial state, taken from whether a pairing key is stored.
        driverState = isPaired() ? DriverState.READY : DriverState.NOT_PAIRED;
    }

    public boolean isPaired() {
        // The empty default means no key is stored, that is, not paired.
        return !sp.getString(KEY_PAIRING_KEY, "").isEmpty();
    }

    public String pumpId() {
        return sp.getString(KEY_PUMP_ID, "");
    }

    public String address() {
        return sp.getString(KEY_ADDRESS, "");
    }

    /**
     * Needs both the status and the basal profile, so a status read alone does not make it true.
     */
    public boolean isInitialized() {
        return status != null && basalProfile != null;
    }

    private void changed() {
        changes.onNext(true);
    }

    private void setState(DriverState state) {
        driverState = state;
        changed();
    }

    @Override
    public void displayFrame(DisplayFrame frame) {
        displayFrame = frame;
        changed();
    }

    @Override
    public void bolusProgress(double delivered, double total) {
        activity = rh.gs(R.string.combov2_delivering_bolus, delivered, total);
        // Percent done, rounded; for example, 1.5 of 4.0 U gives 38.
        progress = (int) Math.round(delivered * 100 / total);
        // Also sent on the bus so the overview's bolus dialog can follow the delivery.
        rxBus.send(new EventOverviewBolusProgress(
                rh.gs(info.lorbelio.pump.dana.R.string.overview_bolusprogress_delivered, delivered), delivered, total));
        changed();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // Null when there is no Bluetooth manager, which callers treat as no Bluetooth.
        return manager == null ? null : manager.getAdapter();
    }

    // pairing

    /** Pairs with the bonded Combo, the pump showing a PIN that providePin() gives back. */
    public void startPairing(PairingListener listener) {
        // Drops PINs left from an earlier attempt so they are not taken as answers to this
        // pairing.
        pins.clear();
        pairingCancelled = false;
        new Thread(() -> pair(listener), "ComboV2Pairing").start();
    }

    public void providePin(String pin) {
        pins.add(pin);
    }

    public void cancelPairing() {
        pairingCancelled = true;
        // pair may be blocked in take; this empty entry wakes it, and the flag then turns the
        // wake-up into a cancellation.
        pins.add("");
        ComboLink pairing = pairingLink;
        // Closes the link the pairing is using, if any.
        if (pairing != null) pairing.close();
    }

    private BluetoothDevice findPump() {
        BluetoothAdapter adapter = adapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        if (bonded != null) for (BluetoothDevice device : bonded) {
            String name = device.getName();
            // Takes the first bonded device whose name has the pump's prefix, so with several such
            // devices the set's order decides.
            if (name != null && name.startsWith(ComboLink.NAME_PREFIX)) return device;
        }
        return null;
    }

    private void pair(PairingListener listener) {
        try {
            listener.step(R.string.combov2_scanning_for_pump, 1);
            BluetoothDevice device = findPump();
            if (device == null) {
                listener.aborted(rh.gs(R.string.combov2_pairing_combo_scan_timeout_reached));
                return;
            }
            // Drops any current link and stops the connect loop before a pairing link is opened to
            // the same pump.
            disconnect("Pairing");
            listener.step(R.string.combov2_establishing_bt_connection, 2);
            // try-with-resources closes the pairing link on every outcome, including success; the
            // connection later opens its own link with the new key.
            try (ComboLink pairing = new ComboLink(device, this)) {
                pairingLink = pairing;
                listener.step(R.string.combov2_pairing_performing_handshake, 3);
                pairing.requestPairing();
                listener.step(R.string.combov2_pairing_pump_requests_pin, 4);
                listener.pinRequested();
                byte[] key;
                while (true) {
                    // Blocks until providePin or cancelPairing adds an entry.
                    String pin = pins.take();
                    if (pairingCancelled) throw new IOException("cancelled");
                    // A null key means the pump refused the PIN, and the loop asks again with no
                    // limit on attempts.
                    if ((key = pairing.pair(pin)) != null) break;
                    listener.pinRefused();
                }
                listener.step(R.string.combov2_pairing_finishing, 5);
                sp.putString(KEY_ADDRESS, device.getAddress());
                sp.putString(KEY_PUMP_ID, pairing.getPumpId());
                // The key is written after the address and id; the connect loop waits on isPaired,
                // which tests only the key, so it finds both already stored.
                sp.putString(KEY_PAIRING_KEY, Base64.getEncoder().encodeToString(key));
                // Forgets the previous pump's data so isInitialized stays false until this pump
                // has been read.
                status = null;
                basalProfile = null;
                pumpSync.connectNewPump();
                setState(DriverState.READY);
                listener.finished();
            }
        } catch (IOException | InterruptedException e) {
            aapsLogger.error(LTag.PUMP, "Pairing failed: " + e.getMessage());
            // A cancellation reports the cancelled text rather than the exception's message.
            listener.aborted(pairingCancelled ? rh.gs(R.string.combov2_pairing_cancelled)
                    : rh.gs(R.string.combov2_pairing_failed_due_to_error, e.getMessage()));
        } finally {
            // Cleared on every outcome so that a later cancelPairing does not close a finished
            // link.
            pairingLink = null;
        }
    }

    // connection

    @Override
    public boolean isConnected() {
        return link != null;
    }

    /**
     * Connects, retrying until it succeeds or stopConnecting(): a session with the pairing's key, and
     * the pump's state. Before the pump is paired, it waits for the pairing.
     */
    @Override
    public synchronized void connect(String reason) {
        // synchronized together with the loop's publication and disconnect, so two threads cannot
        // both start a loop or replace the link.
        if (connecting || link != null) return;
        connecting = true;
        // Reset so that a stop request from an earlier disconnect does not end the new loop at
        // once.
        stopConnecting = false;
        new Thread(this::connectLoop, "ComboV2Connect").start();
    }

    private void connectLoop() {
        try {
            while (!stopConnecting && link == null) {
                // Not paired yet: waits without a notification until a pairing key is stored.
                if (!isPaired()) {
                    SystemClock.sleep(RETRY_DELAY);
                    continue;
                }
                setState(DriverState.CONNECTING);
                ComboLink opened = null;
                try {
                    BluetoothAdapter adapter = adapter();
                    if (adapter == null) throw new IOException(rh.gs(R.string.combov2_bluetooth_not_supported));
                    // An unparseable stored address or key makes getRemoteDevice or the Base64
                    // decoder throw IllegalArgumentException, which is handled below like an I/O
                    // failure.
                    opened = new ComboLink(adapter.getRemoteDevice(address()), this);
                    setState(DriverState.CHECKING_PUMP);
                    opened.authenticate(Base64.getDecoder().decode(sp.getString(KEY_PAIRING_KEY, "")));
                    readStatus(opened);
                    // The link is published under the lock, so a disconnect that arrives during
                    // the handshake wins, and the opened link is closed instead.
                    synchronized (this) {
                        if (!stopConnecting) {
                            link = opened;
                            opened = null;
                        }
                    }
                    if (opened != null) opened.close();
                } catch (IOException | IllegalArgumentException e) {
                    aapsLogger.error(LTag.PUMPCOMM, "Connection failed: " + e.getMessage());
                    if (opened != null) opened.close();
                    setState(DriverState.ERROR);
                    // Every failed attempt raises the urgent notification, and then the loop
                    // retries after the delay until a link is made or a stop is requested.
                    uiInteraction.addNotification(R.string.combov2_could_not_connect,
                            rh.gs(R.string.combov2_could_not_connect), Notification.URGENT);
                    SystemClock.sleep(RETRY_DELAY);
                }
            }
        } finally {
            // In finally so that a later connect can start a new loop even after an unchecked
            // exception.
            connecting = false;
        }
    }

    private void readStatus(ComboLink current) throws IOException {
        ComboLink.Status read = current.readStatus();
        status = read;
        // Time of the last good read, used by the tab and by lastDataTime.
        lastConnection = dateUtil.now();
        // A suspended pump shows SUSPENDED instead of READY.
        setState(read.suspended ? DriverState.SUSPENDED : DriverState.READY);
    }

    @Override
    public void disconnect(String reason) {
        ComboLink current;
        // Same lock as the loop's publication, so the link is taken and cleared in one step.
        synchronized (this) {
            stopConnecting = true;
            current = link;
            link = null;
        }
        if (current != null) current.close();
        // Keeps ERROR so the tab still shows the last failure.
        if (driverState != DriverState.ERROR) setState(isPaired() ? DriverState.READY : DriverState.NOT_PAIRED);
    }

    @Override
    public void stopConnecting() {
        stopConnecting = true;
    }

    @Override
    public long lastDataTime() {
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

    /** Runs a command on the linked pump, showing what it does; the error's text, or null when it went through. */
    private String run(String description, Command command) {
        // Works on one snapshot of the link, so a concurrent disconnect does not swap it midway.
        ComboLink current = link;
        if (current == null) return rh.gs(R.string.combov2_cannot_access_pump_data);
        activity = description;
        setState(DriverState.EXECUTING_COMMAND);
        try {
            command.run(current);
            // Reads the status after each command, which sets READY or SUSPENDED and lets later
            // checks such as suspended or reservoir see the pump's new state.
            readStatus(current);
            return null;
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMP, description + ": " + e.getMessage());
            setState(DriverState.ERROR);
            return e.getMessage();
        } finally {
            // Runs on success or failure, so the tab always falls back to "no activity" with an
            // empty progress bar.
            activity = "";
            progress = 0;
            changed();
        }
    }

    private PumpEnactResult failed(String comment) {
        return new PumpEnactResult(injector).success(false).enacted(false).comment(comment);
    }

    @Override
    public void getPumpStatus(String reason) {
        run(rh.gs(R.string.combov2_updating_pump_status_cmddesc), current -> {
            // The profile is read once and then kept, until setNewBasalProfile or a new pairing
            // replaces it.
            if (basalProfile == null) basalProfile = current.readBasalProfile();
        });
    }

    public void stopBolusDelivering() {
        ComboLink current = link;
        try {
            // Does nothing while there is no link.
            if (current != null) current.cancelBolus();
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMP, "Cannot stop the bolus: " + e.getMessage());
        }
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        double insulin = detailedBolusInfo.insulin;
        ComboLink.Status known = status;
        // Checks against the last read status; with no status yet, neither check applies.
        if (insulin > 0 && known != null && known.suspended)
            return failed(rh.gs(R.string.combov2_cannot_deliver_pump_suspended));
        if (insulin > 0 && known != null && known.reservoir < insulin)
            return failed(rh.gs(R.string.combov2_insufficient_insulin_in_reservoir));
        // One-slot holder through which the lambda hands the bolus result back out.
        ComboLink.BolusResult[] given = {null};
        // Zero or negative insulin skips the pump entirely, so only the carbs below get recorded.
        String error = insulin <= 0 ? null : run(rh.gs(R.string.combov2_delivering_bolus_cmddesc, insulin),
                current -> {
                    ComboLink.BolusResult bolus = given[0] = current.deliverBolus(insulin);
                    // Records what the pump actually delivered, under the pump's own bolus id and
                    // this pump's id.
                    pumpSync.addBolus(detailedBolusInfo.timestamp, bolus.delivered, detailedBolusInfo.bolusType,
                            bolus.id, PumpType.ACCU_CHEK_COMBO, pumpId());
                    lastBolusTime = detailedBolusInfo.timestamp;
                    lastBolusAmount = bolus.delivered;
                });
        // Carbs are recorded whatever happened to the bolus.
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    PumpType.ACCU_CHEK_COMBO, pumpId());
        double delivered = given[0] == null ? 0.0 : given[0].delivered;
        // Within 0.01 U of the request counts as complete. Asking 2.0 and getting 1.4 gives
        // success false, enacted true and the cancelled comment. A carbs-only entry gives success
        // true and enacted false.
        boolean complete = Math.abs(delivered - insulin) < 0.01;
        PumpEnactResult result = new PumpEnactResult(injector).success(complete).enacted(delivered > 0)
                .bolusDelivered(delivered);
        if (error != null) return result.comment(rh.gs(R.string.combov2_bolus_delivery_failed) + ": " + error);
        return complete ? result : result.comment(rh.gs(R.string.combov2_bolus_cancelled));
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        ComboLink.Status known = status;
        // A percent needs a base rate, so an unknown or zero rate is refused.
        if (known == null || known.basalRate <= 0)
            return failed(rh.gs(R.string.combov2_cannot_set_absolute_tbr_if_basal_zero));
        // The absolute rate becomes a percent of the current base rate; for example, 1.5 U/h on a
        // 1.0 U/h base gives 150.
        PumpEnactResult result = setTempBasalPercent((int) Math.round(absoluteRate / known.basalRate * 100),
                durationInMinutes);
        // Reports the absolute rate the rounded percent actually gives, not the one requested.
        return result.success ? result.absolute(known.basalRate * result.percent / 100) : result;
    }

    /** The Combo sets temp basals in steps of 10 % up to 500 %, for steps of 15 minutes up to 24 hours. */
    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        // Rounds to the nearest 10 and clamps to the range 0 to 500; for example, 137 becomes 140,
        // 620 becomes 500 and any negative becomes 0.
        int rounded = Math.max(0, Math.min(MAX_TBR_PERCENT, (int) Math.round(percent / 10.0) * 10));
        // 100 percent is the normal basal, so asking for it cancels any temp basal.
        if (rounded == 100) return cancelTempBasal();
        // Rounds to the nearest 15 minutes and clamps to the range 15 to 1440; for example, 50
        // becomes 45 and 5 becomes 15.
        int minutes = Math.max(15, Math.min(MAX_TBR_MINUTES, (int) Math.round(durationInMinutes / 15.0) * 15));
        String error = run(rh.gs(R.string.combov2_setting_tbr_cmddesc, rounded, minutes),
                current -> current.setTbr(rounded, minutes));
        if (error != null) return failed(rh.gs(R.string.combov2_setting_tbr_failed) + ": " + error);
        long now = dateUtil.now();
        // Recorded from now, with the duration in milliseconds.
        pumpSync.startTemporaryBasal(now, rounded, minutes * 60_000L, false, TemporaryBasal.Type.NORMAL, now,
                PumpType.ACCU_CHEK_COMBO, pumpId());
        return new PumpEnactResult(injector).success(true).enacted(true).percent(rounded).isPercent(true)
                .duration(minutes);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        ComboLink.Status known = status;
        // When the known status shows no temp basal, the cancel succeeds without touching the
        // pump; with no status, it goes to the pump anyway.
        if (known != null && known.tbrPercent == 100)
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        // A 100 percent temp basal with a duration of 0 is the cancel sent to the pump.
        String error = run(rh.gs(R.string.combov2_cancelling_tbr), current -> current.setTbr(100, 0));
        if (error != null) return failed(error);
        long now = dateUtil.now();
        pumpSync.stopTemporaryBasal(now, now, PumpType.ACCU_CHEK_COMBO, pumpId());
        return new PumpEnactResult(injector).success(true).enacted(true).isTempCancel(true);
    }

    /** The profile's hourly rates in the Combo's steps: 0.01 U/h below 1 U/h, 0.05 U/h above. */
    double[] pumpRates(Profile profile) {
        double[] rates = new double[24];
        // Samples the profile at the top of each hour of today.
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++) {
            double rate = profile.getBasal(midnight + hour * 3600_000L);
            double step = rate < 1.0 ? 0.01 : 0.05;
            // Rounds to the step, then to hundredths to remove float noise; for example, 0.437
            // becomes 0.44, and 1.37 becomes 27 steps of 0.05, which is 1.35.
            rates[hour] = Math.round(Math.round(rate / step) * step * 100) / 100.0;
        }
        return rates;
    }

    /** Writes the profile's rates and reads back what the pump then runs. */
    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        double[] rates = pumpRates(profile);
        String error = run(rh.gs(R.string.combov2_setting_basal_profile_cmddesc), current -> {
            current.writeBasalProfile(rates);
            // Reads the rates back so isThisProfileSet compares against what the pump holds.
            basalProfile = current.readBasalProfile();
        });
        if (error != null) return failed(error);
        // A written profile the pump does not echo back counts as a failure.
        if (!isThisProfileSet(profile)) return failed(rh.gs(R.string.combov2_incorrect_active_basal_profile));
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        double[] set = basalProfile;
        if (set == null) return false;
        double[] wanted = pumpRates(profile);
        // Every hour must match within 0.001 U/h, or the profile does not count as set.
        for (int hour = 0; hour < 24; hour++) if (Math.abs(set[hour] - wanted[hour]) > 0.001) return false;
        return true;
    }
}
