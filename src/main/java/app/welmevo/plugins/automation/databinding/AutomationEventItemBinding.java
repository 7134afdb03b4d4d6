/*
 * Binds one automation_event_item row, a ConstraintLayout with an image, two checkboxes, a title,
 * an icon container and a sort handle. inflate builds the row unattached and passes it to bind.
 * bind looks up six children and fills rootLayout from the root itself. Because of that,
 * rootLayout and getRoot() always refer to the same object. bind throws NullPointerException
 * naming the first child it cannot find.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aapsLogo;

  @NonNull
  public final CheckBox cbRemove;

  @NonNull
  public final CheckBox enabled;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * This field is not a child view. bind assigns it the root cast to ConstraintLayout, so it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sortHandle;

  private AutomationEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aapsLogo, @NonNull CheckBox cbRemove, @NonNull CheckBox enabled,
      @NonNull TextView eventTitle, @NonNull LinearLayout iconLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView sortHandle) {
    this.rootView = rootView;
    this.aapsLogo = aapsLogo;
    this.cbRemove = cbRemove;
    this.enabled = enabled;
    this.eventTitle = eventTitle;
    this.iconLayout = iconLayout;
    this.rootLayout = rootLayout;
    this.sortHandle = sortHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. The explicit addView attaches the row
    // only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.automation_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationEventItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order aapsLogo, cb_remove, enabled, eventTitle, iconLayout, sortHandle.
    // If, say, cb_remove and sortHandle are both absent, only cb_remove is reported.
    missingId: {
      id = R.id.aapsLogo;
      ImageView aapsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aapsLogo == null) {
        break missingId;
      }

      id = R.id.cb_remove;
      CheckBox cbRemove = ViewBindings.findChildViewById(rootView, id);
      if (cbRemove == null) {
        break missingId;
      }

      // This R.id.enabled lookup stays inside this row's root. The event dialog has a checkbox
      // with the same id, but that one cannot be picked up here.
      id = R.id.enabled;
      CheckBox enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root view itself is the layout.
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before
      // sortHandle is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sortHandle;
      ImageView sortHandle = ViewBindings.findChildViewById(rootView, id);
      if (sortHandle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new AutomationEventItemBinding((ConstraintLayout) rootView, aapsLogo, cbRemove,
          enabled, eventTitle, iconLayout, rootLayout, sortHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
