/*
 * Connects the activity_logsetting layout to typed view references. inflate builds the view tree
 * and passes it to bind, which looks up the placeholder, reset and spacer children by id and wraps
 * them with the ScrollView root in one object with final fields. If any of the three ids is
 * absent, bind throws, so a partly filled binding is never returned.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLogsettingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout placeholder;

    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final LinearLayout spacer;

    private ActivityLogsettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout placeholder,
            @NonNull MaterialButton reset, @NonNull LinearLayout spacer) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.reset = reset;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the inflater size the root from the parent's
        // layout parameters while still returning this layout's own root, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_logsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogsettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view,
        // checked in the order placeholder, reset, spacer.
        missingId: {
            id = R.id.placeholder;
            LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.reset;
            MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView; any other root type throws
            // ClassCastException here.
            return new ActivityLogsettingBinding((ScrollView) rootView, placeholder, reset, spacer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
