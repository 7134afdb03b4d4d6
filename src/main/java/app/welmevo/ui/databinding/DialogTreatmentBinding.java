/*
 * Connects the treatment dialog's layout to typed fields for the carbs and insulin pickers, their
 * labels, a record-only checkbox with its layout and the okcancel section. inflate builds the
 * dialog_treatment tree and hands it to bind. bind finds the seven children by id in a fixed
 * order, wraps the okcancel view with OkcancelBinding.bind, and builds the holder only when all
 * are present.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

public final class DialogTreatmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NumberPicker carbs;

    @NonNull
    public final TextView carbsLabel;

    @NonNull
    public final NumberPicker insulin;

    @NonNull
    public final TextView insulinLabel;

    @NonNull
    public final OkcancelBinding okcancel;

    @NonNull
    public final CheckBox recordOnly;

    @NonNull
    public final LinearLayout recordOnlyLayout;

    /**
     * Reachable only through bind, after all seven lookups succeeded, so no field is ever null.
     */
    private DialogTreatmentBinding(@NonNull ScrollView rootView, @NonNull NumberPicker carbs,
            @NonNull TextView carbsLabel, @NonNull NumberPicker insulin, @NonNull TextView insulinLabel,
            @NonNull OkcancelBinding okcancel, @NonNull CheckBox recordOnly,
            @NonNull LinearLayout recordOnlyLayout) {
        this.rootView = rootView;
        this.carbs = carbs;
        this.carbsLabel = carbsLabel;
        this.insulin = insulin;
        this.insulinLabel = insulinLabel;
        this.okcancel = okcancel;
        this.recordOnly = recordOnly;
        this.recordOnlyLayout = recordOnlyLayout;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    public static @NonNull DialogTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true, parent.addView throws on
     * null.
     */
    public static @NonNull DialogTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout's ScrollView; parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.dialog_treatment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first missing id, or a ClassCastException if
     * rootView is not a ScrollView.
     */
    public static @NonNull DialogTreatmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.carbs;
            NumberPicker carbs = ViewBindings.findChildViewById(rootView, id);
            if (carbs == null) {
                break missingId;
            }

            id = R.id.carbs_label;
            TextView carbsLabel = ViewBindings.findChildViewById(rootView, id);
            if (carbsLabel == null) {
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
            // Reached only once the okcancel view exists, so OkcancelBinding.bind never receives
            // null here.
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.record_only;
            CheckBox recordOnly = ViewBindings.findChildViewById(rootView, id);
            if (recordOnly == null) {
                break missingId;
            }

            id = R.id.recordOnlyLayout;
            LinearLayout recordOnlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordOnlyLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new DialogTreatmentBinding((ScrollView) rootView, carbs, carbsLabel, insulin, insulinLabel,
                    binding_okcancel, recordOnly, recordOnlyLayout);
        }
        // Example: if carbs is absent, the first check breaks with id still R.id.carbs, and the
        // message ends with a name in package:id/carbs form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
