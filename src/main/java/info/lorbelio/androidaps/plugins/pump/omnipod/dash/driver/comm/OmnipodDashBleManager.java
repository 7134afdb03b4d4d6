package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;

/** The Bluetooth link to the Dash pod. */
public interface OmnipodDashBleManager {
    /** Finds the one new pod near the phone and connects to it. */
    void connectNewPod() throws PodException;

    /** Sends a message to the pod, connecting first where needed, and returns its answer. */
    byte[] sendMessage(byte[] message) throws PodException;

    void disconnect();

    boolean isConnected();
}
