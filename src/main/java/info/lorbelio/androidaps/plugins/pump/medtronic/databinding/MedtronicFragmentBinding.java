/*
 * Ties the medtronic_fragment layout to typed, non-null fields so callers can reach its views
 * without looking them up by id. Both inflate overloads build the view tree and pass it to bind.
 * bind is the only caller of the private constructor, so an instance exists only once each of the
 * twenty-one child views has been found under the root. A missing view stops binding with an
 * exception that names the first absent id. A root that is not a RelativeLayout fails the cast
 * when the instance is built.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

import info.lorbelio.androidaps.plugins.pump.medtronic.R;

public final class MedtronicFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * given view to RelativeLayout before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, and bind checks every
     * lookup, so none is null on a built binding; if the layout gives an id to a view of another
     * type, the typed assignment in bind throws ClassCastException instead.
     */
    @NonNull
    public final TextView baseBasalRate;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView errors;

    @NonNull
    public final MaterialButton history;

    @NonNull
    public final TextView lastBolus;

    @NonNull
    public final TextView lastConnection;

    @NonNull
    public final IconTextView pumpStateBattery;

    @NonNull
    public final TextView pumpStatus;

    @NonNull
    public final IconTextView pumpStatusIcon;

    @NonNull
    public final LinearLayout pumpStatusLayout;

    @NonNull
    public final TextView queue;

    @NonNull
    public final MaterialButton refresh;

    @NonNull
    public final TextView reservoir;

    @NonNull
    public final TextView rlBatteryLabel;

    @NonNull
    public final LinearLayout rlBatteryLayout;

    @NonNull
    public final TextView rlBatterySemicolon;

    @NonNull
    public final IconTextView rlBatteryState;

    /**
     * Held as a plain View, so bind accepts any view type for this id and callers get only the
     * methods View itself declares.
     */
    @NonNull
    public final View rlBatteryView;

    @NonNull
    public final IconTextView rlStatus;

    @NonNull
    public final MaterialButton stats;

    @NonNull
    public final TextView tempBasal;

    /**
     * Private, so bind is the only way in; it stores the root and views as given and does no
     * checks of its own, relying on bind to have rejected nulls.
     */
    private MedtronicFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView baseBasalRate,
            @NonNull LinearLayout buttons, @NonNull TextView errors, @NonNull MaterialButton history,
            @NonNull TextView lastBolus, @NonNull TextView lastConnection, @NonNull IconTextView pumpStateBattery,
            @NonNull TextView pumpStatus, @NonNull IconTextView pumpStatusIcon,
            @NonNull LinearLayout pumpStatusLayout, @NonNull TextView queue, @NonNull MaterialButton refresh,
            @NonNull TextView reservoir, @NonNull TextView rlBatteryLabel, @NonNull LinearLayout rlBatteryLayout,
            @NonNull TextView rlBatterySemicolon, @NonNull IconTextView rlBatteryState,
            @NonNull View rlBatteryView, @NonNull IconTextView rlStatus, @NonNull MaterialButton stats,
            @NonNull TextView tempBasal) {
        this.rootView = rootView;
        this.baseBasalRate = baseBasalRate;
        this.buttons = buttons;
        this.errors = errors;
        this.history = history;
        this.lastBolus = lastBolus;
        this.lastConnection = lastConnection;
        this.pumpStateBattery = pumpStateBattery;
        this.pumpStatus = pumpStatus;
        this.pumpStatusIcon = pumpStatusIcon;
        this.pumpStatusLayout = pumpStatusLayout;
        this.queue = queue;
        this.refresh = refresh;
        this.reservoir = reservoir;
        this.rlBatteryLabel = rlBatteryLabel;
        this.rlBatteryLayout = rlBatteryLayout;
        this.rlBatterySemicolon = rlBatterySemicolon;
        this.rlBatteryState = rlBatteryState;
        this.rlBatteryView = rlBatteryView;
        this.rlStatus = rlStatus;
        this.stats = stats;
        this.tempBasal = tempBasal;
    }

    /**
     * Returns the same RelativeLayout for the binding's whole life; the narrower return type than
     * ViewBinding's View spares callers a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
     * resolved against any container; this is inflate(inflater, null, false).
     */
    @NonNull
    public static MedtronicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    @NonNull
    public static MedtronicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attachment is always done by the addView below rather than by the inflater, and the
        // returned view is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.medtronic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and builds the binding only when
     * all are found. Because the ids are tried in the order written, the first missing one is
     * reported: if errors and queue were both absent, the lookup stops at errors, its name goes
     * into the message, and queue is never searched.
     */
    @NonNull
    public static MedtronicFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block gives every failed lookup one shared error path below; the block
        // cannot be left by falling off its end, since its last statement returns.
        missingId: {
            id = R.id.base_basal_rate;
            TextView baseBasalRate = ViewBindings.findChildViewById(rootView, id);
            if (baseBasalRate == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.errors;
            TextView errors = ViewBindings.findChildViewById(rootView, id);
            if (errors == null) {
                break missingId;
            }

            id = R.id.history;
            MaterialButton history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.last_bolus;
            TextView lastBolus = ViewBindings.findChildViewById(rootView, id);
            if (lastBolus == null) {
                break missingId;
            }

            id = R.id.last_connection;
            TextView lastConnection = ViewBindings.findChildViewById(rootView, id);
            if (lastConnection == null) {
                break missingId;
            }

            id = R.id.pump_state_battery;
            IconTextView pumpStateBattery = ViewBindings.findChildViewById(rootView, id);
            if (pumpStateBattery == null) {
                break missingId;
            }

            id = R.id.pump_status;
            TextView pumpStatus = ViewBindings.findChildViewById(rootView, id);
            if (pumpStatus == null) {
                break missingId;
            }

            id = R.id.pump_status_icon;
            IconTextView pumpStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (pumpStatusIcon == null) {
                break missingId;
            }

            id = R.id.pump_status_layout;
            LinearLayout pumpStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (pumpStatusLayout == null) {
                break missingId;
            }

            id = R.id.queue;
            TextView queue = ViewBindings.findChildViewById(rootView, id);
            if (queue == null) {
                break missingId;
            }

            id = R.id.refresh;
            MaterialButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.reservoir;
            TextView reservoir = ViewBindings.findChildViewById(rootView, id);
            if (reservoir == null) {
                break missingId;
            }

            id = R.id.rl_battery_label;
            TextView rlBatteryLabel = ViewBindings.findChildViewById(rootView, id);
            if (rlBatteryLabel == null) {
                break missingId;
            }

            id = R.id.rl_battery_layout;
            LinearLayout rlBatteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBatteryLayout == null) {
                break missingId;
            }

            id = R.id.rl_battery_semicolon;
            TextView rlBatterySemicolon = ViewBindings.findChildViewById(rootView, id);
            if (rlBatterySemicolon == null) {
                break missingId;
            }

            id = R.id.rl_battery_state;
            IconTextView rlBatteryState = ViewBindings.findChildViewById(rootView, id);
            if (rlBatteryState == null) {
                break missingId;
            }

            id = R.id.rl_battery_view;
            View rlBatteryView = ViewBindings.findChildViewById(rootView, id);
            if (rlBatteryView == null) {
                break missingId;
            }

            id = R.id.rl_status;
            IconTextView rlStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.stats;
            MaterialButton stats = ViewBindings.findChildViewById(rootView, id);
            if (stats == null) {
                break missingId;
            }

            id = R.id.temp_basal;
            TextView tempBasal = ViewBindings.findChildViewById(rootView, id);
            if (tempBasal == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeeded; the cast throws
            // ClassCastException if rootView is not a RelativeLayout, and by then the children
            // have already been searched.
            return new MedtronicFragmentBinding((RelativeLayout) rootView, baseBasalRate, buttons, errors, history,
                    lastBolus, lastConnection, pumpStateBattery, pumpStatus, pumpStatusIcon, pumpStatusLayout, queue,
                    refresh, reservoir, rlBatteryLabel, rlBatteryLayout, rlBatterySemicolon, rlBatteryState,
                    rlBatteryView, rlStatus, stats, tempBasal);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields
        // the full name of that one resource, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers of bind or inflate
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
