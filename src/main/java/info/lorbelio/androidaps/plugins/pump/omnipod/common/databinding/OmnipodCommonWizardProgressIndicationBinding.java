/*
 * Binds the progress indication layout, whose views are merged straight into a parent supplied by
 * the caller instead of having a root of their own. inflate adds the content to that parent and
 * then binds against the parent, so getRoot returns the parent. bind throws if no ProgressBar with
 * the progress_indication ID is found beneath the given root.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonWizardProgressIndicationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressIndication;

  private OmnipodCommonWizardProgressIndicationBinding(@NonNull View rootView,
      @NonNull ProgressBar progressIndication) {
    this.rootView = rootView;
    this.progressIndication = progressIndication;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonWizardProgressIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the content is attached to it and the parent itself becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind is handed parent
    // rather than a separate root.
    inflater.inflate(R.layout.omnipod_common_wizard_progress_indication, parent);
    return bind(parent);
  }

  @NonNull
  public static OmnipodCommonWizardProgressIndicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_indication;
      ProgressBar progressIndication = ViewBindings.findChildViewById(rootView, id);
      if (progressIndication == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, since it is whatever container the caller passed
      // in.
      return new OmnipodCommonWizardProgressIndicationBinding(rootView, progressIndication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
