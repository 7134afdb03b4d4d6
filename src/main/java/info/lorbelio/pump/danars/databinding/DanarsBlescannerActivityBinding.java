/*
 * Binds the views of the danars_blescanner_activity layout, a list view plus a text view shown as
 * the no-device entry, to typed fields. inflate builds the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up each required child by id inside a labeled
 * block. The first null lookup breaks out of the block to a path that throws using the id still
 * stored in id, so a binding is never built with a missing view.
 */
package info.lorbelio.pump.danars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.danars.R;

public final class DanarsBlescannerActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView bleScannerListview;

  public final TextView bleScannerNoDevice;

  private DanarsBlescannerActivityBinding(LinearLayout rootView,
      ListView bleScannerListview, TextView bleScannerNoDevice) {
    this.rootView = rootView;
    this.bleScannerListview = bleScannerListview;
    this.bleScannerNoDevice = bleScannerNoDevice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DanarsBlescannerActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to resolve for the root.
    return inflate(inflater, null, false);
  }

  public static DanarsBlescannerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the layout's own root is returned, then added by
    // hand; with attachToParent true a null parent fails in addView.
    View root = inflater.inflate(R.layout.danars_blescanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DanarsBlescannerActivityBinding bind(View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order, so when several children are missing only the first one is
    // reported.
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

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DanarsBlescannerActivityBinding((LinearLayout) rootView, bleScannerListview,
          bleScannerNoDevice);
    }
    // Reached only through a break; if ble_scanner_no_device is absent, id still holds
    // R.id.ble_scanner_no_device and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
