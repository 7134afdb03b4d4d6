/*
 * Holds the Dash pod's state as one PodState object, loaded from shared preferences when the
 * singleton is built and written back as JSON by store(). getState() always returns that same
 * object, so any change made to it reaches preferences only when store() runs next. After writing,
 * store() posts EventOmnipodPodStateChanged on the bus.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OmnipodDashPodStateManagerImpl implements OmnipodDashPodStateManager {
    private final SP sharedPreferences;
    private final RxBus rxBus;
    /**
     * This is the single instance for the whole app; it is created only in the constructor and
     * never replaced.
     */
    private final PodState state;

    @Inject
    public OmnipodDashPodStateManagerImpl(AAPSLogger logger, SP sharedPreferences, RxBus rxBus) {
        this.sharedPreferences = sharedPreferences;
        this.rxBus = rxBus;
        // The saved JSON is read this one time; later reads come from the object in memory, not
        // from preferences.
        state = PodState.fromJson(sharedPreferences.getString(R.string.key_omnipod_dash_pod_state, ""));
    }

    @Override
    public PodState getState() {
        return state;
    }

    /**
     * Synchronized so that two stores run one after the other. The event is sent after the write,
     * so it always reports a state that is already saved.
     */
    @Override
    public synchronized void store() {
        sharedPreferences.putString(R.string.key_omnipod_dash_pod_state, state.toJson());
        rxBus.send(new EventOmnipodPodStateChanged());
    }
}
