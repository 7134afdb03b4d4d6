/*
 * Pump plugin with no device behind it: the reservoir, battery, type and serial number are
 * constants. The only state is a connected flag and the time of the last data. Every command
 * succeeds at once and returns through ok, which also posts the screen's update event. Boluses,
 * carbs, temp basals and extended boluses are written through PumpSync with pump type VIRTUAL and
 * this serial number; getPumpHistory later picks the virtual pump's records back out of the
 * database by that pump type.
 */
package app.welmevo.pump.virtual;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.pump.virtual.events.EventVirtualPumpUpdateGui;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;
import info.lorbelio.pump.common.ui.PumpHistoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A pump without a device, with a full reservoir and battery. It does at once what it is asked and
 * records it through PumpSync, with the time of each record as its pump id.
 */
@Singleton
public class VirtualPumpPlugin extends PluginBase implements Pump, VirtualPump, PumpHistoryActivity.Provider {
    /**
     * Written into every PumpSync record and shown on the screen.
     */
    private static final String SERIAL_NUMBER = "VirtualPump";
    /**
     * Always reported as 300 U; delivered insulin never lowers it.
     */
    private static final double RESERVOIR_CAPACITY = 300.0;
    private static final int BATTERY_LEVEL = 100;
    /**
     * One day in milliseconds, 86,400,000, the history window.
     */
    private static final long HISTORY_TIME = 24 * 3600_000L;

    private final RxBus rxBus;
    private final ProfileFunction profileFunction;
    private final PumpSync pumpSync;
    private final DateUtil dateUtil;
    private final PersistenceLayer persistenceLayer;

    /**
     * volatile, so a value written on one thread is seen by reads on any other.
     */
    private volatile boolean connected = false;
    /**
     * Stays 0 until the first connect or other command that sets it.
     */
    private volatile long lastDataTime = 0L;

    @Inject
    public VirtualPumpPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus,
                             FabricPrivacy fabricPrivacy, ResourceHelper rh, AapsSchedulers aapsSchedulers, SP sp,
                             ProfileFunction profileFunction, IobCobCalculator iobCobCalculator,
                             CommandQueue commandQueue, PumpSync pumpSync, Config config, DateUtil dateUtil,
                             ProcessedDeviceStatusData processedDeviceStatusData,
                             PersistenceLayer persistenceLayer) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(VirtualPumpFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_virtual_pump)
                        .pluginName(app.welmevo.core.ui.R.string.virtual_pump)
                        .shortName(R.string.virtual_pump_shortname)
                        .description(R.string.description_pump_virtual)
                        .preferencesId(R.xml.pref_virtual_pump)
                        .setDefault(),
                aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.profileFunction = profileFunction;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
        this.persistenceLayer = persistenceLayer;
    }

    public double getBaseBasalRate() {
        Profile profile = profileFunction.getProfile();
        // Returns 0.0 when no profile is active, instead of failing.
        return profile == null ? 0.0 : profile.getBasal();
    }

    @Override
    public double getReservoirLevel() {
        return RESERVOIR_CAPACITY;
    }

    @Override
    public int getBatteryLevel() {
        return BATTERY_LEVEL;
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    @Override
    public boolean isExtendedBolusCapable() {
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

    public PumpType pumpType() {
        return PumpType.VIRTUAL;
    }

    public String serialNumber() {
        return SERIAL_NUMBER;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void connect(String reason) {
        // Nothing to connect to: this only sets the flag and marks the data time.
        connected = true;
        lastDataTime = dateUtil.now();
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public void getPumpStatus(String reason) {
        // A status read refreshes the data time and asks the screen to redraw.
        lastDataTime = dateUtil.now();
        rxBus.send(new EventVirtualPumpUpdateGui());
    }

    @Override
    public long lastDataTime() {
        return lastDataTime;
    }

    /**
     * success is always true; enacted is whatever the caller passes. The update event goes out
     * before the result is built, so the screen refreshes for every command.
     */
    private PumpEnactResult ok(boolean enacted) {
        rxBus.send(new EventVirtualPumpUpdateGui());
        return new PumpEnactResult(injector).success(true).enacted(enacted)
                .comment(app.welmevo.core.ui.R.string.virtualpump_resultok);
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        // The bolus time is used both as the record time and as its pump id.
        long time = detailedBolusInfo.timestamp;
        // Insulin and carbs are each written only if above zero, so a carbs-only entry makes no
        // bolus record; the result still reports the insulin amount, 0 in that case.
        if (detailedBolusInfo.insulin > 0)
            pumpSync.addBolus(time, detailedBolusInfo.insulin, detailedBolusInfo.bolusType, time, pumpType(),
                    SERIAL_NUMBER);
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(time, detailedBolusInfo.carbs, time, pumpType(), SERIAL_NUMBER);
        return ok(true).bolusDelivered(detailedBolusInfo.insulin);
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        long now = dateUtil.now();
        // Minutes become milliseconds, so 30 minutes gives 1,800,000; true marks the rate as
        // absolute U/h.
        pumpSync.startTemporaryBasal(now, absoluteRate, durationInMinutes * 60_000L, true, TemporaryBasal.Type.NORMAL,
                now, pumpType(), SERIAL_NUMBER);
        return ok(true).absolute(absoluteRate).duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        long now = dateUtil.now();
        // The percent goes in the rate slot, with false marking it as a percentage, so 120 means
        // 120 % of basal.
        pumpSync.startTemporaryBasal(now, percent, durationInMinutes * 60_000L, false, TemporaryBasal.Type.NORMAL,
                now, pumpType(), SERIAL_NUMBER);
        return ok(true).percent(percent).isPercent(true).duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        long now = dateUtil.now();
        // The boolean returned by PumpSync for the stop becomes the result's enacted flag.
        return ok(pumpSync.stopTemporaryBasal(now, now, pumpType(), SERIAL_NUMBER)).isTempCancel(true);
    }

    @Override
    public PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        long now = dateUtil.now();
        // Recorded as a running record over the duration; the result reports the full amount as
        // delivered.
        pumpSync.startExtendedBolus(now, insulin, durationInMinutes * 60_000L, now, pumpType(), SERIAL_NUMBER);
        return ok(true).bolusDelivered(insulin).duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult cancelExtendedBolus() {
        long now = dateUtil.now();
        // As with the temp basal, PumpSync's boolean becomes enacted.
        return ok(pumpSync.stopExtendedBolus(now, now, pumpType(), SERIAL_NUMBER));
    }

    /** It runs the basal of the profile in effect, so it takes every profile it is given. */
    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        // The profile argument is not read; only the data time changes.
        lastDataTime = dateUtil.now();
        return ok(true).comment(app.welmevo.core.ui.R.string.profile_set_ok);
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        // The type is not read; enacted is false because nothing was loaded.
        lastDataTime = dateUtil.now();
        return ok(false);
    }

    @Override
    public PumpEnactResult loadTDDs() {
        lastDataTime = dateUtil.now();
        return ok(false);
    }

    /** Its boluses and temp basals of the last day, newest first. */
    @Override
    public List<PumpHistoryActivity.Record> getPumpHistory() {
        // Start of the window: now minus 86,400,000 ms.
        long from = dateUtil.now() - HISTORY_TIME;
        List<PumpHistoryActivity.Record> records = new ArrayList<>();
        // blockingGet makes the caller wait until each database query completes.
        for (Bolus bolus : persistenceLayer.getBolusesFromTime(from, false).blockingGet())
            if (isMine(bolus)) records.add(new PumpHistoryActivity.Record(bolus.getTimestamp(),
                    PumpHistoryEntryGroup.Bolus, rh.gs(app.welmevo.core.ui.R.string.format_insulin_units,
                    bolus.getAmount())));
        for (TemporaryBasal tbr : persistenceLayer.getTemporaryBasalsFromTime(from, false).blockingGet())
            if (isMine(tbr)) records.add(new PumpHistoryActivity.Record(tbr.getTimestamp(), PumpHistoryEntryGroup.Basal,
                    String.format(Locale.getDefault(), tbr.isAbsolute() ? "%.2f U/h %d min" : "%.0f %% %d min",
                            tbr.getRate(), tbr.getDuration() / 60_000L)));
        // Comparing b with a sorts by time in descending order, both kinds merged.
        records.sort((a, b) -> Long.compare(b.time, a.time));
        return records;
    }

    private static boolean isMine(TraceableDBEntry entry) {
        // A record with no interface ids, or with another pump type, is left out.
        InterfaceIDs ids = entry.getInterfaceIDs_backing();
        return ids != null && ids.getPumpType() == PumpType.VIRTUAL;
    }
}
