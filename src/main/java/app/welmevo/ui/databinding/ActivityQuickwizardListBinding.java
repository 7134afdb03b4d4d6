/*
 * Wraps the activity_quickwizard_list layout, a RelativeLayout root with a required floating add
 * button and a RecyclerView. inflate builds the view tree and defers to bind, which resolves both
 * children or throws an error naming the first one missing.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityQuickwizardListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FloatingActionButton addButton;

    public final RecyclerView recyclerview;

    private ActivityQuickwizardListBinding(RelativeLayout rootView, FloatingActionButton addButton,
            RecyclerView recyclerview) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.recyclerview = recyclerview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityQuickwizardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches the root; a true attachToParent adds it by hand, which
     * needs a non-null parent.
     */
    public static ActivityQuickwizardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quickwizard_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQuickwizardListBinding bind(View rootView) {

        int id;
        // add_button is checked before recyclerview, so when both are absent the error names
        // add_button. The final cast requires the layout root to be a RelativeLayout.
        missingId: {
            id = R.id.add_button;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new ActivityQuickwizardListBinding((RelativeLayout) rootView, addButton,
                    recyclerview);
        }
        // Reached only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
