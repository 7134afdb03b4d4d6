/*
 * Binds the custom_watchface_import_list_activity layout, a FrameLayout root holding one
 * RecyclerView. inflate builds the tree and calls bind, which resolves the recyclerview child by
 * id and pairs it with the root so callers reach the list through a typed field.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

public final class CustomWatchfaceImportListActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private CustomWatchfaceImportListActivityBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWatchfaceImportListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWatchfaceImportListActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching yields the layout's own root with parent-derived layout
        // parameters; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.custom_watchface_import_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWatchfaceImportListActivityBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block: a missing recyclerview throws at
        // once, and the message carries its resource name from getResourceName.
        int id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new CustomWatchfaceImportListActivityBinding((FrameLayout) rootView, recyclerview);
    }
}
