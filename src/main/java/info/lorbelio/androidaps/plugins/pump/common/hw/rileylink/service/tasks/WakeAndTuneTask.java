package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.common.events.EventRefreshButtonState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Wakes the device and tunes the RileyLink to it again, holding the driver's commands meanwhile. */
public class WakeAndTuneTask extends ServiceTask {
    @Inject RxBus rxBus;

    public WakeAndTuneTask(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void run() {
        RileyLinkPumpDevice pumpDevice = getPumpDevice();
        if (pumpDevice == null || pumpDevice.getRileyLinkService() == null) return;
        rxBus.send(new EventRefreshButtonState(false));
        pumpDevice.setBusy(true);
        pumpDevice.getRileyLinkService().doTuneUpDevice();
        pumpDevice.setBusy(false);
        rxBus.send(new EventRefreshButtonState(true));
    }
}
