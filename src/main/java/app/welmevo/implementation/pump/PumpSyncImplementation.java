package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pump of record (type and serial number) is kept in the preferences. */
@Singleton
public class PumpSyncImplementation implements PumpSync {
    private static final String ACTIVE_PUMP_TYPE = "active_pump_type";
    private static final String ACTIVE_PUMP_SERIAL = "active_pump_serial_number";
    private static final String ACTIVE_PUMP_CHANGE = "active_pump_change_timestamp";

    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final SP sp;

    @Inject
    public PumpSyncImplementation(AAPSLogger aapsLogger, DateUtil dateUtil, SP sp, RxBus rxBus, ResourceHelper rh,
                                  ProfileFunction profileFunction, AppRepository repository, UserEntryLogger uel,
                                  ActivePlugin activePlugin) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
        this.sp = sp;
    }

    @Override
    public void connectNewPump() {
        sp.remove(ACTIVE_PUMP_TYPE);
        sp.remove(ACTIVE_PUMP_SERIAL);
        sp.putLong(ACTIVE_PUMP_CHANGE, dateUtil.now());
        aapsLogger.debug(LTag.PUMP, "New pump: waiting for its identification");
    }
}
