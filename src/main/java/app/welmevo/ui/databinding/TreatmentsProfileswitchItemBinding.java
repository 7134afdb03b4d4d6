/*
 * Binds one treatments_profileswitch_item card: a MaterialCardView root with a checkbox and ten
 * text views under it. inflate always runs through bind, which searches for each child by id in a
 * fixed order and throws NullPointerException naming the first one that is absent. The card itself
 * is not searched for but taken from the root, so profilswitchCard and getRoot return the same
 * object. Because every field is final and checked in bind, holders can use any of these views
 * without null checks.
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

public final class TreatmentsProfileswitchItemBinding implements ViewBinding {
    /**
     * Backs getRoot; the cast in bind requires the item layout's root to be a MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CheckBox cbRemove;

    @NonNull
    public final TextView clone;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView invalid;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView ns;

    @NonNull
    public final TextView ph;

    /**
     * Refers to the same view as rootView, since bind fills both from the one root.
     */
    @NonNull
    public final MaterialCardView profilswitchCard;

    @NonNull
    public final TextView spacer;

    @NonNull
    public final TextView time;

    private TreatmentsProfileswitchItemBinding(@NonNull MaterialCardView rootView,
            @NonNull CheckBox cbRemove, @NonNull TextView clone, @NonNull TextView date,
            @NonNull TextView duration, @NonNull TextView invalid, @NonNull TextView name,
            @NonNull TextView ns, @NonNull TextView ph,
            @NonNull MaterialCardView profilswitchCard, @NonNull TextView spacer,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.cbRemove = cbRemove;
        this.clone = clone;
        this.date = date;
        this.duration = duration;
        this.invalid = invalid;
        this.name = name;
        this.ns = ns;
        this.ph = ph;
        this.profilswitchCard = profilswitchCard;
        this.spacer = spacer;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TreatmentsProfileswitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentsProfileswitchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params to the new card without receiving it. The card is added
        // to the parent here only when attachToParent is true, and in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.treatments_profileswitch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreatmentsProfileswitchItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in declaration order. With cb_remove, clone and date present but duration
        // missing, id is R.id.duration at the break, the message names duration, and invalid
        // through time are never looked up.
        missingId: {
            id = R.id.cb_remove;
            CheckBox cbRemove = ViewBindings.findChildViewById(rootView, id);
            if (cbRemove == null) {
                break missingId;
            }

            id = R.id.clone;
            TextView clone = ViewBindings.findChildViewById(rootView, id);
            if (clone == null) {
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

            id = R.id.invalid;
            TextView invalid = ViewBindings.findChildViewById(rootView, id);
            if (invalid == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            // findChildViewById searches only the root's descendants and does not match the root
            // itself. The card is the root, so it is taken by cast and not by lookup, and it
            // cannot be reported as missing.
            MaterialCardView profilswitchCard = (MaterialCardView) rootView;

            id = R.id.spacer;
            TextView spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as profilswitchCard, so both fields point
            // to the same card.
            return new TreatmentsProfileswitchItemBinding((MaterialCardView) rootView, cbRemove, clone,
                    date, duration, invalid, name, ns, ph, profilswitchCard, spacer, time);
        }
        // Only a failed lookup reaches this line; id is the value set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
