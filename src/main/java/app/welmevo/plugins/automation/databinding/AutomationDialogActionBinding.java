/*
 * Binds the automation_dialog_action layout, a ScrollView containing a title text and two linear
 * layouts, to typed fields. inflate builds the tree without attaching it first, then hands the
 * root to bind. bind resolves actionTitle, editActionLayout and spacer in that order and stops at
 * the first one missing, so an incomplete layout never yields a half-filled binding.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationDialogActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayout editActionLayout;

  @NonNull
  public final LinearLayout spacer;

  private AutomationDialogActionBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionTitle, @NonNull LinearLayout editActionLayout,
      @NonNull LinearLayout spacer) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.editActionLayout = editActionLayout;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed to the inflater as false, so only the explicit addView
    // below ever attaches the root.
    View root = inflater.inflate(R.layout.automation_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDialogActionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. After a break, the remaining ids are not checked.
    missingId: {
      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.editActionLayout;
      LinearLayout editActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editActionLayout == null) {
        break missingId;
      }

      // R.id.spacer is a single resource id that other layouts in this package also use. The
      // lookup is scoped to rootView, so only this dialog's spacer can match.
      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new AutomationDialogActionBinding((ScrollView) rootView, actionTitle,
          editActionLayout, spacer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
