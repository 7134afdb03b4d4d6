/*
 * Binds the pump history screen layout: a RelativeLayout root with a recycler view, status and
 * text views, a top LinearLayout, a type Spinner and its label. inflate inflates the layout and
 * calls bind. bind collects the six child views by id, plus the root itself, and throws with the
 * first missing id otherwise.
 */
package info.lorbelio.pump.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.pump.common.R;

public final class PumpHistoryActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView pumpHistoryRecyclerView;

  /**
   * bind assigns the root itself here instead of looking it up. This field and getRoot therefore
   * return the same RelativeLayout.
   */
  public final RelativeLayout pumpHistoryRoot;

  public final TextView pumpHistoryStatus;

  public final TextView pumpHistoryText;

  public final LinearLayout pumpHistoryTop;

  public final Spinner pumpHistoryType;

  public final TextView pumpHistoryTypeText;

  private PumpHistoryActivityBinding(RelativeLayout rootView,
      RecyclerView pumpHistoryRecyclerView, RelativeLayout pumpHistoryRoot,
      TextView pumpHistoryStatus, TextView pumpHistoryText,
      LinearLayout pumpHistoryTop, Spinner pumpHistoryType,
      TextView pumpHistoryTypeText) {
    this.rootView = rootView;
    this.pumpHistoryRecyclerView = pumpHistoryRecyclerView;
    this.pumpHistoryRoot = pumpHistoryRoot;
    this.pumpHistoryStatus = pumpHistoryStatus;
    this.pumpHistoryText = pumpHistoryText;
    this.pumpHistoryTop = pumpHistoryTop;
    this.pumpHistoryType = pumpHistoryType;
    this.pumpHistoryTypeText = pumpHistoryTypeText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PumpHistoryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false. Inflating detached and then adding by hand
   * keeps the returned view as the layout root.
   */
  public static PumpHistoryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pump_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order recycler view, status, text, top, type, type text. The first one
   * missing sets id and leaves the block.
   */
  public static PumpHistoryActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pump_history_recycler_view;
      RecyclerView pumpHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only the children of
      // rootView; it is cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout pumpHistoryRoot = (RelativeLayout) rootView;

      id = R.id.pump_history_status;
      TextView pumpHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryStatus == null) {
        break missingId;
      }

      id = R.id.pump_history_text;
      TextView pumpHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryText == null) {
        break missingId;
      }

      id = R.id.pump_history_top;
      LinearLayout pumpHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryTop == null) {
        break missingId;
      }

      id = R.id.pump_history_type;
      Spinner pumpHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryType == null) {
        break missingId;
      }

      id = R.id.pump_history_type_text;
      TextView pumpHistoryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pumpHistoryTypeText == null) {
        break missingId;
      }

      return new PumpHistoryActivityBinding((RelativeLayout) rootView, pumpHistoryRecyclerView,
          pumpHistoryRoot, pumpHistoryStatus, pumpHistoryText, pumpHistoryTop, pumpHistoryType,
          pumpHistoryTypeText);
    }
    // Builds the message from the resource name of the failing id. For example, a missing spinner
    // reports the pump_history_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
