/*
 * Binds one treatments_tempbasals_item card: a MaterialCardView root that holds a checkbox and
 * thirteen text views, four of them flags. Both inflate overloads hand the inflated root to bind.
 * bind checks the children in a fixed order and either builds the binding or throws
 * NullPointerException naming the first child that is missing. tempbasalCard is filled from the
 * root itself, so it and getRoot refer to the same card. All fields are final and non-null after
 * construction, so a caller can set text or visibility on any of them directly.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.card.MaterialCardView;

public final class TreatmentsTempbasalsItemBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind's cast makes a MaterialCardView root a precondition.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CheckBox cbRemove;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    /**
     * emulatedSuspendFlag, extendedFlag, superBolusFlag and suspendFlag are each required views,
     * so each of the four has to be in the layout even when it would never be shown.
     */
    @NonNull
    public final TextView emulatedSuspendFlag;

    @NonNull
    public final TextView extendedFlag;

    @NonNull
    public final TextView invalid;

    @NonNull
    public final TextView iob;

    @NonNull
    public final TextView ns;

    @NonNull
    public final TextView ph;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView superBolusFlag;

    @NonNull
    public final TextView suspendFlag;

    /**
     * Same instance as rootView, because bind assigns both from the root passed to it.
     */
    @NonNull
    public final MaterialCardView tempbasalCard;

    @NonNull
    public final TextView time;

    private TreatmentsTempbasalsItemBinding(@NonNull MaterialCardView rootView,
            @NonNull CheckBox cbRemove, @NonNull TextView date, @NonNull TextView duration,
            @NonNull TextView emulatedSuspendFlag, @NonNull TextView extendedFlag,
            @NonNull TextView invalid, @NonNull TextView iob, @NonNull TextView ns,
            @NonNull TextView ph, @NonNull TextView rate, @NonNull TextView superBolusFlag,
            @NonNull TextView suspendFlag, @NonNull MaterialCardView tempbasalCard,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.cbRemove = cbRemove;
        this.date = date;
        this.duration = duration;
        this.emulatedSuspendFlag = emulatedSuspendFlag;
        this.extendedFlag = extendedFlag;
        this.invalid = invalid;
        this.iob = iob;
        this.ns = ns;
        this.ph = ph;
        this.rate = rate;
        this.superBolusFlag = superBolusFlag;
        this.suspendFlag = suspendFlag;
        this.tempbasalCard = tempbasalCard;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TreatmentsTempbasalsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentsTempbasalsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout params at inflate time. When attachToParent is
        // true the card is added to it below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.treatments_tempbasals_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreatmentsTempbasalsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups go in declaration order, from cb_remove to time. If emulated_suspend_flag is
        // missing, id holds that value when the break runs, the message names it, and
        // extended_flag and every later view are never searched.
        missingId: {
            id = R.id.cb_remove;
            CheckBox cbRemove = ViewBindings.findChildViewById(rootView, id);
            if (cbRemove == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.emulated_suspend_flag;
            TextView emulatedSuspendFlag = ViewBindings.findChildViewById(rootView, id);
            if (emulatedSuspendFlag == null) {
                break missingId;
            }

            id = R.id.extended_flag;
            TextView extendedFlag = ViewBindings.findChildViewById(rootView, id);
            if (extendedFlag == null) {
                break missingId;
            }

            id = R.id.invalid;
            TextView invalid = ViewBindings.findChildViewById(rootView, id);
            if (invalid == null) {
                break missingId;
            }

            id = R.id.iob;
            TextView iob = ViewBindings.findChildViewById(rootView, id);
            if (iob == null) {
                break missingId;
            }

            id = R.id.ns;
            TextView ns = ViewBindings.findChildViewById(rootView, id);
            if (ns == null) {
                break missingId;
            }

            id = R.id.ph;
            TextView ph = ViewBindings.findChildViewById(rootView, id);
            if (ph == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.super_bolus_flag;
            TextView superBolusFlag = ViewBindings.findChildViewById(rootView, id);
            if (superBolusFlag == null) {
                break missingId;
            }

            id = R.id.suspend_flag;
            TextView suspendFlag = ViewBindings.findChildViewById(rootView, id);
            if (suspendFlag == null) {
                break missingId;
            }

            // findChildViewById looks only below the root, so the root card cannot be found by id.
            // It is cast instead, and so it is never reported as missing.
            MaterialCardView tempbasalCard = (MaterialCardView) rootView;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView appears both as the root and as tempbasalCard, so these two fields share
            // one object.
            return new TreatmentsTempbasalsItemBinding((MaterialCardView) rootView, cbRemove, date,
                    duration, emulatedSuspendFlag, extendedFlag, invalid, iob, ns, ph, rate,
                    superBolusFlag, suspendFlag, tempbasalCard, time);
        }
        // Entered only by break; the resource name of the last id tried becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
