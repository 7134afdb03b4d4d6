/*
 * Gives typed access to the dialog_extendedbolus layout: a scrollable form with a minutes picker
 * for duration, a number picker for insulin, a label for each, a spacer and an included ok/cancel
 * block. inflate creates the view tree and passes it to bind. bind resolves each child by id in a
 * fixed order and wraps the included ok/cancel view in its own OkcancelBinding. It throws as soon
 * as one id cannot be found, and the resulting fields stay fixed after construction.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

public final class DialogExtendedbolusBinding implements ViewBinding {
    /**
     * bind casts the root view to ScrollView, so the layout must have a ScrollView at its top.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MinutesNumberPicker duration;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final NumberPicker insulin;

    @NonNull
    public final TextView insulinLabel;

    /**
     * Nested binding for the included ok/cancel layout rather than a raw view; its inner views are
     * reached through this object.
     */
    @NonNull
    public final OkcancelBinding okcancel;

    @NonNull
    public final LinearLayout spacer;

    private DialogExtendedbolusBinding(@NonNull ScrollView rootView,
            @NonNull MinutesNumberPicker duration, @NonNull TextView durationLabel,
            @NonNull NumberPicker insulin, @NonNull TextView insulinLabel,
            @NonNull OkcancelBinding okcancel, @NonNull LinearLayout spacer) {
        this.rootView = rootView;
        this.duration = duration;
        this.durationLabel = durationLabel;
        this.insulin = insulin;
        this.insulinLabel = insulinLabel;
        this.okcancel = okcancel;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtendedbolusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container; the caller attaches getRoot where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtendedbolusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root itself; the optional
        // addView afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_extendedbolus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtendedbolusBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Each lookup first stores its id, so a break leaves id pointing at the failed view; for
        // example, with duration present and duration_label absent, the exception names
        // duration_label and no later view is checked.
        missingId: {
            id = R.id.duration;
            MinutesNumberPicker duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.duration_label;
            TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
            if (durationLabel == null) {
                break missingId;
            }

            id = R.id.insulin;
            NumberPicker insulin = ViewBindings.findChildViewById(rootView, id);
            if (insulin == null) {
                break missingId;
            }

            id = R.id.insulin_label;
            TextView insulinLabel = ViewBindings.findChildViewById(rootView, id);
            if (insulinLabel == null) {
                break missingId;
            }

            id = R.id.okcancel;
            View okcancel = ViewBindings.findChildViewById(rootView, id);
            if (okcancel == null) {
                break missingId;
            }
            // The include is found by its own id and then handed to OkcancelBinding.bind, which
            // builds the nested binding before spacer is checked; anything that call throws
            // escapes directly instead of through the missing-id message below.
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // Only reached once all six children, including the included block, have been
            // resolved.
            return new DialogExtendedbolusBinding((ScrollView) rootView, duration, durationLabel,
                    insulin, insulinLabel, binding_okcancel, spacer);
        }
        // Turns the numeric id left over from the failed lookup into its readable resource name
        // for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
