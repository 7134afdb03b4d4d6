/*
 * View binding for the omnipod_eros_pod_history_item layout, holding the description, source and
 * time TextViews under a LinearLayout root. inflate creates one item view and bind resolves the
 * three text fields, so code that fills history rows can set text directly without searching the
 * tree each time. The binding is only built when all three views are present; otherwise bind
 * throws.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

public final class OmnipodErosPodHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView omnipodHistoryDescription;

  @NonNull
  public final TextView omnipodHistorySource;

  @NonNull
  public final TextView omnipodHistoryTime;

  private OmnipodErosPodHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView omnipodHistoryDescription, @NonNull TextView omnipodHistorySource,
      @NonNull TextView omnipodHistoryTime) {
    this.rootView = rootView;
    this.omnipodHistoryDescription = omnipodHistoryDescription;
    this.omnipodHistorySource = omnipodHistorySource;
    this.omnipodHistoryTime = omnipodHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodErosPodHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodErosPodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent; the one-argument inflate skips the parent.
    View root = inflater.inflate(R.layout.omnipod_eros_pod_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodErosPodHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up as description, source, time; the first missing one ends the block and
    // its id, still held in id, is the one named in the exception.
    missingId: {
      id = R.id.omnipod_history_description;
      TextView omnipodHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistoryDescription == null) {
        break missingId;
      }

      id = R.id.omnipod_history_source;
      TextView omnipodHistorySource = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistorySource == null) {
        break missingId;
      }

      id = R.id.omnipod_history_time;
      TextView omnipodHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistoryTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the item layout's root to
      // be a LinearLayout, otherwise a ClassCastException is thrown.
      return new OmnipodErosPodHistoryItemBinding((LinearLayout) rootView,
          omnipodHistoryDescription, omnipodHistorySource, omnipodHistoryTime);
    }
    // The numeric id is turned into its resource name, e.g. a missing time view gives a message
    // ending in id/omnipod_history_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
