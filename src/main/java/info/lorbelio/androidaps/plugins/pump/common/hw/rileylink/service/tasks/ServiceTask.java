package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A step of the RileyLink's set-up that runs on the task thread, through the active pump's service. */
public abstract class ServiceTask implements Runnable {
    @Inject ActivePlugin activePlugin;

    protected final HasAndroidInjector injector;

    public ServiceTask(HasAndroidInjector injector) {
        this.injector = injector;
        injector.androidInjector().inject(this);
    }

    /** The active pump, when it reaches its device through a RileyLink. */
    protected RileyLinkPumpDevice getPumpDevice() {
        Pump pump = activePlugin.getActivePump();
        return pump instanceof RileyLinkPumpDevice ? (RileyLinkPumpDevice) pump : null;
    }

    protected RileyLinkService getRileyLinkService() {
        RileyLinkPumpDevice pumpDevice = getPumpDevice();
        return pumpDevice == null ? null : pumpDevice.getRileyLinkService();
    }
}
