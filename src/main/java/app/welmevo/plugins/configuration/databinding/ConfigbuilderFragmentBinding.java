/*
 * Binds the configbuilder_fragment layout. inflate builds the tree and passes it to bind, which
 * finds the categories container, the main_layout scroll view and the unlock button by id and
 * stores them beside the LinearLayout root. Callers reach these views through the public fields
 * and getRoot. If any of the three ids is absent, bind throws and no binding is created.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

import com.google.android.material.button.MaterialButton;

public final class ConfigbuilderFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout categories;

    @NonNull
    public final NestedScrollView mainLayout;

    @NonNull
    public final MaterialButton unlock;

    private ConfigbuilderFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout categories, @NonNull NestedScrollView mainLayout,
            @NonNull MaterialButton unlock) {
        this.rootView = rootView;
        this.categories = categories;
        this.mainLayout = mainLayout;
        this.unlock = unlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so inflate returns the layout's own root. It
        // is then added by hand only when requested, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.configbuilder_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigbuilderFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the current id to the error path; lookups run
        // categories, main_layout, unlock, so the first absent one is the one named.
        missingId: {
            id = R.id.categories;
            LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.main_layout;
            NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.unlock;
            MaterialButton unlock = ViewBindings.findChildViewById(rootView, id);
            if (unlock == null) {
                break missingId;
            }

            return new ConfigbuilderFragmentBinding((LinearLayout) rootView, categories, mainLayout,
                    unlock);
        }
        // Example: if only unlock is missing, id still holds R.id.unlock here and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
