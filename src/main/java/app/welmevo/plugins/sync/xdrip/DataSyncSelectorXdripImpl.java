package app.welmevo.plugins.sync.xdrip;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.DataSyncSelectorXdrip;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Picks the records not yet sent to xDrip; the sending comes with the xDrip sync. */
@Singleton
public class DataSyncSelectorXdripImpl implements DataSyncSelectorXdrip {

    @Inject
    public DataSyncSelectorXdripImpl(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil, ProfileFunction profileFunction,
                                     ActivePlugin activePlugin, Lazy<XDripBroadcast> xdripBroadcast,
                                     AppRepository appRepository, RxBus rxBus) {
    }
}
