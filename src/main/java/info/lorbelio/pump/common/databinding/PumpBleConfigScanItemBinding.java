/*
 * Binds one row of the BLE scan list layout and exposes the device address and device name text
 * views as fields. inflate inflates the row layout and hands its root to bind. bind finds both
 * views by id and throws with the missing id's name when either is absent.
 */
package info.lorbelio.pump.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.common.R;

public final class PumpBleConfigScanItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView pumpBleConfigScanItemDeviceAddress;

  public final TextView pumpBleConfigScanItemDeviceName;

  private PumpBleConfigScanItemBinding(LinearLayout rootView,
      TextView pumpBleConfigScanItemDeviceAddress,
      TextView pumpBleConfigScanItemDeviceName) {
    this.rootView = rootView;
    this.pumpBleConfigScanItemDeviceAddress = pumpBleConfigScanItemDeviceAddress;
    this.pumpBleConfigScanItemDeviceName = pumpBleConfigScanItemDeviceName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PumpBleConfigScanItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row by hand, so the method returns the row itself. A ListView
   * adapter must pass attachToParent false, because AdapterView rejects addView.
   */
  public static PumpBleConfigScanItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pump_ble_config_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The address lookup runs before the name lookup, so a row missing both reports the address id.
   * The root must be a LinearLayout for the final cast.
   */
  public static PumpBleConfigScanItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pump_ble_config_scan_item_device_address;
      TextView pumpBleConfigScanItemDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigScanItemDeviceAddress == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_scan_item_device_name;
      TextView pumpBleConfigScanItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigScanItemDeviceName == null) {
        break missingId;
      }

      return new PumpBleConfigScanItemBinding((LinearLayout) rootView,
          pumpBleConfigScanItemDeviceAddress, pumpBleConfigScanItemDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
