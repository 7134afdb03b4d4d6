/*
 * Binds the okcancel layout, a LinearLayout root with two Buttons, cancel and ok. inflate builds
 * the tree and calls bind, which requires cancel first and ok second. doneBackground is the root
 * itself rather than a separate child.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

public final class OkcancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Same object as rootView, so anything set on it applies to the whole layout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout doneBackground;

  @NonNull
  public final Button ok;

  private OkcancelBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout doneBackground, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doneBackground = doneBackground;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkcancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkcancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation lets parent supply layout parameters; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.okcancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkcancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Taken from the root between the two lookups by a cast, not a search, since the lookup does
      // not match the root view itself.
      LinearLayout doneBackground = (LinearLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new OkcancelBinding((LinearLayout) rootView, cancel, doneBackground, ok);
    }
    // If both buttons are missing, only cancel is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
