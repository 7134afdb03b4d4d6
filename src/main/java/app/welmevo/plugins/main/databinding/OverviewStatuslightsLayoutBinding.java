/*
 * Wraps the status-lights flexbox so callers reach its battery block, one image view and six text
 * views of ages and levels as typed fields. Callers either inflate the layout with one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up each
 * required child in a fixed order and fails on the first one absent. The root flexbox appears
 * twice: through getRoot and as statusLightsLayout.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * {@link ViewBinding} for {@link R.layout#overview_statuslights_layout}
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class OverviewStatuslightsLayoutBinding implements ViewBinding {
    // This is the same object as statusLightsLayout, because bind passes the one cast root for
    // both.
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final LinearLayout batteryLayout;

    @NonNull
    public final TextView cannulaAge;

    @NonNull
    public final ImageView cannulaOrPatch;

    @NonNull
    public final TextView insulinAge;

    @NonNull
    public final TextView pbAge;

    @NonNull
    public final TextView pbLevel;

    @NonNull
    public final TextView reservoirLevel;

    @NonNull
    public final TextView sensorAge;

    // This is not a separate child: bind fills it by casting the root itself, so no id lookup can
    // fail for it.
    @NonNull
    public final FlexboxLayout statusLightsLayout;

    private OverviewStatuslightsLayoutBinding(@NonNull FlexboxLayout rootView,
            @NonNull LinearLayout batteryLayout,
            @NonNull TextView cannulaAge,
            @NonNull ImageView cannulaOrPatch,
            @NonNull TextView insulinAge,
            @NonNull TextView pbAge,
            @NonNull TextView pbLevel,
            @NonNull TextView reservoirLevel,
            @NonNull TextView sensorAge,
            @NonNull FlexboxLayout statusLightsLayout) {
        this.rootView = rootView;
        this.batteryLayout = batteryLayout;
        this.cannulaAge = cannulaAge;
        this.cannulaOrPatch = cannulaOrPatch;
        this.insulinAge = insulinAge;
        this.pbAge = pbAge;
        this.pbLevel = pbLevel;
        this.reservoirLevel = reservoirLevel;
        this.sensorAge = sensorAge;
        this.statusLightsLayout = statusLightsLayout;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewStatuslightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewStatuslightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent supplies suitable layout params, while false keeps the returned view the
        // flexbox rather than the parent, which bind expects as root; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.overview_statuslights_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewStatuslightsLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the child that was not found.
        // Since lookups run in a fixed order, only the first missing child is reported; if both
        // pb_age and sensor_age are absent, id ends as R.id.pb_age.
        int id;
        missingId: {
            id = R.id.battery_layout;
            LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryLayout == null) {
                break missingId;
            }

            id = R.id.cannula_age;
            TextView cannulaAge = ViewBindings.findChildViewById(rootView, id);
            if (cannulaAge == null) {
                break missingId;
            }

            id = R.id.cannula_or_patch;
            ImageView cannulaOrPatch = ViewBindings.findChildViewById(rootView, id);
            if (cannulaOrPatch == null) {
                break missingId;
            }

            id = R.id.insulin_age;
            TextView insulinAge = ViewBindings.findChildViewById(rootView, id);
            if (insulinAge == null) {
                break missingId;
            }

            id = R.id.pb_age;
            TextView pbAge = ViewBindings.findChildViewById(rootView, id);
            if (pbAge == null) {
                break missingId;
            }

            id = R.id.pb_level;
            TextView pbLevel = ViewBindings.findChildViewById(rootView, id);
            if (pbLevel == null) {
                break missingId;
            }

            id = R.id.reservoir_level;
            TextView reservoirLevel = ViewBindings.findChildViewById(rootView, id);
            if (reservoirLevel == null) {
                break missingId;
            }

            id = R.id.sensor_age;
            TextView sensorAge = ViewBindings.findChildViewById(rootView, id);
            if (sensorAge == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            FlexboxLayout statusLightsLayout = (FlexboxLayout) rootView;

            return new OverviewStatuslightsLayoutBinding((FlexboxLayout) rootView, batteryLayout,
                    cannulaAge, cannulaOrPatch, insulinAge, pbAge, pbLevel, reservoirLevel,
                    sensorAge, statusLightsLayout);
        }
        // getResourceName turns the numeric id into its full resource name so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
