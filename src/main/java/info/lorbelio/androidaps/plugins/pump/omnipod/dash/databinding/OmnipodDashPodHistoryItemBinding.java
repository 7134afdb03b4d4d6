/*
 * Binds one row of the pod history list: a LinearLayout root with TextViews for amount,
 * description, source and time. A row can be obtained by inflating omnipod_dash_pod_history_item
 * through inflate, which then calls bind. It can also be obtained by passing an existing row view
 * to bind, which looks up the four children and throws if any is missing.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

public final class OmnipodDashPodHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView omnipodHistoryAmount;

    @NonNull
    public final TextView omnipodHistoryDescription;

    @NonNull
    public final TextView omnipodHistorySource;

    @NonNull
    public final TextView omnipodHistoryTime;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private OmnipodDashPodHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView omnipodHistoryAmount, @NonNull TextView omnipodHistoryDescription,
            @NonNull TextView omnipodHistorySource, @NonNull TextView omnipodHistoryTime) {
        this.rootView = rootView;
        this.omnipodHistoryAmount = omnipodHistoryAmount;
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
    public static OmnipodDashPodHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmnipodDashPodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The row is attached by hand below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.omnipod_dash_pod_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmnipodDashPodHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order amount, description, source, time. The first null breaks out
        // with id still set to that view's id, so later views are not searched.
        missingId: {
            id = R.id.omnipod_history_amount;
            TextView omnipodHistoryAmount = ViewBindings.findChildViewById(rootView, id);
            if (omnipodHistoryAmount == null) {
                break missingId;
            }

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

            // The root must be a LinearLayout for this cast to succeed.
            return new OmnipodDashPodHistoryItemBinding((LinearLayout) rootView, omnipodHistoryAmount, omnipodHistoryDescription, omnipodHistorySource, omnipodHistoryTime);
        }
        // Reached only when a lookup failed; the resource name of id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
