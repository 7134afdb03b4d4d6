/*
 * Binds the automation_dialog_choose_trigger layout, a ScrollView holding one RadioGroup. inflate
 * builds the tree unattached, optionally adds it to parent, then calls bind. bind finds the
 * RadioGroup beneath the root and throws NullPointerException naming chooseTriggerRadioGroup when
 * it is absent.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationDialogChooseTriggerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup chooseTriggerRadioGroup;

  private AutomationDialogChooseTriggerBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup chooseTriggerRadioGroup) {
    this.rootView = rootView;
    this.chooseTriggerRadioGroup = chooseTriggerRadioGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationDialogChooseTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDialogChooseTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the root itself. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.automation_dialog_choose_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDialogChooseTriggerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Only one lookup can break out of this block, so the reported id is always
    // R.id.chooseTriggerRadioGroup.
    missingId: {
      id = R.id.chooseTriggerRadioGroup;
      RadioGroup chooseTriggerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseTriggerRadioGroup == null) {
        break missingId;
      }

      // The root must be a ScrollView. Otherwise this cast throws ClassCastException after the
      // lookup succeeds.
      return new AutomationDialogChooseTriggerBinding((ScrollView) rootView,
          chooseTriggerRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
