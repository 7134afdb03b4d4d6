/*
 * Gives typed access to the dialog_alert_custom_title layout, a LinearLayout root that holds an
 * ImageView, a TextView and a nested LinearLayout named spacer. Both inflate overloads end in
 * bind, which finds the three children in a fixed order. bind either returns a fully populated
 * binding or throws, so no field is ever null, and getRoot returns the root LinearLayout for the
 * caller to place.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

public final class DialogAlertCustomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertdialogIcon;

  @NonNull
  public final TextView alertdialogTitle;

  @NonNull
  public final LinearLayout spacer;

  private DialogAlertCustomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertdialogIcon, @NonNull TextView alertdialogTitle,
      @NonNull LinearLayout spacer) {
    this.rootView = rootView;
    this.alertdialogIcon = alertdialogIcon;
    this.alertdialogTitle = alertdialogTitle;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout attributes are not turned into
    // layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCustomTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this labeled block with id still set to that child's
    // resource, which getResourceName turns into the name shown in the exception.
    missingId: {
      id = R.id.alertdialog_icon;
      ImageView alertdialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogIcon == null) {
        break missingId;
      }

      id = R.id.alertdialog_title;
      TextView alertdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogAlertCustomTitleBinding((LinearLayout) rootView, alertdialogIcon,
          alertdialogTitle, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
