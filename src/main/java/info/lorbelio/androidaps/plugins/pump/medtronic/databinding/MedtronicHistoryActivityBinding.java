/*
 * Binds the medtronic_history_activity layout, rooted in a RelativeLayout, to four typed fields: a
 * RecyclerView, a TextView, a LinearLayout and a Spinner. inflate builds the tree and bind finds
 * each child by id in turn. Only when all four are found does bind call the private constructor,
 * so every field is non-null on a built instance. The first id that cannot be found is named in
 * the exception.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.databinding;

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

import info.lorbelio.androidaps.plugins.pump.medtronic.R;

public final class MedtronicHistoryActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView medtronicHistoryRecyclerview;

    @NonNull
    public final TextView medtronicHistorystatus;

    @NonNull
    public final LinearLayout medtronicHistorytop;

    @NonNull
    public final Spinner medtronicHistorytype;

    /**
     * Private, reached only from bind after all four lookups have succeeded.
     */
    private MedtronicHistoryActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView medtronicHistoryRecyclerview, @NonNull TextView medtronicHistorystatus,
            @NonNull LinearLayout medtronicHistorytop, @NonNull Spinner medtronicHistorytype) {
        this.rootView = rootView;
        this.medtronicHistoryRecyclerview = medtronicHistoryRecyclerview;
        this.medtronicHistorystatus = medtronicHistorystatus;
        this.medtronicHistorytop = medtronicHistorytop;
        this.medtronicHistorytype = medtronicHistorytype;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is created detached and nothing is added to any container.
     */
    @NonNull
    public static MedtronicHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so a parent is required in that
     * case.
     */
    @NonNull
    public static MedtronicHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.medtronic_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is recyclerview, status, top, type; when several views are missing, the
     * exception names the earliest of these and the later ones are not searched.
     */
    @NonNull
    public static MedtronicHistoryActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.medtronic_history_recyclerview;
            RecyclerView medtronicHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistoryRecyclerview == null) {
                break missingId;
            }

            id = R.id.medtronic_historystatus;
            TextView medtronicHistorystatus = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistorystatus == null) {
                break missingId;
            }

            id = R.id.medtronic_historytop;
            LinearLayout medtronicHistorytop = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistorytop == null) {
                break missingId;
            }

            id = R.id.medtronic_historytype;
            Spinner medtronicHistorytype = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistorytype == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind is handed some other kind
            // of root view.
            return new MedtronicHistoryActivityBinding((RelativeLayout) rootView, medtronicHistoryRecyclerview,
                    medtronicHistorystatus, medtronicHistorytop, medtronicHistorytype);
        }
        // Resolves the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
