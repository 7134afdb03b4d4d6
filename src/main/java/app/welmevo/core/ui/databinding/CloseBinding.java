/*
 * Holds typed references to the close layout, a LinearLayout root that contains a Button with id
 * close. Callers get an instance from inflate, which builds the view tree and hands it to bind, or
 * from bind on an existing tree. bind throws before construction if the button is absent, so every
 * public field is non-null afterwards.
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

public final class CloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup, since the
   * lookup searches only below the root.
   */
  @NonNull
  public final LinearLayout closeLayout;

  private CloseBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull LinearLayout closeLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      LinearLayout closeLayout = (LinearLayout) rootView;

      return new CloseBinding((LinearLayout) rootView, close, closeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
