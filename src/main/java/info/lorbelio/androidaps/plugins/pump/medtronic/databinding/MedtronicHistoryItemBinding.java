/*
 * Binds one medtronic_history_item layout, rooted in a LinearLayout, to three TextView fields
 * named description, source and time. inflate creates the tree and passes it to bind, which finds
 * all three views before calling the private constructor, so a built instance never holds a null
 * field.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.medtronic.R;

public final class MedtronicHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView medtronicHistoryDescription;

    @NonNull
    public final TextView medtronicHistorySource;

    @NonNull
    public final TextView medtronicHistoryTime;

    private MedtronicHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView medtronicHistoryDescription, @NonNull TextView medtronicHistorySource,
            @NonNull TextView medtronicHistoryTime) {
        this.rootView = rootView;
        this.medtronicHistoryDescription = medtronicHistoryDescription;
        this.medtronicHistorySource = medtronicHistorySource;
        this.medtronicHistoryTime = medtronicHistoryTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is created detached and its XML layout parameters are not
     * applied to any container.
     */
    @NonNull
    public static MedtronicHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedtronicHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view here keeps one code path for both
        // values of attachToParent; the returned root is the item layout itself, not the parent.
        View root = inflater.inflate(R.layout.medtronic_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks description, then source, then time; a view with a matching id but of a type other
     * than TextView throws ClassCastException at the assignment instead of reaching the error
     * path.
     */
    @NonNull
    public static MedtronicHistoryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.medtronic_history_description;
            TextView medtronicHistoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistoryDescription == null) {
                break missingId;
            }

            id = R.id.medtronic_history_source;
            TextView medtronicHistorySource = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistorySource == null) {
                break missingId;
            }

            id = R.id.medtronic_history_time;
            TextView medtronicHistoryTime = ViewBindings.findChildViewById(rootView, id);
            if (medtronicHistoryTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MedtronicHistoryItemBinding((LinearLayout) rootView, medtronicHistoryDescription,
                    medtronicHistorySource, medtronicHistoryTime);
        }
        // Same error path as the other bindings: the message carries the resource name of the
        // first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
