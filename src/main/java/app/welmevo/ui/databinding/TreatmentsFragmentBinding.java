/*
 * Holds typed references to the views of the treatments_fragment layout: a LinearLayout root that
 * contains a FrameLayout, a toolbar and a tab strip. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up every required child
 * before it builds anything, so all public fields are non-null once an instance exists.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TreatmentsFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind means the layout's root has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TabLayout treatmentsTabs;

    private TreatmentsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull MaterialToolbar toolbar,
            @NonNull TabLayout treatmentsTabs) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.treatmentsTabs = treatmentsTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TreatmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreatmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done separately below. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.treatments_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreatmentsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup sets id before searching, so on a break id names the view that failed. If
        // fragment_container is found but toolbar is not, the exception names toolbar and
        // treatments_tabs is never searched.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.treatments_tabs;
            TabLayout treatmentsTabs = ViewBindings.findChildViewById(rootView, id);
            if (treatmentsTabs == null) {
                break missingId;
            }

            return new TreatmentsFragmentBinding((LinearLayout) rootView, fragmentContainer, toolbar,
                    treatmentsTabs);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
