/*
 * Gives typed access to the eight child views of the activity_tdd_stats layout, whose root is a
 * RelativeLayout: three TableLayouts, status and message texts, a reload button and two views for
 * a base basal total. Callers get a binding either from the inflate overloads, which inflate the
 * layout and pass its root to bind, or by calling bind on an existing view. bind checks each
 * required id in turn, and it either builds the binding or throws naming the first missing view.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityTddStatsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView connectionStatus;
    @NonNull
    public final TableLayout cumulativeTable;
    @NonNull
    public final TableLayout expweightTable;
    @NonNull
    public final TableLayout mainTable;
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialButton reload;
    /**
     * total_base_basal and total_base_basal_2 are separate views with separate ids: the first is
     * bound as an editable EditText and the second as a plain TextView.
     */
    @NonNull
    public final EditText totalBaseBasal;
    @NonNull
    public final TextView totalBaseBasal2;

    /**
     * Arguments arrive in the same order as in bind's final call; the three TableLayout parameters
     * are adjacent and share a type, so a change in order would compile silently.
     */
    private ActivityTddStatsBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectionStatus,
            @NonNull TableLayout cumulativeTable, @NonNull TableLayout expweightTable,
            @NonNull TableLayout mainTable, @NonNull TextView message, @NonNull MaterialButton reload,
            @NonNull EditText totalBaseBasal, @NonNull TextView totalBaseBasal2) {
        this.rootView = rootView;
        this.connectionStatus = connectionStatus;
        this.cumulativeTable = cumulativeTable;
        this.expweightTable = expweightTable;
        this.mainTable = mainTable;
        this.message = message;
        this.reload = reload;
        this.totalBaseBasal = totalBaseBasal;
        this.totalBaseBasal2 = totalBaseBasal2;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTddStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root has no parent layout parameters and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTddStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only to build layout parameters, with attachToRoot false, and
        // attaching happens separately below; attachToParent true needs a non-null parent, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_tdd_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTddStatsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search so that, after a break, it still names the view that could
        // not be found; the fixed order decides which id is reported when several are absent.
        missingId: {
            id = R.id.connection_status;
            TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (connectionStatus == null) {
                break missingId;
            }

            id = R.id.cumulative_table;
            TableLayout cumulativeTable = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeTable == null) {
                break missingId;
            }

            id = R.id.expweight_table;
            TableLayout expweightTable = ViewBindings.findChildViewById(rootView, id);
            if (expweightTable == null) {
                break missingId;
            }

            id = R.id.main_table;
            TableLayout mainTable = ViewBindings.findChildViewById(rootView, id);
            if (mainTable == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.reload;
            MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }

            id = R.id.total_base_basal;
            EditText totalBaseBasal = ViewBindings.findChildViewById(rootView, id);
            if (totalBaseBasal == null) {
                break missingId;
            }

            // The id total_base_basal_2 is a separate resource, so this lookup can fail even when
            // total_base_basal was found.
            id = R.id.total_base_basal_2;
            TextView totalBaseBasal2 = ViewBindings.findChildViewById(rootView, id);
            if (totalBaseBasal2 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes every lookup but fails at this cast with
            // a ClassCastException.
            return new ActivityTddStatsBinding((RelativeLayout)rootView, connectionStatus, cumulativeTable,
                    expweightTable, mainTable, message, reload, totalBaseBasal, totalBaseBasal2);
        }
        // For example, if reload is absent, id equals R.id.reload and the message ends with a
        // resource name of the form package:id/reload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
