/*
 * Gives the history screen's recycler view, reload button, status text and type picker as typed
 * fields, so callers skip repeated view lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind can also be called directly on a tree inflated elsewhere. bind resolves
 * each required child by id and returns a holder only when all five lookups succeed. Otherwise it
 * throws, naming the first id it could not find.
 */
package info.lorbelio.pump.dana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import info.lorbelio.pump.dana.R;

public final class DanarHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the root view itself. bind takes it by casting the root rather than by an id lookup,
   * so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialButton reload;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialAutoCompleteTextView typeList;

  @NonNull
  public final TextInputLayout typeListLayout;

  /**
   * The constructor is private, so holders come only from bind, after every lookup has returned a
   * non-null view.
   */
  private DanarHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout relativeLayout,
      @NonNull MaterialButton reload, @NonNull TextView status,
      @NonNull MaterialAutoCompleteTextView typeList, @NonNull TextInputLayout typeListLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.relativeLayout = relativeLayout;
    this.reload = reload;
    this.status = status;
    this.typeList = typeList;
    this.typeListLayout = typeListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanarHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its layout_ attributes get no parent
    // layout parameters to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanarHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent only supplies layout
    // parameters, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.danar_history_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanarHistoryActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the
    // missing view. Lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches beneath the root and skips the root's own id. The returned type
      // is unchecked, so a view of another class under this id throws ClassCastException on
      // assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the recycler
      // view has already been found.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.reload;
      MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.typeList;
      MaterialAutoCompleteTextView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.typeListLayout;
      TextInputLayout typeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeListLayout == null) {
        break missingId;
      }

      return new DanarHistoryActivityBinding((ConstraintLayout) rootView, recyclerview,
          relativeLayout, reload, status, typeList, typeListLayout);
    }
    // getResourceName returns the qualified name in the form package:id/name, which gives a
    // readable error message in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
