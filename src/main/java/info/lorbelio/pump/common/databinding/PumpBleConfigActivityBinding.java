/*
 * Binds the pump BLE configuration screen layout to typed view references. inflate inflates the
 * layout and passes its root to bind. bind looks up eight required child views by id and builds
 * the binding, or throws naming the first id it cannot find. Callers keep the returned object, use
 * getRoot as the content view, and use the public fields for the buttons, texts and scan device
 * list.
 */
package info.lorbelio.pump.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.common.R;

public final class PumpBleConfigActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to LinearLayout in bind. A root of another type makes that cast
   * throw ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button pumpBleConfigButtonRemove;

  public final Button pumpBleConfigButtonScanStop;

  public final TextView pumpBleConfigCurrentlySelectedPumpAddress;

  public final TextView pumpBleConfigCurrentlySelectedPumpName;

  public final TextView pumpBleConfigCurrentlySelectedText;

  public final ListView pumpBleConfigScanDeviceList;

  public final Button pumpBleConfigScanStart;

  public final TextView pumpBleConfigScanTitle;

  private PumpBleConfigActivityBinding(LinearLayout rootView,
      Button pumpBleConfigButtonRemove, Button pumpBleConfigButtonScanStop,
      TextView pumpBleConfigCurrentlySelectedPumpAddress,
      TextView pumpBleConfigCurrentlySelectedPumpName,
      TextView pumpBleConfigCurrentlySelectedText,
      ListView pumpBleConfigScanDeviceList, Button pumpBleConfigScanStart,
      TextView pumpBleConfigScanTitle) {
    this.rootView = rootView;
    this.pumpBleConfigButtonRemove = pumpBleConfigButtonRemove;
    this.pumpBleConfigButtonScanStop = pumpBleConfigButtonScanStop;
    this.pumpBleConfigCurrentlySelectedPumpAddress = pumpBleConfigCurrentlySelectedPumpAddress;
    this.pumpBleConfigCurrentlySelectedPumpName = pumpBleConfigCurrentlySelectedPumpName;
    this.pumpBleConfigCurrentlySelectedText = pumpBleConfigCurrentlySelectedText;
    this.pumpBleConfigScanDeviceList = pumpBleConfigScanDeviceList;
    this.pumpBleConfigScanStart = pumpBleConfigScanStart;
    this.pumpBleConfigScanTitle = pumpBleConfigScanTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params written on the root in XML are not applied
   * until the caller places the view somewhere.
   */
  public static PumpBleConfigActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException.
   */
  public static PumpBleConfigActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. This way the
    // inflater returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.pump_ble_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight views in a fixed order, and the first missing one ends the search. The
   * exception therefore names only that view, even if several are absent.
   */
  public static PumpBleConfigActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pump_ble_config_button_remove;
      Button pumpBleConfigButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigButtonRemove == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_button_scan_stop;
      Button pumpBleConfigButtonScanStop = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigButtonScanStop == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_currently_selected_pump_address;
      TextView pumpBleConfigCurrentlySelectedPumpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigCurrentlySelectedPumpAddress == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_currently_selected_pump_name;
      TextView pumpBleConfigCurrentlySelectedPumpName = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigCurrentlySelectedPumpName == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_currently_selected_text;
      TextView pumpBleConfigCurrentlySelectedText = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigCurrentlySelectedText == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_scan_device_list;
      ListView pumpBleConfigScanDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigScanDeviceList == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_scan_start;
      Button pumpBleConfigScanStart = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigScanStart == null) {
        break missingId;
      }

      id = R.id.pump_ble_config_scan_title;
      TextView pumpBleConfigScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (pumpBleConfigScanTitle == null) {
        break missingId;
      }

      // All eight views were found. The root is cast only now, after every lookup has succeeded.
      return new PumpBleConfigActivityBinding((LinearLayout) rootView, pumpBleConfigButtonRemove,
          pumpBleConfigButtonScanStop, pumpBleConfigCurrentlySelectedPumpAddress,
          pumpBleConfigCurrentlySelectedPumpName, pumpBleConfigCurrentlySelectedText,
          pumpBleConfigScanDeviceList, pumpBleConfigScanStart, pumpBleConfigScanTitle);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. An id
    // with no resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
