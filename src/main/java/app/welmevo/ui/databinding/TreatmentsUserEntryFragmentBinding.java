/*
 * Gives typed access to a RelativeLayout-rooted list screen with a no-records text, a progress bar
 * and an EmptyRecyclerView. Both inflate overloads build the view tree and end in bind, which can
 * also wrap a tree inflated elsewhere; bind resolves each child once, so later access is a plain
 * field read.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;
import app.welmevo.ui.elements.EmptyRecyclerView;

public final class TreatmentsUserEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRecordsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView recyclerview;

  private TreatmentsUserEntryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noRecordsText, @NonNull ProgressBar progressBar,
      @NonNull EmptyRecyclerView recyclerview) {
    this.rootView = rootView;
    this.noRecordsText = noRecordsText;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsUserEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsUserEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; the parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.treatments_user_entry_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsUserEntryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.no_records_text;
      TextView noRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EmptyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new TreatmentsUserEntryFragmentBinding((RelativeLayout) rootView, noRecordsText,
          progressBar, recyclerview);
    }
    // Reached only by a break, so id holds the first ID not found; if only progress_bar is absent,
    // no_records_text passes and the message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
