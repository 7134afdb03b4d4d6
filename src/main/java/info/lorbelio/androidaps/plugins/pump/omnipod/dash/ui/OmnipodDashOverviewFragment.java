/*
 * The Dash pod's overview tab. The base class draws the shared pod information and reaches the
 * Dash plugin and the management screen through plugin() and podManagementActivity(). This class
 * adds the Bluetooth section in updateDriverStatus, which reads the pod state from the plugin and
 * the connection from the BLE manager. The binding for that section is made in onViewCreated,
 * before the base's setup runs.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.OmnipodOverviewFragmentBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding.OmnipodDashOverviewBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding.OmnipodDashOverviewBluetoothStatusBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm.OmnipodDashBleManager;

import javax.inject.Inject;

/** The Dash pod's tab: its Bluetooth link, then the pod's information and buttons. */
public class OmnipodDashOverviewFragment extends OmnipodOverviewFragmentBase {
    @Inject OmnipodDashPumpPlugin omnipodDashPumpPlugin;
    @Inject OmnipodDashBleManager bleManager;

    /**
     * Binding of the Bluetooth section; it is null until onViewCreated.
     */
    private OmnipodDashOverviewBluetoothStatusBinding bluetoothStatus;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return OmnipodDashOverviewBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Bound before super.onViewCreated, so the binding already exists for any
        // updateDriverStatus call the base makes from there.
        bluetoothStatus = OmnipodDashOverviewBluetoothStatusBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected OmnipodPumpPluginBase plugin() {
        return omnipodDashPumpPlugin;
    }

    @Override
    protected Class<?> podManagementActivity() {
        return DashPodManagementActivity.class;
    }

    @Override
    protected void updateDriverStatus() {
        PodState state = omnipodDashPumpPlugin.podState();
        // Shows "-" when the pod state has no Bluetooth address.
        bluetoothStatus.omnipodDashBluetoothAddress.setText(state.bluetoothAddress == null ? "-"
                : state.bluetoothAddress);
        // One icon text when the BLE manager reports a connection and another when it does not.
        bluetoothStatus.omnipodDashBluetoothStatus.setText(bleManager.isConnected() ? "{fa-bluetooth}"
                : "{fa-bluetooth-b}");
        // The connection quality is always shown as "-".
        bluetoothStatus.omnipodDashBluetoothConnectionQuality.setText("-");
        // Shows "-" until activation is completed, then suspended or running. A suspended pod
        // after activation shows the suspended text.
        bluetoothStatus.omnipodDashDeliveryStatus.setText(!state.isActivationCompleted() ? "-"
                : state.isSuspended() ? rh.gs(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string
                .omnipod_common_pod_status_suspended) : rh.gs(info.lorbelio.androidaps.plugins.pump.omnipod.common
                .R.string.omnipod_common_pod_status_running));
    }
}
