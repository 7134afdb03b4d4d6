/*
 * Runs after BluetoothConnected and asks the active service's RileyLinkBLE to discover the
 * RileyLink's GATT services. A failure is only logged here; this task does not change the service
 * state.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Discovers the services of the RileyLink just connected. */
public class DiscoverGattServicesTask extends ServiceTask {
    @Inject AAPSLogger aapsLogger;

    public DiscoverGattServicesTask(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void run() {
        RileyLinkService service = getRileyLinkService();
        // With no RileyLink pump or service, the task does nothing.
        if (service == null) return;
        if (!service.getRileyLinkBLE().discoverServices()) {
            aapsLogger.error(LTag.PUMP, "The RileyLink's services could not be discovered");
        }
    }
}
