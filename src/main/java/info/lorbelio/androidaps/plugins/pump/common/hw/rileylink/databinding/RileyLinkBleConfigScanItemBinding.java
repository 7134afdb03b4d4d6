/*
 * Binds one scan result row to typed fields: inflate expands the row layout, and bind finds the
 * address and name text views, throwing if either is missing, then wraps them with the
 * LinearLayout root.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

public final class RileyLinkBleConfigScanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rileyLinkBleConfigScanItemDeviceAddress;

  @NonNull
  public final TextView rileyLinkBleConfigScanItemDeviceName;

  private RileyLinkBleConfigScanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rileyLinkBleConfigScanItemDeviceAddress,
      @NonNull TextView rileyLinkBleConfigScanItemDeviceName) {
    this.rootView = rootView;
    this.rileyLinkBleConfigScanItemDeviceAddress = rileyLinkBleConfigScanItemDeviceAddress;
    this.rileyLinkBleConfigScanItemDeviceName = rileyLinkBleConfigScanItemDeviceName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RileyLinkBleConfigScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RileyLinkBleConfigScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.riley_link_ble_config_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RileyLinkBleConfigScanItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message can name whichever ID failed.
    int id;
    missingId: {
      // The address view is checked first, so if both views are missing the exception names the
      // address ID.
      id = R.id.riley_link_ble_config_scan_item_device_address;
      TextView rileyLinkBleConfigScanItemDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigScanItemDeviceAddress == null) {
        break missingId;
      }

      id = R.id.riley_link_ble_config_scan_item_device_name;
      TextView rileyLinkBleConfigScanItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rileyLinkBleConfigScanItemDeviceName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RileyLinkBleConfigScanItemBinding((LinearLayout) rootView,
          rileyLinkBleConfigScanItemDeviceAddress, rileyLinkBleConfigScanItemDeviceName);
    }
    // Reached only by a break from the block above; the resource name of the last tried ID goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
