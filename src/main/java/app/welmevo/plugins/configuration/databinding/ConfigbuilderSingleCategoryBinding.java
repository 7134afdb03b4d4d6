/*
 * Binds one configbuilder_single_category layout: a LinearLayout root holding a title, a
 * description and a plugins container. inflate turns the layout into views, and bind resolves the
 * three children by id so callers can set the texts and add rows to categoryPlugins. The object
 * keeps final references and never searches the tree again.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

public final class ConfigbuilderSingleCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryDescription;

    @NonNull
    public final LinearLayout categoryPlugins;

    @NonNull
    public final TextView categoryTitle;

    private ConfigbuilderSingleCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryDescription, @NonNull LinearLayout categoryPlugins,
            @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        this.categoryDescription = categoryDescription;
        this.categoryPlugins = categoryPlugins;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigbuilderSingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigbuilderSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent-based layout parameters
        // while returning this layout's root; attaching afterwards is optional and requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.configbuilder_single_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigbuilderSingleCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order category_description, category_plugins, category_title; the
        // first null ends the block and leaves its id for the message.
        missingId: {
            id = R.id.category_description;
            TextView categoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (categoryDescription == null) {
                break missingId;
            }

            id = R.id.category_plugins;
            LinearLayout categoryPlugins = ViewBindings.findChildViewById(rootView, id);
            if (categoryPlugins == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // All three children were found, so only the cast of the root to LinearLayout can
            // still fail at this point.
            return new ConfigbuilderSingleCategoryBinding((LinearLayout) rootView,
                    categoryDescription, categoryPlugins, categoryTitle);
        }
        // Resolving the id to its resource name gives a readable message instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
