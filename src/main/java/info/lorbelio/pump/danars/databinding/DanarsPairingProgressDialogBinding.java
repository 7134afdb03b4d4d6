/*
 * Binds the danars_pairing_progress_dialog layout, a progress bar, a status text, an ok button and
 * a spacer layout, to typed fields. inflate creates the root unattached, adds it to the parent
 * only on request and passes it to bind. bind checks the four children in a fixed order inside a
 * labeled block and builds the binding only when all are present. Otherwise it breaks out with id
 * naming the first missing child, converts that id to a resource name and throws
 * NullPointerException.
 */
package info.lorbelio.pump.danars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.pump.danars.R;

public final class DanarsPairingProgressDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Required child: bind fails when the layout has no view with this id.
   */
  public final ProgressBar danarsPairingprogressProgressbar;

  public final TextView danarsPairingprogressStatus;

  /**
   * Typed as MaterialButton, so the view with id ok must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  public final MaterialButton ok;

  /**
   * A LinearLayout child of the root, so its own children are reachable through it.
   */
  public final LinearLayout spacer;

  private DanarsPairingProgressDialogBinding(LinearLayout rootView,
      ProgressBar danarsPairingprogressProgressbar,
      TextView danarsPairingprogressStatus, MaterialButton ok,
      LinearLayout spacer) {
    this.rootView = rootView;
    this.danarsPairingprogressProgressbar = danarsPairingprogressProgressbar;
    this.danarsPairingprogressStatus = danarsPairingprogressStatus;
    this.ok = ok;
    this.spacer = spacer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the caller attaches the returned root itself.
   */
  public static DanarsPairingProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DanarsPairingProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.danars_pairing_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DanarsPairingProgressDialogBinding bind(View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Checks run in field order; for example, if ok and spacer are both absent, id is R.id.ok
      // when the block exits.
      id = R.id.danars_pairingprogress_progressbar;
      ProgressBar danarsPairingprogressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (danarsPairingprogressProgressbar == null) {
        break missingId;
      }

      id = R.id.danars_pairingprogress_status;
      TextView danarsPairingprogressStatus = ViewBindings.findChildViewById(rootView, id);
      if (danarsPairingprogressStatus == null) {
        break missingId;
      }

      // The generic findChildViewById infers MaterialButton here, so the cast to that type happens
      // at this assignment.
      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DanarsPairingProgressDialogBinding((LinearLayout) rootView,
          danarsPairingprogressProgressbar, danarsPairingprogressStatus, ok, spacer);
    }
    // Only reached through a break, so id always holds a resource id that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
