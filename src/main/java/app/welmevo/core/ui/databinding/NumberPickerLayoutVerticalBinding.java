/*
 * Exposes the views of number_picker_layout_vertical, which uses the same child ids as
 * number_picker_layout: decrement, increment, display and textInputLayout under a ConstraintLayout
 * root. inflate produces the tree and hands it to bind. bind requires all four children and either
 * returns a binding with every field set or throws, naming the first missing child. The class only
 * holds references and sets no listeners or text.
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

public final class NumberPickerLayoutVerticalBinding implements ViewBinding {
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

  private NumberPickerLayoutVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static NumberPickerLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root has no layout parameters until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id keeps the last id tried, so
    // only the first missing child in the order decrement, display, increment, textInputLayout is
    // reported.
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

      // The root must be a ConstraintLayout; otherwise this cast throws.
      return new NumberPickerLayoutVerticalBinding((ConstraintLayout) rootView, decrement, display,
          increment, textInputLayout);
    }
    // getResourceName gives the package-qualified entry name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
