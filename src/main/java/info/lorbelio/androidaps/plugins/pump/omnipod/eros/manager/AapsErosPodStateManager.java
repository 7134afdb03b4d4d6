/*
 * Persists the pod state as a JSON string under one preference key; the base class caches the
 * parsed state and, on store(), calls storePodState and then notifyPodStateChanged.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The Eros pod's state, kept in the preferences; each change goes out on the bus. */
@Singleton
public class AapsErosPodStateManager extends ErosPodStateManager {
    private final SP sp;
    private final RxBus rxBus;

    @Inject
    public AapsErosPodStateManager(AAPSLogger aapsLogger, SP sp, RxBus rxBus) {
        this.sp = sp;
        this.rxBus = rxBus;
    }

    @Override
    protected String readPodState() {
        return sp.getString(R.string.key_omnipod_eros_pod_state, "");
    }

    @Override
    protected void storePodState(String podState) {
        // Overwrites the previous state; subscribers are told only afterwards, so they read the
        // new value.
        sp.putString(R.string.key_omnipod_eros_pod_state, podState);
    }

    @Override
    protected void notifyPodStateChanged() {
        // The event carries no data, so listeners must read the state from the manager.
        rxBus.send(new EventOmnipodPodStateChanged());
    }
}
