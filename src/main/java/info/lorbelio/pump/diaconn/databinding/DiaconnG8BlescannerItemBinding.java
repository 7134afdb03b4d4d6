/*
 * Binds one row of the BLE scanner list, a RelativeLayout holding the device address and name text
 * views. inflate builds the row from its layout resource and hands the root to bind. bind looks up
 * both text views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package info.lorbelio.pump.diaconn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8BlescannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bleAddress;

  @NonNull
  public final TextView bleName;

  private DiaconnG8BlescannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bleAddress, @NonNull TextView bleName) {
    this.rootView = rootView;
    this.bleAddress = bleAddress;
    this.bleName = bleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaconnG8BlescannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root gets no layout parameters from a container, as follows
    // from LayoutInflater's handling of a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaconnG8BlescannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row itself. The row is added to
    // the parent by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.diaconn_g8_blescanner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaconnG8BlescannerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ble_address;
      TextView bleAddress = ViewBindings.findChildViewById(rootView, id);
      if (bleAddress == null) {
        break missingId;
      }

      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws before a binding is built.
      return new DiaconnG8BlescannerItemBinding((RelativeLayout) rootView, bleAddress, bleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
