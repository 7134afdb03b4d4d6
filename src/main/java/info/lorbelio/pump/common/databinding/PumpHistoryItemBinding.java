/*
 * Binds one pump history row: a LinearLayout holding the description, source and time text views.
 * inflate inflates the row layout and passes the root to bind. bind finds the three views by id
 * and builds the binding, or throws naming the first missing id.
 */
package info.lorbelio.pump.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.common.R;

public final class PumpHistoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView pumpHistoryDescription;

  public final TextView pumpHistorySource;

  public final TextView pumpHistoryTime;

  private PumpHistoryItemBinding(LinearLayout rootView,
      TextView pumpHistoryDescription, TextView pumpHistorySource,
      TextView pumpHistoryTime) {
    this.rootView = rootView;
    this.pumpHistoryDescription = pumpHistoryDescription;
    this.pumpHistorySource = pumpHistorySource;
    this.pumpHistoryTime = pumpHistoryTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PumpHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the RecyclerView as parent with attachToParent false lets the row's XML layout params
   * resolve against it without adding the row. The RecyclerView adds the row itself when it lays
   * out the holder.
   */
  public static PumpHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pump_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks description, then source, then time. A row missing both the source and the time views
   * reports the source id, because the search stops at the first absent view.
   */
  public static PumpHistoryItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pump_history_description;
      TextView pumpHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryDescription == null) {
        break missingId;
      }

      id = R.id.pump_history_source;
      TextView pumpHistorySource = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistorySource == null) {
        break missingId;
      }

      id = R.id.pump_history_time;
      TextView pumpHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryTime == null) {
        break missingId;
      }

      return new PumpHistoryItemBinding((LinearLayout) rootView, pumpHistoryDescription,
          pumpHistorySource, pumpHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
