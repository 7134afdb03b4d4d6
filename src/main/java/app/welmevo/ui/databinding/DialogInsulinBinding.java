/*
 * Gives typed access to the dialog_insulin layout. The layout has an amount picker with its label
 * and three increment buttons, two checkboxes, a time picker with its label and container, a notes
 * block, an ok/cancel block and a spacer. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in a fixed order. The notes and ok/cancel includes become nested
 * bindings, and the first id that cannot be found raises an exception naming it. All fourteen
 * fields are fixed once the private constructor runs.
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

import app.welmevo.core.ui.databinding.NotesBinding;
import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class DialogInsulinBinding implements ViewBinding {
    /**
     * bind casts its argument to ScrollView, so the root of dialog_insulin must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NumberPicker amount;

    @NonNull
    public final TextView insulinLabel;

    /**
     * Nested binding for the included notes block, built from the view with id notes_layout.
     */
    @NonNull
    public final NotesBinding notesLayout;

    /**
     * Nested binding for the included ok/cancel block.
     */
    @NonNull
    public final OkcancelBinding okcancel;

    /**
     * plus05, plus10 and plus20 are three separate buttons, each looked up and checked on its own.
     */
    @NonNull
    public final MaterialButton plus05;

    @NonNull
    public final MaterialButton plus10;

    @NonNull
    public final MaterialButton plus20;

    @NonNull
    public final CheckBox recordOnly;

    @NonNull
    public final LinearLayout spacer;

    @NonNull
    public final CheckBox startEatingSoonTt;

    /**
     * MinutesNumberPicker, unlike the plain NumberPicker used for amount.
     */
    @NonNull
    public final MinutesNumberPicker time;

    @NonNull
    public final TextView timeLabel;

    /**
     * A LinearLayout with its own id, resolved separately from time and timeLabel.
     */
    @NonNull
    public final LinearLayout timeLayout;

    private DialogInsulinBinding(@NonNull ScrollView rootView, @NonNull NumberPicker amount,
            @NonNull TextView insulinLabel, @NonNull NotesBinding notesLayout,
            @NonNull OkcancelBinding okcancel, @NonNull MaterialButton plus05,
            @NonNull MaterialButton plus10, @NonNull MaterialButton plus20,
            @NonNull CheckBox recordOnly, @NonNull LinearLayout spacer,
            @NonNull CheckBox startEatingSoonTt, @NonNull MinutesNumberPicker time,
            @NonNull TextView timeLabel, @NonNull LinearLayout timeLayout) {
        this.rootView = rootView;
        this.amount = amount;
        this.insulinLabel = insulinLabel;
        this.notesLayout = notesLayout;
        this.okcancel = okcancel;
        this.plus05 = plus05;
        this.plus10 = plus10;
        this.plus20 = plus20;
        this.recordOnly = recordOnly;
        this.spacer = spacer;
        this.startEatingSoonTt = startEatingSoonTt;
        this.time = time;
        this.timeLabel = timeLabel;
        this.timeLayout = timeLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsulinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; the optional attach is then
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_insulin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsulinBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Thirteen ids are tried in this order, and id always holds the one being tried; for
        // example, if the three plus buttons are found but record_only is not, id is
        // R.id.record_only at the break and spacer, time and the rest are never looked up.
        missingId: {
            id = R.id.amount;
            NumberPicker amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.insulin_label;
            TextView insulinLabel = ViewBindings.findChildViewById(rootView, id);
            if (insulinLabel == null) {
                break missingId;
            }

            id = R.id.notes_layout;
            View notesLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesLayout == null) {
                break missingId;
            }
            // The notes include is wrapped as soon as it is found, before the ok/cancel lookup, so
            // anything NotesBinding.bind throws surfaces ahead of any later missing id.
            NotesBinding binding_notesLayout = NotesBinding.bind(notesLayout);

            id = R.id.okcancel;
            View okcancel = ViewBindings.findChildViewById(rootView, id);
            if (okcancel == null) {
                break missingId;
            }
            // Same for the ok/cancel include, which is wrapped before the plus buttons are
            // checked.
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.plus05;
            MaterialButton plus05 = ViewBindings.findChildViewById(rootView, id);
            if (plus05 == null) {
                break missingId;
            }

            id = R.id.plus10;
            MaterialButton plus10 = ViewBindings.findChildViewById(rootView, id);
            if (plus10 == null) {
                break missingId;
            }

            id = R.id.plus20;
            MaterialButton plus20 = ViewBindings.findChildViewById(rootView, id);
            if (plus20 == null) {
                break missingId;
            }

            id = R.id.record_only;
            CheckBox recordOnly = ViewBindings.findChildViewById(rootView, id);
            if (recordOnly == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.start_eating_soon_tt;
            CheckBox startEatingSoonTt = ViewBindings.findChildViewById(rootView, id);
            if (startEatingSoonTt == null) {
                break missingId;
            }

            id = R.id.time;
            MinutesNumberPicker time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_label;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            // Only reached when every one of the thirteen lookups has returned a view; the two
            // includes go in as their nested bindings.
            return new DialogInsulinBinding((ScrollView) rootView, amount, insulinLabel,
                    binding_notesLayout, binding_okcancel, plus05, plus10, plus20, recordOnly,
                    spacer, startEatingSoonTt, time, timeLabel, timeLayout);
        }
        // Turns the numeric id left from the failed lookup into its package:type/entry resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
