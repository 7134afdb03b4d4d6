/*
 * Connects the temporary basal dialog's layout to typed fields for two number pickers, their
 * labels and layouts, a minutes picker with its label, a spacer and the okcancel section. inflate
 * builds the dialog_tempbasal tree and passes its root to bind. bind finds the ten children by id
 * in declaration order and wraps the okcancel view with OkcancelBinding.bind. It constructs the
 * holder only when none is missing and otherwise throws with the missing id's resource name.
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

public final class DialogTempbasalBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout absoluteLayout;

    @NonNull
    public final NumberPicker basalAbsoluteInput;

    @NonNull
    public final TextView basalAbsoluteLabel;

    @NonNull
    public final NumberPicker basalPercentInput;

    @NonNull
    public final TextView basalPercentLabel;

    @NonNull
    public final MinutesNumberPicker duration;

    @NonNull
    public final TextView durationLabel;

    /**
     * Holds the OkcancelBinding built from the view under R.id.okcancel, not the raw view.
     */
    @NonNull
    public final OkcancelBinding okcancel;

    @NonNull
    public final LinearLayout percentLayout;

    @NonNull
    public final LinearLayout spacer;

    private DialogTempbasalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout absoluteLayout,
            @NonNull NumberPicker basalAbsoluteInput, @NonNull TextView basalAbsoluteLabel,
            @NonNull NumberPicker basalPercentInput, @NonNull TextView basalPercentLabel,
            @NonNull MinutesNumberPicker duration, @NonNull TextView durationLabel,
            @NonNull OkcancelBinding okcancel, @NonNull LinearLayout percentLayout,
            @NonNull LinearLayout spacer) {
        this.rootView = rootView;
        this.absoluteLayout = absoluteLayout;
        this.basalAbsoluteInput = basalAbsoluteInput;
        this.basalAbsoluteLabel = basalAbsoluteLabel;
        this.basalPercentInput = basalPercentInput;
        this.basalPercentLabel = basalPercentLabel;
        this.duration = duration;
        this.durationLabel = durationLabel;
        this.okcancel = okcancel;
        this.percentLayout = percentLayout;
        this.spacer = spacer;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no parent layout params, and the caller
     * adds getRoot() to a container itself.
     */
    public static @NonNull DialogTempbasalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogTempbasalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so root is the layout's ScrollView
        // and not parent; the addView below then attaches it, which needs a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.dialog_tempbasal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and stops at the first absent one, so a layout missing
     * several views reports only the earliest; absolute_layout is checked before any other.
     */
    public static @NonNull DialogTempbasalBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.absolute_layout;
            LinearLayout absoluteLayout = ViewBindings.findChildViewById(rootView, id);
            if (absoluteLayout == null) {
                break missingId;
            }

            id = R.id.basal_absolute_input;
            NumberPicker basalAbsoluteInput = ViewBindings.findChildViewById(rootView, id);
            if (basalAbsoluteInput == null) {
                break missingId;
            }

            id = R.id.basal_absolute_label;
            TextView basalAbsoluteLabel = ViewBindings.findChildViewById(rootView, id);
            if (basalAbsoluteLabel == null) {
                break missingId;
            }

            id = R.id.basal_percent_input;
            NumberPicker basalPercentInput = ViewBindings.findChildViewById(rootView, id);
            if (basalPercentInput == null) {
                break missingId;
            }

            id = R.id.basal_percent_label;
            TextView basalPercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (basalPercentLabel == null) {
                break missingId;
            }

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

            id = R.id.okcancel;
            // Fetched as a plain View and passed to OkcancelBinding.bind only after the null
            // check.
            View okcancel = ViewBindings.findChildViewById(rootView, id);
            if (okcancel == null) {
                break missingId;
            }
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.percent_layout;
            LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentLayout == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; any other root type fails here
            // with a ClassCastException rather than the missing-view exception.
            return new DialogTempbasalBinding((ScrollView) rootView, absoluteLayout, basalAbsoluteInput,
                    basalAbsoluteLabel, basalPercentInput, basalPercentLabel, duration, durationLabel,
                    binding_okcancel, percentLayout, spacer);
        }
        // Example: with the first eight views present and percent_layout absent, id is
        // R.id.percent_layout, and getResourceName yields a name ending in id/percent_layout for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
