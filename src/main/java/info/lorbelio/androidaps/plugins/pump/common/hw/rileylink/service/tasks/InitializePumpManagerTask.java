/*
 * Runs after RileyLinkReady. It enables notifications, initializes the RileyLink through RFSpy,
 * sets the service's encoding and then looks for the device. Devices without tune-up go straight
 * to the first scan frequency. The others first try the last good frequency saved in preferences
 * and fall back to a full tune-up through the service, so the state ends in PumpConnectorReady or
 * whatever doTuneUpDevice sets.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Sets up a RileyLink whose services were found: notifications, firmware, battery, coding; then
 * reaches the device on the frequency found before, or tunes to it.
 */
public class InitializePumpManagerTask extends ServiceTask {
    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject RileyLinkUtil rileyLinkUtil;

    public InitializePumpManagerTask(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void run() {
        RileyLinkService service = getRileyLinkService();
        if (service == null) return;
        RFSpy rfSpy = service.getRFSpy();
        // The || short-circuits, so initializeRileyLink is not called when enabling notifications
        // fails; either failure ends in RileyLinkUnreachable.
        if (!service.getRileyLinkBLE().enableNotifications() || !rfSpy.initializeRileyLink()) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.RileyLinkError,
                    RileyLinkError.RileyLinkUnreachable);
            return;
        }
        rfSpy.setRileyLinkEncoding(service.getEncoding());
        aapsLogger.debug(LTag.PUMP, "RileyLink " + rileyLinkServiceData.versionCC110 + ", coding "
                + rileyLinkUtil.getEncoding());
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.RileyLinkReady);
        // targetDevice and rileyLinkTargetFrequency must already be set in RileyLinkServiceData,
        // or these reads fail.
        if (!rileyLinkServiceData.targetDevice.tuneUpEnabled) {
            // Without tune-up the radio takes the first scan frequency, and the state becomes
            // ready without trying to reach the device.
            rfSpy.setBaseFrequency(rileyLinkServiceData.rileyLinkTargetFrequency.getScanFrequencies()[0]);
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.PumpConnectorReady);
            return;
        }
        // The preference stores thousandths, so a stored 868350 becomes 868.35. A missing value
        // gives 0.0, and the range check below decides whether it is used.
        double lastGoodFrequency = sp.getLong(RileyLinkConst.Prefs.LastGoodDeviceFrequency, 0L) / 1000.0;
        if (rileyLinkServiceData.rileyLinkTargetFrequency.contains(lastGoodFrequency)) {
            rileyLinkServiceData.lastGoodFrequency = lastGoodFrequency;
            rfSpy.setBaseFrequency(lastGoodFrequency);
            // A successful contact ends the task as ready; a failed one falls through to the
            // tune-up.
            if (service.getDeviceCommunicationManager().tryToConnectToDevice()) {
                rileyLinkServiceData.setServiceState(RileyLinkServiceState.PumpConnectorReady);
                return;
            }
        }
        // The tune-up runs synchronously on this task thread, so the executor starts no other task
        // until it finishes.
        service.doTuneUpDevice();
    }
}
