/*
 * Holds typed references to the views of the omnipod_dash_overview layout: the root RelativeLayout
 * and the buttons_layout LinearLayout. Callers can inflate the layout through either inflate
 * overload, both of which end in bind. They can also pass an already inflated view to bind
 * directly. bind looks up the child by id and throws if it is absent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

public final class OmnipodDashOverviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonsLayout;

    private OmnipodDashOverviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonsLayout) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmnipodDashOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmnipodDashOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout parameters while
        // attachment waits for the next step. When attachToParent is true, parent must not be null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.omnipod_dash_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmnipodDashOverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            return new OmnipodDashOverviewBinding((RelativeLayout)rootView, buttonsLayout);
        }
        // Only reached through a break, so id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
