/*
 * Gives typed access to the views of the dialog_ntp_progress layout. inflate builds the view tree
 * and hands its root to bind, which finds each required child by id and fails with a
 * NullPointerException naming the first id it cannot find. The resulting object holds the root
 * LinearLayout and six child views for the dialog's code to read and update.
 */
package app.welmevo.plugins.constraints.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.constraints.R;

import com.google.android.material.button.MaterialButton;

public final class DialogNtpProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialButton stop;

  @NonNull
  public final TextView title;

  private DialogNtpProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout spacer, @NonNull TextView status,
      @NonNull MaterialButton stop, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.progressbar = progressbar;
    this.spacer = spacer;
    this.status = status;
    this.stop = stop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNtpProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNtpProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so it returns the
    // layout's own root rather than the parent. Passing the parent still lets it build layout
    // params, and the explicit addView below does the attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ntp_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNtpProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, and id is assigned before
    // each lookup, so on exit it holds the missing view's id. For example, if status is absent, id
    // equals R.id.status and the message names that resource.
    missingId: {
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stop;
      MaterialButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type raises ClassCastException here
      // instead of the missing-id error.
      return new DialogNtpProgressBinding((LinearLayout) rootView, headerIcon, progressbar, spacer,
          status, stop, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
