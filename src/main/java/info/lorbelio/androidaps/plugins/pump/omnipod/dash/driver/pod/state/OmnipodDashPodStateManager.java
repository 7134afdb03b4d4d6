package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;

/** The Dash pod's state, kept in the preferences. */
public interface OmnipodDashPodStateManager {
    PodState getState();

    /** Stores the state and tells the screens. */
    void store();
}
