/*
 * Binds the dialog_alert_two_messages layout, whose LinearLayout root must contain a TextView with
 * id password_prompt_title. That TextView is the only child the binding exposes. inflate builds
 * the tree and calls bind, which either finds the view and returns the binding or throws.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

public final class DialogAlertTwoMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordPromptTitle;

  private DialogAlertTwoMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordPromptTitle) {
    this.rootView = rootView;
    this.passwordPromptTitle = passwordPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTwoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTwoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_two_messages, parent, false);
    // Asking for attachment with a null parent throws here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTwoMessagesBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the break path can only report password_prompt_title; the resource
    // name comes from the root's Resources.
    missingId: {
      id = R.id.password_prompt_title;
      TextView passwordPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordPromptTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails, even after the lookup has succeeded.
      return new DialogAlertTwoMessagesBinding((LinearLayout) rootView, passwordPromptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
