/*
 * Wraps the activity_single_fragment layout in a binding whose root is itself the FrameLayout
 * callers use; inflate creates the tree and bind only casts it, with no child lookups.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welmevo.plugins.configuration.R;

public final class ActivitySingleFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivitySingleFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_single_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleFragmentBinding bind(@NonNull View rootView) {
        // A null root fails here with the parameter name as the message, before the cast could let
        // null pass through unnoticed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // frameLayout and rootView end up as the same object, so both fields refer to one view; a
        // root that is not a FrameLayout throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new ActivitySingleFragmentBinding((FrameLayout) rootView, frameLayout);
    }
}
