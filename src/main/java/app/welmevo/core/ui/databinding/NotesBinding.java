/*
 * Wraps the notes layout, a LinearLayout root with a Material TextInputEditText whose id is notes.
 * inflate creates the tree and passes it to bind, which requires only that edit text. notesLayout
 * is the root itself under a second name.
 */
package app.welmevo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.R;

import com.google.android.material.textfield.TextInputEditText;

public final class NotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText notes;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, so a change made through either acts
   * on one view.
   */
  @NonNull
  public final LinearLayout notesLayout;

  private NotesBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText notes,
      @NonNull LinearLayout notesLayout) {
    this.rootView = rootView;
    this.notes = notes;
    this.notesLayout = notesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants and not the root itself, which is why
      // notesLayout comes from a cast below.
      id = R.id.notes;
      TextInputEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      LinearLayout notesLayout = (LinearLayout) rootView;

      return new NotesBinding((LinearLayout) rootView, notes, notesLayout);
    }
    // Reached only when notes is missing; the exception text appends the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
