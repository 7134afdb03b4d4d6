package app.welmevo.pump.virtual;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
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
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A pump without a device: it is always connected, and "delivers" a bolus or a temporary basal by
 * recording it through PumpSync. Its reservoir starts full at each start of the app and goes down
 * by the boluses it delivers.
 */
@Singleton
public class VirtualPumpPlugin extends PluginBase implements Pump, VirtualPump {
    private static final String SERIAL_NUMBER = "VirtualPump";
    private static final double RESERVOIR_CAPACITY = 300.0;
    private static final int BATTERY_LEVEL = 100;

    private final ProfileFunction profileFunction;
    private final IobCobCalculator iobCobCalculator;
    private final PumpSync pumpSync;
    private final DateUtil dateUtil;

    private double reservoirLevel = RESERVOIR_CAPACITY;
    private volatile long lastDataTime = 0;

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
                        .setDefault(),
                aapsLogger, rh, injector);
        this.profileFunction = profileFunction;
        this.iobCobCalculator = iobCobCalculator;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isSuspended() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public void connect(String reason) {
        aapsLogger.debug(LTag.PUMP, "Connect: " + reason);
    }

    @Override
    public void disconnect(String reason) {
        aapsLogger.debug(LTag.PUMP, "Disconnect: " + reason);
    }

    @Override
    public void getPumpStatus(String reason) {
        lastDataTime = dateUtil.now();
    }

    @Override
    public long lastDataTime() {
        return lastDataTime;
    }

    @Override
    public double getBaseBasalRate() {
        Profile profile = profileFunction.getProfile();
        return profile == null ? 0.0 : profile.getBasal();
    }

    @Override
    public synchronized double getReservoirLevel() {
        return reservoirLevel;
    }

    @Override
    public int getBatteryLevel() {
        return BATTERY_LEVEL;
    }

    @Override
    public PumpType pumpType() {
        return PumpType.VIRTUAL;
    }

    @Override
    public String serialNumber() {
        return SERIAL_NUMBER;
    }

    @Override
    public synchronized PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        PumpEnactResult result = new PumpEnactResult(injector).carbsDelivered(detailedBolusInfo.carbs);
        if (detailedBolusInfo.insulin > 0) {
            long pumpId = dateUtil.now();
            boolean recorded = pumpSync.syncBolusWithPumpId(detailedBolusInfo.timestamp, detailedBolusInfo.insulin,
                    Bolus.Type.valueOf(detailedBolusInfo.bolusType.name()), pumpId, pumpType(), serialNumber());
            if (!recorded) return result.success(false);
            detailedBolusInfo.bolusPumpId = pumpId;
            reservoirLevel -= detailedBolusInfo.insulin;
            result.bolusDelivered(detailedBolusInfo.insulin);
        }
        lastDataTime = dateUtil.now();
        aapsLogger.debug(LTag.PUMP, "Delivered: " + detailedBolusInfo);
        return result.success(true).enacted(detailedBolusInfo.insulin > 0 || detailedBolusInfo.carbs > 0)
                .comment(app.welmevo.core.ui.R.string.virtualpump_resultok);
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes, boolean enforceNew) {
        return startTempBasal(absoluteRate, true, durationInMinutes)
                .absolute(absoluteRate).isPercent(false);
    }

    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes, boolean enforceNew) {
        return startTempBasal(percent, false, durationInMinutes).percent(percent).isPercent(true);
    }

    private PumpEnactResult startTempBasal(double rate, boolean isAbsolute, int durationInMinutes) {
        long now = dateUtil.now();
        boolean recorded = pumpSync.syncTemporaryBasalWithPumpId(now, rate, durationInMinutes * 60_000L, isAbsolute,
                TemporaryBasal.Type.NORMAL, now, pumpType(), serialNumber());
        lastDataTime = now;
        aapsLogger.debug(LTag.PUMP, "Temp basal " + rate + (isAbsolute ? " U/h " : " % ") + durationInMinutes + " min");
        return new PumpEnactResult(injector).success(recorded).enacted(recorded).duration(durationInMinutes)
                .comment(app.welmevo.core.ui.R.string.virtualpump_resultok);
    }

    @Override
    public PumpEnactResult cancelTempBasal(boolean enforceNew) {
        long now = dateUtil.now();
        PumpEnactResult result = new PumpEnactResult(injector).isTempCancel(true)
                .comment(app.welmevo.core.ui.R.string.virtualpump_resultok);
        if (iobCobCalculator.getTempBasal(now) == null) return result.success(true);
        boolean recorded = pumpSync.syncStopTemporaryBasalWithPumpId(now, now, pumpType(), serialNumber());
        lastDataTime = now;
        return result.success(recorded).enacted(recorded);
    }
}
