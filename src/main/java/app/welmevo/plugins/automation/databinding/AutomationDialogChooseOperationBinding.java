/*
 * Binds the automation_dialog_choose_operation layout, whose ScrollView root holds a single
 * RadioGroup. inflate creates the view tree and passes the root to bind. bind performs one id
 * lookup and either returns the binding or throws NullPointerException carrying that id's resource
 * name.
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

public final class AutomationDialogChooseOperationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup chooseOperationRadioGroup;

  private AutomationDialogChooseOperationBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup chooseOperationRadioGroup) {
    this.rootView = rootView;
    this.chooseOperationRadioGroup = chooseOperationRadioGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationDialogChooseOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDialogChooseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens through the
    // explicit addView call.
    View root = inflater.inflate(R.layout.automation_dialog_choose_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDialogChooseOperationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With one required view there is one exit path: a null lookup breaks here and id is always
    // R.id.chooseOperationRadioGroup in the message.
    missingId: {
      id = R.id.chooseOperationRadioGroup;
      RadioGroup chooseOperationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseOperationRadioGroup == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException rather than the
      // missing-view NullPointerException.
      return new AutomationDialogChooseOperationBinding((ScrollView) rootView,
          chooseOperationRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
