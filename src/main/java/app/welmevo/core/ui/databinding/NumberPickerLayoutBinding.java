/*
 * Exposes the views of number_picker_layout: a ConstraintLayout root with decrement and increment
 * ImageButtons, a TextInputEditText named display and its TextInputLayout. inflate builds the tree
 * and calls bind, which looks up all four in the order decrement, display, increment,
 * textInputLayout. The binding is constructed only when each is found. The class itself attaches
 * no listeners or values, so wiring the buttons to the display is up to the code holding the
 * binding.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton decrement;

  @NonNull
  public final TextInputEditText display;

  @NonNull
  public final ImageButton increment;

  @NonNull
  public final TextInputLayout textInputLayout;

  private NumberPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton decrement, @NonNull TextInputEditText display,
      @NonNull ImageButton increment, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the ConstraintLayout root take layout parameters from that
    // parent, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.number_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched; if display and increment are both absent, the block stops at
    // display and the exception names only display.
    int id;
    missingId: {
      id = R.id.decrement;
      ImageButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      TextInputEditText display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all four
      // lookups have succeeded.
      return new NumberPickerLayoutBinding((ConstraintLayout) rootView, decrement, display, increment,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
