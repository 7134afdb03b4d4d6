/*
 * Binds one row of the danars_blescanner_item layout, a relative layout holding address and name
 * text views. inflate inflates the row unattached, adds it to the parent only when asked, and
 * passes it to bind. bind resolves both children in turn inside a labeled block. On the first
 * missing child it jumps to an error path that turns the remembered id into a resource name and
 * throws NullPointerException.
 */
package info.lorbelio.pump.danars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.danars.R;

public final class DanarsBlescannerItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView bleAddress;

  public final TextView bleName;

  private DanarsBlescannerItemBinding(RelativeLayout rootView,
      TextView bleAddress, TextView bleName) {
    this.rootView = rootView;
    this.bleAddress = bleAddress;
    this.bleName = bleName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the row is neither attached nor given parent-based
   * layout params.
   */
  public static DanarsBlescannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DanarsBlescannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value as the row root instead of the
    // parent.
    View root = inflater.inflate(R.layout.danars_blescanner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DanarsBlescannerItemBinding bind(View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Address is checked before name, so if both are missing the error names ble_address.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new DanarsBlescannerItemBinding((RelativeLayout) rootView, bleAddress, bleName);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
