/*
 * Gives typed access to the wizard info page layout: a LinearLayout root holding one TextView,
 * reached through a field instead of a lookup by ID. Both inflate overloads build the view tree
 * and pass it to bind. bind finds the required child and throws if it is absent, and can also be
 * called on a tree inflated elsewhere.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

public final class OmnipodCommonWizardInfoPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView omnipodWizardInfoPageText;

  private OmnipodCommonWizardInfoPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView omnipodWizardInfoPageText) {
    this.rootView = rootView;
    this.omnipodWizardInfoPageText = omnipodWizardInfoPageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodCommonWizardInfoPageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the view gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodCommonWizardInfoPageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // afterwards, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.omnipod_common_wizard_info_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodCommonWizardInfoPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path while id still holds the ID
    // that failed, so the message names that view.
    missingId: {
      id = R.id.omnipod_wizard_info_page_text;
      TextView omnipodWizardInfoPageText = ViewBindings.findChildViewById(rootView, id);
      if (omnipodWizardInfoPageText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OmnipodCommonWizardInfoPageFragmentBinding((LinearLayout) rootView,
          omnipodWizardInfoPageText);
    }
    // getResourceName turns the numeric ID back into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
