/*
 * Binds the automation_action_item row, a RelativeLayout holding two images, a text container and
 * a title, so callers get typed view references instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every required child
 * once, in a fixed order, and throws on the first one it cannot find. The object holds only these
 * final references and changes nothing in the views.
 */
package app.welmevo.plugins.automation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.automation.R;

public final class AutomationActionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView automationActionImage;

  @NonNull
  public final ImageView automationIconTrash;

  @NonNull
  public final LinearLayout automationLayoutText;

  @NonNull
  public final TextView automationViewActionTitle;

  private AutomationActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView automationActionImage, @NonNull ImageView automationIconTrash,
      @NonNull LinearLayout automationLayoutText,
      @NonNull TextView automationViewActionTitle) {
    this.rootView = rootView;
    this.automationActionImage = automationActionImage;
    this.automationIconTrash = automationIconTrash;
    this.automationLayoutText = automationLayoutText;
    this.automationViewActionTitle = automationViewActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout parameters from
    // parent without adding the view. Adding is done explicitly below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.automation_action_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationActionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view. For
    // example, if automation_iconTrash is absent, id holds R.id.automation_iconTrash when the
    // message is built, and the later lookups are never tried.
    missingId: {
      id = R.id.automation_action_image;
      ImageView automationActionImage = ViewBindings.findChildViewById(rootView, id);
      if (automationActionImage == null) {
        break missingId;
      }

      id = R.id.automation_iconTrash;
      ImageView automationIconTrash = ViewBindings.findChildViewById(rootView, id);
      if (automationIconTrash == null) {
        break missingId;
      }

      id = R.id.automation_layoutText;
      LinearLayout automationLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (automationLayoutText == null) {
        break missingId;
      }

      id = R.id.automation_viewActionTitle;
      TextView automationViewActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationViewActionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // even when all four children were found.
      return new AutomationActionItemBinding((RelativeLayout) rootView, automationActionImage,
          automationIconTrash, automationLayoutText, automationViewActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
