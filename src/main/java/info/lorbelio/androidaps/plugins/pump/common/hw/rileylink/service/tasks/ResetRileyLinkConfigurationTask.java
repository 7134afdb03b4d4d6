/*
 * Sends the radio configuration to the RileyLink again through RFSpy, using the active service's
 * encoding. Around the reset, the refresh buttons are disabled through the bus and the pump is
 * marked busy, and afterwards both are restored in reverse order.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.common.events.EventRefreshButtonState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sets the RileyLink's radio again: the device's frequency, the coding and the default preamble. */
public class ResetRileyLinkConfigurationTask extends ServiceTask {
    @Inject RxBus rxBus;
    @Inject RFSpy rfSpy;

    public ResetRileyLinkConfigurationTask(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void run() {
        RileyLinkPumpDevice pumpDevice = getPumpDevice();
        // With no RileyLink pump or no service, nothing is sent and the buttons and busy flag stay
        // as they were.
        if (pumpDevice == null || pumpDevice.getRileyLinkService() == null) return;
        rxBus.send(new EventRefreshButtonState(false));
        pumpDevice.setBusy(true);
        rfSpy.resetRileyLinkConfiguration(pumpDevice.getRileyLinkService().getEncoding());
        pumpDevice.setBusy(false);
        rxBus.send(new EventRefreshButtonState(true));
    }
}
