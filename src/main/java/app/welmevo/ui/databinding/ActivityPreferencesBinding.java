/*
 * Inflates the activity_preferences layout and exposes its root LinearLayout and a required
 * frame_layout child. Both inflate variants end in bind, which finds the child and either wraps
 * both views or throws an error naming the missing id.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

public final class ActivityPreferencesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    private ActivityPreferencesBinding(LinearLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand afterwards; passing
     * attachToParent true with a null parent fails at addView.
     */
    public static ActivityPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreferencesBinding bind(View rootView) {

        int id;
        // Leaving this block without returning means frame_layout was not found, and id still
        // holds it for the error message. The root is cast to LinearLayout, so a layout with
        // another root type fails with ClassCastException.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                return new ActivityPreferencesBinding((LinearLayout) rootView, frameLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
