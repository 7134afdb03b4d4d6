/*
 * View binding for the omnipod_eros_pod_history_activity layout, exposing the history
 * RecyclerView, a status TextView, a top LinearLayout and a type Spinner alongside the
 * RelativeLayout root. inflate builds the tree and bind resolves all four children at once, so a
 * binding either holds every view or is never created. A caller typically inflates once, sets
 * getRoot as its content and then works on the public fields.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;

public final class OmnipodErosPodHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView omnipodHistoryRecyclerview;

  @NonNull
  public final TextView omnipodHistorystatus;

  @NonNull
  public final LinearLayout omnipodHistorytop;

  @NonNull
  public final Spinner omnipodHistorytype;

  private OmnipodErosPodHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView omnipodHistoryRecyclerview, @NonNull TextView omnipodHistorystatus,
      @NonNull LinearLayout omnipodHistorytop, @NonNull Spinner omnipodHistorytype) {
    this.rootView = rootView;
    this.omnipodHistoryRecyclerview = omnipodHistoryRecyclerview;
    this.omnipodHistorystatus = omnipodHistorystatus;
    this.omnipodHistorytop = omnipodHistorytop;
    this.omnipodHistorytype = omnipodHistorytype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnipodErosPodHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnipodErosPodHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.omnipod_eros_pod_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnipodErosPodHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: recyclerview, status, top, type. The first one not found
    // breaks out with id still set to it, so only that id is reported even if later ones are also
    // missing.
    missingId: {
      id = R.id.omnipod_history_recyclerview;
      RecyclerView omnipodHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.omnipod_historystatus;
      TextView omnipodHistorystatus = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistorystatus == null) {
        break missingId;
      }

      id = R.id.omnipod_historytop;
      LinearLayout omnipodHistorytop = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistorytop == null) {
        break missingId;
      }

      id = R.id.omnipod_historytype;
      Spinner omnipodHistorytype = ViewBindings.findChildViewById(rootView, id);
      if (omnipodHistorytype == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new OmnipodErosPodHistoryActivityBinding((RelativeLayout) rootView,
          omnipodHistoryRecyclerview, omnipodHistorystatus, omnipodHistorytop, omnipodHistorytype);
    }
    // getResourceName gives the full name in the form package:id/entry, e.g. a missing spinner
    // yields a message ending in id/omnipod_historytype rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
