/*
 * Binds the danars_enter_pin_activity layout, which holds an included ok/cancel row and two pin
 * text fields. inflate inflates the root unattached, optionally adds it to the given parent, and
 * hands it to bind. bind finds each child by id in a fixed order inside a labeled block. The
 * included okcancel view is found as a plain View and wrapped in its own OkcancelBinding before
 * the pin fields are looked up. A missing child breaks to a path that throws NullPointerException
 * naming that id.
 */
package info.lorbelio.pump.danars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.databinding.OkcancelBinding;

import info.lorbelio.pump.danars.R;

public final class DanarsEnterPinActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the included ok/cancel layout, giving access to its own child views.
   */
  public final OkcancelBinding okcancel;

  public final EditText rsV3Pin1;

  public final EditText rsV3Pin2;

  private DanarsEnterPinActivityBinding(LinearLayout rootView,
      OkcancelBinding okcancel, EditText rsV3Pin1, EditText rsV3Pin2) {
    this.rootView = rootView;
    this.okcancel = okcancel;
    this.rsV3Pin1 = rsV3Pin1;
    this.rsV3Pin2 = rsV3Pin2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent; the root is not attached anywhere.
   */
  public static DanarsEnterPinActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DanarsEnterPinActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.danars_enter_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DanarsEnterPinActivityBinding bind(View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.okcancel;
      // The include is first looked up as a plain View because its type is defined by the included
      // layout, not by this one.
      View okcancel = ViewBindings.findChildViewById(rootView, id);
      if (okcancel == null) {
        break missingId;
      }
      // Wrapping runs before the pin checks, so the nested binding is built even if a pin field
      // turns out to be missing.
      OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

      id = R.id.rs_v3_pin1;
      EditText rsV3Pin1 = ViewBindings.findChildViewById(rootView, id);
      if (rsV3Pin1 == null) {
        break missingId;
      }

      id = R.id.rs_v3_pin2;
      EditText rsV3Pin2 = ViewBindings.findChildViewById(rootView, id);
      if (rsV3Pin2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the two pin fields are passed in layout order.
      return new DanarsEnterPinActivityBinding((LinearLayout) rootView, binding_okcancel, rsV3Pin1,
          rsV3Pin2);
    }
    // Reached only by break, with id set to the last lookup tried, for example R.id.rs_v3_pin2
    // when only the second pin field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
