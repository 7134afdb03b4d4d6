/*
 * Connects the shared logic in PodCommunication to the Dash parts. Pod state is read from, and
 * saved through, the state manager. Pairing a new pod and exchanging messages go to the Bluetooth
 * manager. Discarding closes the Bluetooth link first, then runs the base's discard.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodCommunication;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm.OmnipodDashBleManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/** A Dash pod takes its messages over Bluetooth and checks no nonces. */
@Singleton
public class OmnipodDashManagerImpl extends PodCommunication implements OmnipodDashManager {
    private final OmnipodDashPodStateManager podStateManager;
    private final OmnipodDashBleManager bleManager;

    @Inject
    public OmnipodDashManagerImpl(AAPSLogger logger, OmnipodDashPodStateManager podStateManager,
                                  OmnipodDashBleManager bleManager, AapsSchedulers aapsSchedulers) {
        this.podStateManager = podStateManager;
        this.bleManager = bleManager;
    }

    @Override
    public PodState getPodState() {
        return podStateManager.getState();
    }

    @Override
    protected void storePodState() {
        podStateManager.store();
    }

    @Override
    protected void connectNewPod() throws PodException {
        bleManager.connectNewPod();
    }

    @Override
    protected byte[] exchange(byte[] message) throws PodException {
        // The bytes go out unchanged, and the first answer the Bluetooth manager receives is
        // returned. Its PodException passes up to PodCommunication.
        return bleManager.sendMessage(message);
    }

    @Override
    public void discardPod() {
        // The link is closed before the base discards the pod, so the old GATT connection is not
        // left open.
        bleManager.disconnect();
        super.discardPod();
    }
}
