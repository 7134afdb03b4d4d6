/*
 * Binds the food_fragment layout: a LinearLayout root with two MaterialAutoCompleteTextView
 * fields, a TextInputEditText with its own TextInputLayout, and a RecyclerView. Both inflate
 * overloads end in bind. bind resolves all five children before building the binding, so none of
 * the public fields is null.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FoodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView categoryList;

  @NonNull
  public final TextInputEditText filter;

  /**
   * Both the input layout and the text field it wraps are required, and each gets its own field
   * and lookup.
   */
  @NonNull
  public final TextInputLayout filterInputLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialAutoCompleteTextView subcategoryList;

  private FoodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView categoryList, @NonNull TextInputEditText filter,
      @NonNull TextInputLayout filterInputLayout, @NonNull RecyclerView recyclerview,
      @NonNull MaterialAutoCompleteTextView subcategoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.filter = filter;
    this.filterInputLayout = filterInputLayout;
    this.recyclerview = recyclerview;
    this.subcategoryList = subcategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the inflated LinearLayout as the return
    // value while still taking layout parameters from parent. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.food_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent. For
    // example, if only recyclerview is missing, the first three lookups pass and id ends at
    // R.id.recyclerview.
    missingId: {
      id = R.id.categoryList;
      MaterialAutoCompleteTextView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.filter;
      TextInputEditText filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_input_layout;
      TextInputLayout filterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.subcategoryList;
      MaterialAutoCompleteTextView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FoodFragmentBinding((LinearLayout) rootView, categoryList, filter, filterInputLayout,
          recyclerview, subcategoryList);
    }
    // Only reached through a break. The missing identifier's resource name is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
