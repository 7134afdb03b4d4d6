/*
 * Applies each PatchState the patch sends by comparing it with the previous one. The new state is
 * stored, and an activated patch's config takes its total injected amount. A rising alarm or
 * low-reservoir flag queues an alarm fetch, and a falling temp-basal flag clears the stored temp
 * basal. onBasalStarted separately stores and persists a new normal basal profile.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.FetchAlarmTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.InternalSuspendedTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadBolusFinishTimeTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ReadTempBasalFinishTimeTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Takes each state the patch reports: keeps it, reads the alarms of a patch that raised one, and
 * forgets a temp basal the patch ended.
 */
@Singleton
public class PatchStateManager {
    @Inject IPreferenceManager pm;
    @Inject ReadBolusFinishTimeTask readBolusFinishTimeTask;
    @Inject ReadTempBasalFinishTimeTask readTempBasalFinishTimeTask;
    @Inject InternalSuspendedTask internalSuspendedTask;
    @Inject FetchAlarmTask FETCH_ALARM;
    @Inject CommandQueue commandQueue;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;

    @Inject
    public PatchStateManager() {
    }

    /**
     * Synchronized so that reading the old state and writing the new one cannot interleave with
     * another update; otherwise two updates could both compare against the same old state.
     */
    public synchronized void updatePatchState(PatchState newState) {
        PatchState oldState = pm.getPatchState();
        pm.setPatchState(newState);
        PatchConfig config = pm.getPatchConfig();
        if (config.isActivated()) {
            config.setInsulinInjectionAmount(newState.getTotalInjected());
            pm.flushPatchConfig();
        }
        // Reacts to edges only: going from false to true queues a fetch, while staying true does
        // not, so a lasting alarm is fetched once per rise.
        if ((newState.isPatchAlarm() && !oldState.isPatchAlarm())
                || (newState.isLowReservoirAlert() && !oldState.isLowReservoirAlert())) FETCH_ALARM.enqueue();
        // A temp basal that was active and no longer is counts as ended by the patch, so the
        // stored temp basal is cleared and persisted.
        if (!newState.isTempBasalActive() && oldState.isTempBasalActive()) {
            pm.getTempBasalManager().clear();
            pm.flushTempBasalManager();
        }
    }

    public void onBasalStarted(float[] normalBasal) {
        pm.getNormalBasalManager().setNormalBasal(normalBasal);
        pm.flushNormalBasalManager();
    }
}
