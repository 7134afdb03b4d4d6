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
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** A pump without a device, with a full reservoir and battery. */
@Singleton
public class VirtualPumpPlugin extends PluginBase implements Pump, VirtualPump {
    private static final String SERIAL_NUMBER = "VirtualPump";
    private static final double RESERVOIR_CAPACITY = 300.0;
    private static final int BATTERY_LEVEL = 100;

    private final ProfileFunction profileFunction;
    private final DateUtil dateUtil;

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
                        .setDefault(),
                aapsLogger, rh, injector);
        this.profileFunction = profileFunction;
        this.dateUtil = dateUtil;
    }

    @Override
    public void getPumpStatus(String reason) {
        lastDataTime = dateUtil.now();
    }

    @Override
    public long lastDataTime() {
        return lastDataTime;
    }

    public double getBaseBasalRate() {
        Profile profile = profileFunction.getProfile();
        return profile == null ? 0.0 : profile.getBasal();
    }

    public double getReservoirLevel() {
        return RESERVOIR_CAPACITY;
    }

    public int getBatteryLevel() {
        return BATTERY_LEVEL;
    }

    public PumpType pumpType() {
        return PumpType.VIRTUAL;
    }

    public String serialNumber() {
        return SERIAL_NUMBER;
    }
}
