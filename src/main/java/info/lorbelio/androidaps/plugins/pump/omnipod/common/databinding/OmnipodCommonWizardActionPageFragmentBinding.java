/*
 * Gives typed access to the views of a wizard step that runs an action: page text, an error text,
 * a progress bar, a success image and three buttons. Callers inflate the layout, or bind an
 * existing tree, and then work with these fields instead of finding views by id. bind checks the
 * seven child views in a fixed order and needs a LinearLayout root. Any missing child stops
 * binding with a NullPointerException naming its resource id.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonWizardActionPageFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), which returns the narrower LinearLayout type, so callers need no
   * cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView omnipodWizardActionError;

  @NonNull
  public final TextView omnipodWizardActionPageText;

  @NonNull
  public final ProgressBar omnipodWizardActionProgressIndication;

  @NonNull
  public final ImageView omnipodWizardActionSuccess;

  @NonNull
  public final MaterialButton omnipodWizardButtonDeactivatePod;

  @NonNull
  public final MaterialButton omnipodWizardButtonDiscardPod;

  @NonNull
  public final MaterialButton omnipodWizardButtonRetry;

  private OmnipodCommonWizardActionPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView omnipodWizardActionError,
      @NonNull TextView omnipodWizardActionPageText,
      @NonNull ProgressBar omnipodWizardActionProgressIndication,
      @NonNull ImageView omnipodWizardActionSuccess,
      @NonNull MaterialButton omnipodWizardButtonDeactivatePod,
      @NonNull MaterialButton omnipodWizardButtonDiscardPod,
      @NonNull MaterialButton omnipodWizardButtonRetry) {
    this.rootView = rootView;
    this.omnipodWizardActionError = omnipodWizardActionError;
    this.omnipodWizardActionPageText = omnipodWizardActionPageText;
    this.omnipodWizardActionProgressIndication = omnipodWizardActionProgressIndication;
    this.omnipodWizardActionSuccess = omnipodWizardActionSuccess;
    this.omnipodWizardButtonDeactivatePod = omnipodWizardButtonDeactivatePod;
    this.omnipodWizardButtonDiscardPod = omnipodWizardButtonDiscardPod;
    this.omnipodWizardButtonRetry = omnipodWizardButtonRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonWizardActionPageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root has no parent and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodCommonWizardActionPageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; false means the inflater never attaches, and
    // attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.omnipod_common_wizard_action_page_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodCommonWizardActionPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seven checks run in this order, and binding stops at the first failure. For example,
      // if only the discard and retry buttons are absent, id holds
      // R.id.omnipod_wizard_button_discard_pod and that is the only name reported.
      id = R.id.omnipod_wizard_action_error;
      TextView omnipodWizardActionError = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardActionError == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_action_page_text;
      TextView omnipodWizardActionPageText = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardActionPageText == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_action_progress_indication;
      // The declared local type sets the expected view type; a view found under this id that is
      // not a ProgressBar causes a ClassCastException, not the missing-view error.
      ProgressBar omnipodWizardActionProgressIndication = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardActionProgressIndication == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_action_success;
      ImageView omnipodWizardActionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardActionSuccess == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_button_deactivate_pod;
      MaterialButton omnipodWizardButtonDeactivatePod = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardButtonDeactivatePod == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_button_discard_pod;
      MaterialButton omnipodWizardButtonDiscardPod = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardButtonDiscardPod == null) {
        break missingId;
      }

      id = R.id.omnipod_wizard_button_retry;
      MaterialButton omnipodWizardButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardButtonRetry == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; a root of any other type throws a
      // ClassCastException after all seven lookups have passed.
      return new OmnipodCommonWizardActionPageFragmentBinding((LinearLayout) rootView,
          omnipodWizardActionError, omnipodWizardActionPageText,
          omnipodWizardActionProgressIndication, omnipodWizardActionSuccess,
          omnipodWizardButtonDeactivatePod, omnipodWizardButtonDiscardPod,
          omnipodWizardButtonRetry);
    }
    // The failing id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
