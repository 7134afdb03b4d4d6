package info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;

/** The Eros pod's state; where it is kept is the subclass's. */
public abstract class ErosPodStateManager {
    private PodState state;

    protected abstract String readPodState();

    protected abstract void storePodState(String podState);

    /** Tells that the state changed. */
    protected abstract void notifyPodStateChanged();

    public synchronized PodState getState() {
        if (state == null) state = PodState.fromJson(readPodState());
        return state;
    }

    public synchronized void store() {
        storePodState(getState().toJson());
        notifyPodStateChanged();
    }
}
