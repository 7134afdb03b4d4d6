/*
 * Binds the BLE scanner screen layout to typed fields: the list view and the text view shown when
 * no device is listed. Both inflate overloads end in bind. bind finds each child by ID and casts
 * the root to a LinearLayout. A binding object therefore only exists once every required view has
 * been found.
 */
package info.lorbelio.pump.diaconn.databinding;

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

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8BlescannerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bleScannerListview;

  @NonNull
  public final TextView bleScannerNoDevice;

  private DiaconnG8BlescannerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bleScannerListview, @NonNull TextView bleScannerNoDevice) {
    this.rootView = rootView;
    this.bleScannerListview = bleScannerListview;
    this.bleScannerNoDevice = bleScannerNoDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaconnG8BlescannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaconnG8BlescannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which lets bind work on the right view. The parent, when given, still supplies
    // layout parameters. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.diaconn_g8_blescanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaconnG8BlescannerActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ble_scanner_listview;
      ListView bleScannerListview = ViewBindings.findChildViewById(rootView, id);
      if (bleScannerListview == null) {
        break missingId;
      }

      id = R.id.ble_scanner_no_device;
      TextView bleScannerNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (bleScannerNoDevice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error below.
      return new DiaconnG8BlescannerActivityBinding((LinearLayout) rootView, bleScannerListview,
          bleScannerNoDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
