/*
 * Binds the pod history screen layout: a RelativeLayout root holding a RecyclerView list, a status
 * TextView, a top LinearLayout and a type Spinner. The inflate overloads inflate
 * omnipod_dash_pod_history_activity and pass the result to bind. bind resolves the four children
 * by id and builds the binding only when all of them are present.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding;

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

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

public final class OmnipodDashPodHistoryActivityBinding implements ViewBinding {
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

    private OmnipodDashPodHistoryActivityBinding(@NonNull RelativeLayout rootView,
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
    public static OmnipodDashPodHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout gets no parent-supplied layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmnipodDashPodHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but never attached by the inflater, so parent is used only for
        // layout parameters. It must be non-null when attachToParent is true, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.omnipod_dash_pod_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmnipodDashPodHistoryActivityBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that comes back null breaks out of this block and skips construction; id then
        // holds the failing lookup's id.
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

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // fails here with a ClassCastException even though all children were found.
            return new OmnipodDashPodHistoryActivityBinding((RelativeLayout) rootView, omnipodHistoryRecyclerview,
                    omnipodHistorystatus, omnipodHistorytop, omnipodHistorytype);
        }
        // Builds the message from the resource name of the id left by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
