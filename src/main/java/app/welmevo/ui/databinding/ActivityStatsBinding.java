/*
 * Gives typed access to the views of the activity_stats layout, so callers don't repeat id
 * lookups. Either inflate overload inflates that layout and passes its root to bind. bind finds
 * the six required child views by resource id and builds the binding, and it can also be called
 * directly on a view that is already inflated. The fields are final and set only in the private
 * constructor, so each binding refers to one fixed view tree.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityStatsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final LinearLayout activity;
    @NonNull
    public final LinearLayout dexcomTir;
    @NonNull
    public final MaterialButton resetActivity;
    @NonNull
    public final MaterialButton resetTdd;
    @NonNull
    public final LinearLayout tdds;
    @NonNull
    public final LinearLayout tir;

    private ActivityStatsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout activity,
            @NonNull LinearLayout dexcomTir, @NonNull MaterialButton resetActivity,
            @NonNull MaterialButton resetTdd, @NonNull LinearLayout tdds, @NonNull LinearLayout tir) {
        this.rootView = rootView;
        this.activity = activity;
        this.dexcomTir = dexcomTir;
        this.resetActivity = resetActivity;
        this.resetTdd = resetTdd;
        this.tdds = tdds;
        this.tir = tir;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout parameters and is attached nowhere,
        // so the caller must attach it, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root's layout parameters suit that
        // parent, while attaching is left to the next step; attachToParent true with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its resource id in id before searching, so a break leaves id naming the
        // view that was just not found; lookups run in this fixed order, so when several are
        // missing only the earliest is reported.
        missingId: {
            id = R.id.activity;
            LinearLayout activity = ViewBindings.findChildViewById(rootView, id);
            if (activity == null) {
                break missingId;
            }

            id = R.id.dexcom_tir;
            LinearLayout dexcomTir = ViewBindings.findChildViewById(rootView, id);
            if (dexcomTir == null) {
                break missingId;
            }

            id = R.id.reset_activity;
            MaterialButton resetActivity = ViewBindings.findChildViewById(rootView, id);
            if (resetActivity == null) {
                break missingId;
            }

            id = R.id.reset_tdd;
            MaterialButton resetTdd = ViewBindings.findChildViewById(rootView, id);
            if (resetTdd == null) {
                break missingId;
            }

            id = R.id.tdds;
            LinearLayout tdds = ViewBindings.findChildViewById(rootView, id);
            if (tdds == null) {
                break missingId;
            }

            id = R.id.tir;
            LinearLayout tir = ViewBindings.findChildViewById(rootView, id);
            if (tir == null) {
                break missingId;
            }

            // If the inflated root is not a ScrollView, this cast throws a ClassCastException
            // instead of the missing-view error.
            return new ActivityStatsBinding((ScrollView) rootView, activity, dexcomTir, resetActivity,
                    resetTdd, tdds, tir);
        }
        // If, for example, activity was found but dexcom_tir was not, id still holds
        // R.id.dexcom_tir and getResourceName yields a name of the form package:id/dexcom_tir for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
