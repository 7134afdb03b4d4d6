/*
 * Connects the profile viewer dialog's layout to typed view fields. inflate builds the
 * dialog_profileviewer tree and hands its root to bind. bind looks up nineteen child views by id
 * in a fixed order. It passes the close_layout view through CloseBinding.bind, and only when every
 * lookup succeeds does it call the private constructor. Callers read the public final fields and
 * getRoot; nothing in the class changes after construction.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.main.graph.BasalProfileGraph;
import app.welmevo.core.main.graph.IcProfileGraph;
import app.welmevo.core.main.graph.IsfProfileGraph;
import app.welmevo.core.main.graph.TargetBgProfileGraph;
import app.welmevo.core.ui.databinding.CloseBinding;
import app.welmevo.ui.R;

public final class DialogProfileviewerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to ScrollView, so
     * a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView activeProfile;

    @NonNull
    public final TextView basal;

    @NonNull
    public final BasalProfileGraph basalGraph;

    @NonNull
    public final TextView basalTotal;

    /**
     * Holds the result of CloseBinding.bind for the view found under R.id.close_layout, not that
     * view itself.
     */
    @NonNull
    public final CloseBinding closeLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView dia;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView ic;

    @NonNull
    public final IcProfileGraph icGraph;

    @NonNull
    public final TextView invalidProfile;

    @NonNull
    public final TextView isf;

    @NonNull
    public final IsfProfileGraph isfGraph;

    @NonNull
    public final TextView noProfile;

    @NonNull
    public final LinearLayout spacer;

    @NonNull
    public final TextView target;

    @NonNull
    public final TargetBgProfileGraph targetGraph;

    @NonNull
    public final TextView units;

    private DialogProfileviewerBinding(@NonNull ScrollView rootView, @NonNull TextView activeProfile,
            @NonNull TextView basal, @NonNull BasalProfileGraph basalGraph, @NonNull TextView basalTotal,
            @NonNull CloseBinding closeLayout, @NonNull TextView date, @NonNull LinearLayout dateLayout,
            @NonNull TextView dia, @NonNull ImageView headerIcon, @NonNull TextView ic,
            @NonNull IcProfileGraph icGraph, @NonNull TextView invalidProfile, @NonNull TextView isf,
            @NonNull IsfProfileGraph isfGraph, @NonNull TextView noProfile, @NonNull LinearLayout spacer,
            @NonNull TextView target, @NonNull TargetBgProfileGraph targetGraph, @NonNull TextView units) {
        this.rootView = rootView;
        this.activeProfile = activeProfile;
        this.basal = basal;
        this.basalGraph = basalGraph;
        this.basalTotal = basalTotal;
        this.closeLayout = closeLayout;
        this.date = date;
        this.dateLayout = dateLayout;
        this.dia = dia;
        this.headerIcon = headerIcon;
        this.ic = ic;
        this.icGraph = icGraph;
        this.invalidProfile = invalidProfile;
        this.isf = isf;
        this.isfGraph = isfGraph;
        this.noProfile = noProfile;
        this.spacer = spacer;
        this.target = target;
        this.targetGraph = targetGraph;
        this.units = units;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attach, the root gets no layout params from a container, and the
     * caller must add getRoot() to one itself.
     */
    public static @NonNull DialogProfileviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView runs, and a
     * null parent throws a NullPointerException.
     */
    public static @NonNull DialogProfileviewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the inflater
        // returns the layout's own root rather than parent; parent still supplies the root's
        // layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_profileviewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing; it needs a tree whose root is a ScrollView and which contains all nineteen
     * ids beneath it.
     */
    public static @NonNull DialogProfileviewerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found, and one throw after the block covers all nineteen cases.
            id = R.id.active_profile;
            TextView activeProfile = ViewBindings.findChildViewById(rootView, id);
            if (activeProfile == null) {
                break missingId;
            }

            id = R.id.basal;
            TextView basal = ViewBindings.findChildViewById(rootView, id);
            if (basal == null) {
                break missingId;
            }

            id = R.id.basal_graph;
            BasalProfileGraph basalGraph = ViewBindings.findChildViewById(rootView, id);
            if (basalGraph == null) {
                break missingId;
            }

            id = R.id.basal_total;
            TextView basalTotal = ViewBindings.findChildViewById(rootView, id);
            if (basalTotal == null) {
                break missingId;
            }

            id = R.id.close_layout;
            // Looked up as a plain View; if it is absent, the break happens before
            // CloseBinding.bind runs.
            View closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }
            CloseBinding binding_closeLayout = CloseBinding.bind(closeLayout);

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.dia;
            TextView dia = ViewBindings.findChildViewById(rootView, id);
            if (dia == null) {
                break missingId;
            }

            id = R.id.header_icon;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.ic;
            TextView ic = ViewBindings.findChildViewById(rootView, id);
            if (ic == null) {
                break missingId;
            }

            id = R.id.ic_graph;
            IcProfileGraph icGraph = ViewBindings.findChildViewById(rootView, id);
            if (icGraph == null) {
                break missingId;
            }

            id = R.id.invalid_profile;
            TextView invalidProfile = ViewBindings.findChildViewById(rootView, id);
            if (invalidProfile == null) {
                break missingId;
            }

            id = R.id.isf;
            TextView isf = ViewBindings.findChildViewById(rootView, id);
            if (isf == null) {
                break missingId;
            }

            id = R.id.isf_graph;
            IsfProfileGraph isfGraph = ViewBindings.findChildViewById(rootView, id);
            if (isfGraph == null) {
                break missingId;
            }

            id = R.id.no_profile;
            TextView noProfile = ViewBindings.findChildViewById(rootView, id);
            if (noProfile == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.target;
            TextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.target_graph;
            TargetBgProfileGraph targetGraph = ViewBindings.findChildViewById(rootView, id);
            if (targetGraph == null) {
                break missingId;
            }

            id = R.id.units;
            TextView units = ViewBindings.findChildViewById(rootView, id);
            if (units == null) {
                break missingId;
            }

            // Reached only when no lookup returned null.
            return new DialogProfileviewerBinding((ScrollView) rootView, activeProfile, basal, basalGraph,
                    basalTotal, binding_closeLayout, date, dateLayout, dia, headerIcon, ic, icGraph, invalidProfile,
                    isf, isfGraph, noProfile, spacer, target, targetGraph, units);
        }
        // Example: if date is absent while the five views checked before it exist, id is R.id.date
        // here, and the message ends with a name in package:id/date form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
