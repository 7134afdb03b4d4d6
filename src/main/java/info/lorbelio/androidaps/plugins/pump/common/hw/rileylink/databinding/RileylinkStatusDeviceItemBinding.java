/*
 * Binds a RileyLink status device row, an action button and a label, to typed fields; inflate
 * expands the row layout and bind looks both views up, throwing a NullPointerException that names
 * the first missing ID.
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

import com.google.android.material.button.MaterialButton;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

public final class RileylinkStatusDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton rileylinkDeviceAction;

  @NonNull
  public final TextView rileylinkDeviceLabel;

  private RileylinkStatusDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton rileylinkDeviceAction, @NonNull TextView rileylinkDeviceLabel) {
    this.rootView = rootView;
    this.rileylinkDeviceAction = rileylinkDeviceAction;
    this.rileylinkDeviceLabel = rileylinkDeviceLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RileylinkStatusDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RileylinkStatusDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, which
    // bind needs as its root; attachment follows only on request.
    View root = inflater.inflate(R.layout.rileylink_status_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RileylinkStatusDeviceItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, read after a break to report which view was absent.
    int id;
    missingId: {
      // The action button is looked up before the label, so its ID is the one reported when both
      // are missing.
      id = R.id.rileylink_device_action;
      MaterialButton rileylinkDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rileylinkDeviceAction == null) {
        break missingId;
      }

      id = R.id.rileylink_device_label;
      TextView rileylinkDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rileylinkDeviceLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another view type throws ClassCastException
      // instead.
      return new RileylinkStatusDeviceItemBinding((LinearLayout) rootView, rileylinkDeviceAction,
          rileylinkDeviceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
