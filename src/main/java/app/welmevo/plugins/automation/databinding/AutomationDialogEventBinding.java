/*
 * Binds the automation_dialog_event layout, a ScrollView holding thirteen typed child views plus
 * an included ok/cancel section, so dialog code reaches them through fields. inflate builds the
 * tree unattached, optionally adds it to parent, and hands the root to bind. bind looks up each
 * required child in one fixed order and throws on the first one missing. The ok/cancel section is
 * not stored as a raw view: bind wraps it in its own OkcancelBinding, so callers reach its buttons
 * through okcancel. The binding keeps only final references and holds no other state.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.databinding.OkcancelBinding;
import app.welmevo.plugins.automation.R;

import com.google.android.material.textfield.TextInputEditText;

public final class AutomationDialogEventBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RecyclerView actionListView;

  @NonNull
  public final TextView addAction;

  @NonNull
  public final TextView editTrigger;

  @NonNull
  public final CheckBox enabled;

  @NonNull
  public final TextView forcedTriggerDescription;

  @NonNull
  public final TextView forcedTriggerDescriptionLabel;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextInputEditText inputEventTitle;

  /**
   * Holds a nested binding, not a view. It is built in bind from the view found under
   * R.id.okcancel.
   */
  @NonNull
  public final OkcancelBinding okcancel;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView triggerDescription;

  @NonNull
  public final ImageView triggerImage;

  @NonNull
  public final CheckBox userAction;

  /**
   * The arguments arrive in the same order bind resolves them, which is alphabetical by field name
   * except that okcancel is already converted to its binding.
   */
  private AutomationDialogEventBinding(@NonNull ScrollView rootView,
      @NonNull ImageView actionImage, @NonNull RecyclerView actionListView,
      @NonNull TextView addAction, @NonNull TextView editTrigger, @NonNull CheckBox enabled,
      @NonNull TextView forcedTriggerDescription, @NonNull TextView forcedTriggerDescriptionLabel,
      @NonNull ImageButton imageButton, @NonNull TextInputEditText inputEventTitle,
      @NonNull OkcancelBinding okcancel, @NonNull LinearLayout spacer,
      @NonNull TextView triggerDescription, @NonNull ImageView triggerImage,
      @NonNull CheckBox userAction) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionListView = actionListView;
    this.addAction = addAction;
    this.editTrigger = editTrigger;
    this.enabled = enabled;
    this.forcedTriggerDescription = forcedTriggerDescription;
    this.forcedTriggerDescriptionLabel = forcedTriggerDescriptionLabel;
    this.imageButton = imageButton;
    this.inputEventTitle = inputEventTitle;
    this.okcancel = okcancel;
    this.spacer = spacer;
    this.triggerDescription = triggerDescription;
    this.triggerImage = triggerImage;
    this.userAction = userAction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationDialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root is never attached twice. The explicit addView below is
    // the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.automation_dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDialogEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call, with id still naming the view that failed. For
    // example, if editTrigger is missing, id is R.id.editTrigger, and enabled through user_action
    // are never looked up.
    missingId: {
      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionListView;
      RecyclerView actionListView = ViewBindings.findChildViewById(rootView, id);
      if (actionListView == null) {
        break missingId;
      }

      id = R.id.addAction;
      TextView addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.editTrigger;
      TextView editTrigger = ViewBindings.findChildViewById(rootView, id);
      if (editTrigger == null) {
        break missingId;
      }

      // R.id.enabled is also the id of a checkbox in the event list item. The lookup is confined
      // to this rootView, so the two cannot be confused.
      id = R.id.enabled;
      CheckBox enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.forcedTriggerDescription;
      TextView forcedTriggerDescription = ViewBindings.findChildViewById(rootView, id);
      if (forcedTriggerDescription == null) {
        break missingId;
      }

      id = R.id.forcedTriggerDescriptionLabel;
      TextView forcedTriggerDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (forcedTriggerDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.inputEventTitle;
      TextInputEditText inputEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputEventTitle == null) {
        break missingId;
      }

      // The included section is found as a plain View, because only its own binding knows its
      // inner views.
      id = R.id.okcancel;
      View okcancel = ViewBindings.findChildViewById(rootView, id);
      if (okcancel == null) {
        break missingId;
      }
      // OkcancelBinding.bind is called only after the null check, so it always receives the
      // included view itself. Any failure inside it comes from its own code, not from this block.
      OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

      // R.id.spacer is shared with other dialog layouts. Only the spacer under this root is
      // returned.
      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.triggerDescription;
      TextView triggerDescription = ViewBindings.findChildViewById(rootView, id);
      if (triggerDescription == null) {
        break missingId;
      }

      id = R.id.trigger_image;
      ImageView triggerImage = ViewBindings.findChildViewById(rootView, id);
      if (triggerImage == null) {
        break missingId;
      }

      id = R.id.user_action;
      CheckBox userAction = ViewBindings.findChildViewById(rootView, id);
      if (userAction == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root has another
      // type, even when every child was found.
      return new AutomationDialogEventBinding((ScrollView) rootView, actionImage, actionListView,
          addAction, editTrigger, enabled, forcedTriggerDescription, forcedTriggerDescriptionLabel,
          imageButton, inputEventTitle, binding_okcancel, spacer, triggerDescription, triggerImage,
          userAction);
    }
    // The message names only the first missing view. Resources.NotFoundException replaces it if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
