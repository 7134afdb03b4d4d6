/*
 * Wraps the spinner_centered layout, whose root is itself a TextView with no child views, so bind
 * only checks for null and casts.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welmevo.core.ui.R;

public final class SpinnerCenteredBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerCenteredBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the TextView gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCenteredBinding bind(@NonNull View rootView) {
    // This check makes a null argument throw a NullPointerException naming rootView; a root that
    // is not a TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerCenteredBinding((TextView) rootView);
  }
}
