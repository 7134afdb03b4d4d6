/*
 * Binds the RileyLink BLE configuration layout to typed fields. inflate expands the layout and
 * hands the root to bind, which looks up six required child views by ID and fails fast if any is
 * absent. The resulting object exposes the remove, scan start and scan stop buttons, the two text
 * views for the selected device's name and address, and the scan result list, with getRoot
 * returning the LinearLayout root.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

public final class RileyLinkBleConfigActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton rileyLinkBleConfigButtonRemoveRileyLink;

  @NonNull
  public final MaterialButton rileyLinkBleConfigButtonScanStop;

  @NonNull
  public final TextView rileyLinkBleConfigCurrentlySelectedRileyLinkAddress;

  @NonNull
  public final TextView rileyLinkBleConfigCurrentlySelectedRileyLinkName;

  @NonNull
  public final ListView rileyLinkBleConfigScanDeviceList;

  @NonNull
  public final MaterialButton rileyLinkBleConfigScanStart;

  private RileyLinkBleConfigActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton rileyLinkBleConfigButtonRemoveRileyLink,
      @NonNull MaterialButton rileyLinkBleConfigButtonScanStop,
      @NonNull TextView rileyLinkBleConfigCurrentlySelectedRileyLinkAddress,
      @NonNull TextView rileyLinkBleConfigCurrentlySelectedRileyLinkName,
      @NonNull ListView rileyLinkBleConfigScanDeviceList,
      @NonNull MaterialButton rileyLinkBleConfigScanStart) {
    this.rootView = rootView;
    this.rileyLinkBleConfigButtonRemoveRileyLink = rileyLinkBleConfigButtonRemoveRileyLink;
    this.rileyLinkBleConfigButtonScanStop = rileyLinkBleConfigButtonScanStop;
    this.rileyLinkBleConfigCurrentlySelectedRileyLinkAddress = rileyLinkBleConfigCurrentlySelectedRileyLinkAddress;
    this.rileyLinkBleConfigCurrentlySelectedRileyLinkName = rileyLinkBleConfigCurrentlySelectedRileyLinkName;
    this.rileyLinkBleConfigScanDeviceList = rileyLinkBleConfigScanDeviceList;
    this.rileyLinkBleConfigScanStart = rileyLinkBleConfigScanStart;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RileyLinkBleConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RileyLinkBleConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below; a true attachToParent with a null
    // parent would throw when addView is called.
    View root = inflater.inflate(R.layout.riley_link_ble_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RileyLinkBleConfigActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below without
    // nesting; reaching its end means every view was found.
    missingId: {
      id = R.id.riley_link_ble_config_button_remove_riley_link;
      MaterialButton rileyLinkBleConfigButtonRemoveRileyLink = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigButtonRemoveRileyLink == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_button_scan_stop;
      MaterialButton rileyLinkBleConfigButtonScanStop = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigButtonScanStop == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_currently_selected_riley_link_address;
      TextView rileyLinkBleConfigCurrentlySelectedRileyLinkAddress = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigCurrentlySelectedRileyLinkAddress == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_currently_selected_riley_link_name;
      TextView rileyLinkBleConfigCurrentlySelectedRileyLinkName = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigCurrentlySelectedRileyLinkName == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_scan_device_list;
      ListView rileyLinkBleConfigScanDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigScanDeviceList == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_scan_start;
      MaterialButton rileyLinkBleConfigScanStart = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigScanStart == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all children exist.
      return new RileyLinkBleConfigActivityBinding((LinearLayout) rootView,
          rileyLinkBleConfigButtonRemoveRileyLink, rileyLinkBleConfigButtonScanStop,
          rileyLinkBleConfigCurrentlySelectedRileyLinkAddress,
          rileyLinkBleConfigCurrentlySelectedRileyLinkName, rileyLinkBleConfigScanDeviceList,
          rileyLinkBleConfigScanStart);
    }
    // If, for example, the scan stop button is absent, id still holds
    // R.id.riley_link_ble_config_button_scan_stop when the block breaks, and the message names
    // that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
