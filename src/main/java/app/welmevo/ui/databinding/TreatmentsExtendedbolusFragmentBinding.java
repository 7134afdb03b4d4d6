/*
 * Binds the treatments_extendedbolus_fragment layout to typed fields for its RelativeLayout root,
 * no-records TextView, ProgressBar and EmptyRecyclerView. Either inflate overload produces the
 * tree and passes it to bind. bind returns a binding only after finding all three children by id;
 * otherwise it throws a NullPointerException carrying the missing view's resource name.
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

public final class TreatmentsExtendedbolusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRecordsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView recyclerview;

  private TreatmentsExtendedbolusFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static TreatmentsExtendedbolusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsExtendedbolusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; joining it is left to the addView step.
    View root = inflater.inflate(R.layout.treatments_extendedbolus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in a fixed order and stop at the first absent view.
   */
  @NonNull
  public static TreatmentsExtendedbolusFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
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

      // The RelativeLayout cast on the root is checked only at this point, after every child
      // lookup succeeded.
      return new TreatmentsExtendedbolusFragmentBinding((RelativeLayout) rootView, noRecordsText,
          progressBar, recyclerview);
    }
    // Resolves the numeric id to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
