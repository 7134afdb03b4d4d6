package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Connects to the RileyLink again (after Bluetooth came back), or discovers the services of the one connected. */
public class DiscoverGattServicesTask extends ServiceTask {
    @Inject AAPSLogger aapsLogger;

    private final boolean needToConnect;

    public DiscoverGattServicesTask(HasAndroidInjector injector, boolean needToConnect) {
        super(injector);
        this.needToConnect = needToConnect;
    }

    @Override
    public void run() {
        RileyLinkService service = getRileyLinkService();
        if (service == null) return;
        if (needToConnect) {
            aapsLogger.debug(LTag.PUMP, "Connecting to the RileyLink again");
            service.getRileyLinkBLE().connectGatt();
        } else if (!service.getRileyLinkBLE().discoverServices()) {
            aapsLogger.error(LTag.PUMP, "The RileyLink's services could not be discovered");
        }
    }
}
