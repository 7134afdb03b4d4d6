/*
 * Binds the automation_dialog_choose_action layout, a ScrollView containing a RadioGroup and a
 * spacer layout. inflate creates the tree and bind looks up both children beneath the root,
 * throwing with the resource name of whichever is missing first. The binding only stores the found
 * references.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationDialogChooseActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout spacer;

  private AutomationDialogChooseActionBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout spacer) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationDialogChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDialogChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and, if requested, added to parent afterwards. parent cannot
    // be null in that case.
    View root = inflater.inflate(R.layout.automation_dialog_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDialogChooseActionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // radioGroup is checked before spacer. If both are missing, the message names radioGroup.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root has to be a ScrollView. Otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new AutomationDialogChooseActionBinding((ScrollView) rootView, radioGroup, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
