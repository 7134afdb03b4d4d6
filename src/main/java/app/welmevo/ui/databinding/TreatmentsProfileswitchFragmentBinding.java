/*
 * Binds the treatments_profileswitch_fragment layout: a RelativeLayout root that holds a text
 * view, a progress bar and an EmptyRecyclerView. Callers get an instance from either inflate
 * overload or from bind on an existing root. The constructor is private, so bind is the only way
 * to build one, and it builds one only after all three children are found under the root.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;
import app.welmevo.ui.elements.EmptyRecyclerView;

public final class TreatmentsProfileswitchFragmentBinding implements ViewBinding {
    /**
     * Same object given to bind, cast to RelativeLayout; a root of another type makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView noRecordsText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EmptyRecyclerView recyclerview;

    private TreatmentsProfileswitchFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView noRecordsText, @NonNull ProgressBar progressBar,
            @NonNull EmptyRecyclerView recyclerview) {
        this.rootView = rootView;
        this.noRecordsText = noRecordsText;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TreatmentsProfileswitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentsProfileswitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned root is
        // the layout's own view and not the parent. The parent only shapes its layout params. A
        // true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.treatments_profileswitch_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreatmentsProfileswitchFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id always
        // holds the last id tried, so the message names the first missing view in this order:
        // no_records_text, then progress_bar, then recyclerview.
        missingId: {
            id = R.id.no_records_text;
            TextView noRecordsText = ViewBindings.findChildViewById(rootView, id);
            if (noRecordsText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            EmptyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new TreatmentsProfileswitchFragmentBinding((RelativeLayout) rootView, noRecordsText,
                    progressBar, recyclerview);
        }
        // The message comes from getResourceName, so an id that the resources cannot resolve would
        // throw from here instead of producing this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
