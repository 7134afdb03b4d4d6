/*
 * Binds the objectives_fragment layout: a LinearLayout root holding a CheckBox, a RecyclerView and
 * a reset button. bind looks these up in that order and returns a binding only when all three
 * exist.
 */
package app.welmevo.plugins.constraints.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.constraints.R;

import com.google.android.material.button.MaterialButton;

public final class ObjectivesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fake;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton reset;

  private ObjectivesFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox fake,
      @NonNull RecyclerView recyclerview, @NonNull MaterialButton reset) {
    this.rootView = rootView;
    this.fake = fake;
    this.recyclerview = recyclerview;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectivesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectivesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the value bind receives is the layout's own
    // LinearLayout, which bind requires.
    View root = inflater.inflate(R.layout.objectives_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectivesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fake;
      CheckBox fake = ViewBindings.findChildViewById(rootView, id);
      if (fake == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ObjectivesFragmentBinding((LinearLayout) rootView, fake, recyclerview, reset);
    }
    // id still holds the value set just before the failed lookup, for example R.id.recyclerview
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
