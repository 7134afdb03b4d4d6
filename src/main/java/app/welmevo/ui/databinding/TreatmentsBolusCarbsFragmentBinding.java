/*
 * Binds a layout rooted in a RelativeLayout to its no-records text, progress bar and
 * EmptyRecyclerView. inflate builds R.layout.treatments_bolus_carbs_fragment, and bind then
 * resolves each of the three children once, in order, failing on the first one it cannot find.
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

public final class TreatmentsBolusCarbsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRecordsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as EmptyRecyclerView, so the view under R.id.recyclerview must be that class or a
   * subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final EmptyRecyclerView recyclerview;

  private TreatmentsBolusCarbsFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static TreatmentsBolusCarbsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentsBolusCarbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the view handed to bind is the
    // inflated RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.treatments_bolus_carbs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsBolusCarbsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If progress_bar is missing, noRecordsText has already been found but is dropped,
    // recyclerview is never searched for, and the message names progress_bar.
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

      // The cast throws ClassCastException when bind is called on a root that is not a
      // RelativeLayout.
      return new TreatmentsBolusCarbsFragmentBinding((RelativeLayout) rootView, noRecordsText,
          progressBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
