/*
 * Shows the general tab of the RileyLink status screen. It reads the shared RileyLinkServiceData
 * for the connection state, the configured address and name, the battery, the last error, the
 * firmware versions, the target device kind and the last good frequency. It adds details of the
 * active pump when that pump is a RileyLinkPumpDevice. refreshData fills the views on each
 * onResume and on each press of the refresh button, so the screen shows a snapshot and does not
 * follow later state changes by itself. The binding exists only between onCreateView and
 * onDestroyView.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RileyLinkPumpInfo;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileylinkStatusGeneralBinding;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/** The RileyLink's connection, firmware and battery, and the device behind it. */
public class RileyLinkStatusGeneralFragment extends DaggerFragment {
    @Inject ActivePlugin activePlugin;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject DateUtil dateUtil;
    @Inject SP sp;

    private RileylinkStatusGeneralBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = RileylinkStatusGeneralBinding.inflate(inflater, container, false);
        binding.refresh.setOnClickListener(v -> refreshData());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment object may live on,
        // and refreshData treats null as "no view to fill".
        binding = null;
    }

    private void refreshData() {
        // Outside the view's lifetime there is nothing to update, so the call does nothing.
        if (binding == null) return;
        RileyLinkServiceData data = rileyLinkServiceData;
        binding.connectionStatus.setText(rh.gs(data.rileyLinkServiceState.resourceId));
        // A missing address or name shows as empty text, while the other missing values below show
        // "-".
        binding.configuredRileyLinkAddress.setText(data.rileyLinkAddress == null ? "" : data.rileyLinkAddress);
        binding.configuredRileyLinkName.setText(data.rileyLinkName == null ? "" : data.rileyLinkName);
        // The battery row is visible only when the ShowBatteryLevel preference is set, with false
        // as the default; the level text below is still filled while the row is hidden.
        binding.batteryLevelRow.setVisibility(sp.getBoolean(RileyLinkConst.Prefs.ShowBatteryLevel, false)
                ? View.VISIBLE : View.GONE);
        binding.batteryLevel.setText(data.batteryLevel == null ? "-"
                : rh.gs(R.string.rileylink_battery_level_value, data.batteryLevel));
        // The error's text resource depends on the target device, so the same error can read
        // differently for each device kind.
        binding.connectionError.setText(data.rileyLinkError == null ? "-"
                : rh.gs(data.rileyLinkError.getResourceId(data.targetDevice)));
        // When the radio firmware version is unknown this shows "-". Otherwise isOrange chooses
        // between two format strings, and both receive the BLE version and the radio version.
        binding.firmwareVersion.setText(data.versionCC110 == null ? "-" : rh.gs(data.isOrange
                ? R.string.rileylink_firmware_version_value_orange : R.string.rileylink_firmware_version_value,
                data.versionBLE113, data.versionCC110));
        binding.deviceType.setText(data.targetDevice == null ? "-" : rh.gs(data.targetDevice.resourceId));
        binding.lastUsedFrequency.setText(data.lastGoodFrequency == null ? "-"
                : rh.gs(R.string.rileylink_pump_frequency_value, data.lastGoodFrequency));
        Object pump = activePlugin.getActivePump();
        // When the active pump is not a RileyLink device, the whole device-details group is hidden
        // and the method stops here.
        if (!(pump instanceof RileyLinkPumpDevice)) {
            binding.connectedDeviceDetails.setVisibility(View.GONE);
            return;
        }
        RileyLinkPumpDevice pumpDevice = (RileyLinkPumpDevice) pump;
        RileyLinkPumpInfo info = pumpDevice.getPumpInfo();
        binding.connectedDeviceDetails.setVisibility(View.VISIBLE);
        // The pump implementing RileyLinkPumpDevice is cast to PluginBase to get its name, so it
        // must also extend PluginBase.
        binding.configuredDeviceModel.setText(((PluginBase) pump).getName());
        binding.connectedDeviceModel.setText(info.connectedDeviceModel);
        binding.serialNumber.setText(info.connectedDeviceSerialNumber);
        binding.pumpFrequency.setText(info.pumpFrequency);
        long lastContact = pumpDevice.getLastConnectionTimeMillis();
        // A last contact time of 0 means the device was never reached, which shows the "never"
        // string rather than a date.
        binding.lastDeviceContact.setText(lastContact == 0L ? rh.gs(R.string.riley_link_ble_config_connected_never)
                : dateUtil.dateAndTimeString(lastContact));
    }
}
