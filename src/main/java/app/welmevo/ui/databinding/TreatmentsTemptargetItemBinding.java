/*
 * Binds one treatments_temptarget_item card: a MaterialCardView root with a checkbox and eleven
 * text views, including separate reason, reason-colon and reason-label views. Either inflate
 * overload inflates the item and calls bind, which searches for each child in a fixed order and
 * throws NullPointerException naming the first missing one. temptargetCard is taken from the root
 * instead of being looked up, so it and getRoot return the same card. Once constructed, every
 * final field is non-null.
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

public final class TreatmentsTemptargetItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root, so the item layout must have a MaterialCardView at
     * its top.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CheckBox cbRemove;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView high;

    @NonNull
    public final TextView invalid;

    @NonNull
    public final TextView low;

    @NonNull
    public final TextView ns;

    /**
     * reason, reasonColon and reasonLabel are three distinct required views. Removing any one of
     * them from the layout makes bind throw, even if the other two remain.
     */
    @NonNull
    public final TextView reason;

    @NonNull
    public final TextView reasonColon;

    @NonNull
    public final TextView reasonLabel;

    /**
     * Holds the same card as rootView, because bind fills both from one root.
     */
    @NonNull
    public final MaterialCardView temptargetCard;

    @NonNull
    public final TextView time;

    private TreatmentsTemptargetItemBinding(@NonNull MaterialCardView rootView,
            @NonNull CheckBox cbRemove, @NonNull TextView date, @NonNull TextView duration,
            @NonNull TextView high, @NonNull TextView invalid, @NonNull TextView low,
            @NonNull TextView ns, @NonNull TextView reason, @NonNull TextView reasonColon,
            @NonNull TextView reasonLabel, @NonNull MaterialCardView temptargetCard,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.cbRemove = cbRemove;
        this.date = date;
        this.duration = duration;
        this.high = high;
        this.invalid = invalid;
        this.low = low;
        this.ns = ns;
        this.reason = reason;
        this.reasonColon = reasonColon;
        this.reasonLabel = reasonLabel;
        this.temptargetCard = temptargetCard;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TreatmentsTemptargetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentsTemptargetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The card gets layout params from the parent but is not attached by the inflater. With
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.treatments_temptarget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreatmentsTemptargetItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup writes id first and breaks out on null. If cb_remove, date, duration and
        // high are found but invalid is not, the message names invalid, and low through time are
        // never searched.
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

            id = R.id.high;
            TextView high = ViewBindings.findChildViewById(rootView, id);
            if (high == null) {
                break missingId;
            }

            id = R.id.invalid;
            TextView invalid = ViewBindings.findChildViewById(rootView, id);
            if (invalid == null) {
                break missingId;
            }

            id = R.id.low;
            TextView low = ViewBindings.findChildViewById(rootView, id);
            if (low == null) {
                break missingId;
            }

            id = R.id.ns;
            TextView ns = ViewBindings.findChildViewById(rootView, id);
            if (ns == null) {
                break missingId;
            }

            id = R.id.reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.reason_colon;
            TextView reasonColon = ViewBindings.findChildViewById(rootView, id);
            if (reasonColon == null) {
                break missingId;
            }

            id = R.id.reason_label;
            TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (reasonLabel == null) {
                break missingId;
            }

            // The card is the root, and findChildViewById searches only its descendants, so the
            // cast is the only way to get it. It can never be the missing view.
            MaterialCardView temptargetCard = (MaterialCardView) rootView;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView is passed as both the root and temptargetCard, so the two fields refer to
            // one object.
            return new TreatmentsTemptargetItemBinding((MaterialCardView) rootView, cbRemove, date,
                    duration, high, invalid, low, ns, reason, reasonColon, reasonLabel,
                    temptargetCard, time);
        }
        // Runs only after a break; id is the lookup that returned null, turned into its resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
