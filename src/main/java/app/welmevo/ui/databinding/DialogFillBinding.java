/*
 * Gives typed access to the dialog_fill layout. The layout has a date/time block, a notes block,
 * an ok/cancel block, an insulin amount picker with its label, two checkboxes, three preset
 * buttons and a spacer. inflate builds the tree and passes it to bind. bind looks up every child
 * by id in a fixed order and turns each of the three included blocks into its own nested binding
 * as soon as that block is found. Lookup stops at the first missing id, and the exception names
 * that id. A finished binding holds all twelve references, fixed from construction on.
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

import app.welmevo.core.ui.databinding.DatetimeBinding;
import app.welmevo.core.ui.databinding.NotesBinding;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class DialogFillBinding implements ViewBinding {
    /**
     * bind casts its argument to ScrollView, so the layout's top element must be one.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Nested binding taken from the core UI module's DatetimeBinding, built from the view with id
     * datetime; its own children are reached through it.
     */
    @NonNull
    public final DatetimeBinding datetime;

    @NonNull
    public final CheckBox fillCartridgeChange;

    @NonNull
    public final CheckBox fillCatheterChange;

    @NonNull
    public final NumberPicker fillInsulinAmount;

    @NonNull
    public final TextView fillLabel;

    /**
     * Each of the three preset buttons is its own field and its own lookup; they are checked in
     * the order 1, 2, 3.
     */
    @NonNull
    public final MaterialButton fillPresetButton1;

    @NonNull
    public final MaterialButton fillPresetButton2;

    @NonNull
    public final MaterialButton fillPresetButton3;

    /**
     * Nested binding wrapping the view with id notes_layout.
     */
    @NonNull
    public final NotesBinding notesLayout;

    @NonNull
    public final OkcancelBinding okcancel;

    @NonNull
    public final LinearLayout spacer;

    private DialogFillBinding(@NonNull ScrollView rootView, @NonNull DatetimeBinding datetime,
            @NonNull CheckBox fillCartridgeChange, @NonNull CheckBox fillCatheterChange,
            @NonNull NumberPicker fillInsulinAmount, @NonNull TextView fillLabel,
            @NonNull MaterialButton fillPresetButton1, @NonNull MaterialButton fillPresetButton2,
            @NonNull MaterialButton fillPresetButton3, @NonNull NotesBinding notesLayout,
            @NonNull OkcancelBinding okcancel, @NonNull LinearLayout spacer) {
        this.rootView = rootView;
        this.datetime = datetime;
        this.fillCartridgeChange = fillCartridgeChange;
        this.fillCatheterChange = fillCatheterChange;
        this.fillInsulinAmount = fillInsulinAmount;
        this.fillLabel = fillLabel;
        this.fillPresetButton1 = fillPresetButton1;
        this.fillPresetButton2 = fillPresetButton2;
        this.fillPresetButton3 = fillPresetButton3;
        this.notesLayout = notesLayout;
        this.okcancel = okcancel;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFillBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the caller places getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the returned view is the layout root; when
        // attachToParent is true the code adds it by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_fill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFillBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // datetime is checked first, so if it is absent nothing else is looked up and id is
        // R.id.datetime; likewise, if only fill_preset_button2 is missing, the first five views
        // and button 1 are found and the message names fill_preset_button2.
        missingId: {
            id = R.id.datetime;
            View datetime = ViewBindings.findChildViewById(rootView, id);
            if (datetime == null) {
                break missingId;
            }
            // The nested binding is built right away, before the remaining lookups, so anything
            // DatetimeBinding.bind throws surfaces ahead of a later missing id.
            DatetimeBinding binding_datetime = DatetimeBinding.bind(datetime);

            id = R.id.fill_cartridge_change;
            CheckBox fillCartridgeChange = ViewBindings.findChildViewById(rootView, id);
            if (fillCartridgeChange == null) {
                break missingId;
            }

            id = R.id.fill_catheter_change;
            CheckBox fillCatheterChange = ViewBindings.findChildViewById(rootView, id);
            if (fillCatheterChange == null) {
                break missingId;
            }

            id = R.id.fill_insulin_amount;
            NumberPicker fillInsulinAmount = ViewBindings.findChildViewById(rootView, id);
            if (fillInsulinAmount == null) {
                break missingId;
            }

            id = R.id.fill_label;
            TextView fillLabel = ViewBindings.findChildViewById(rootView, id);
            if (fillLabel == null) {
                break missingId;
            }

            id = R.id.fill_preset_button1;
            MaterialButton fillPresetButton1 = ViewBindings.findChildViewById(rootView, id);
            if (fillPresetButton1 == null) {
                break missingId;
            }

            id = R.id.fill_preset_button2;
            MaterialButton fillPresetButton2 = ViewBindings.findChildViewById(rootView, id);
            if (fillPresetButton2 == null) {
                break missingId;
            }

            id = R.id.fill_preset_button3;
            MaterialButton fillPresetButton3 = ViewBindings.findChildViewById(rootView, id);
            if (fillPresetButton3 == null) {
                break missingId;
            }

            id = R.id.notes_layout;
            View notesLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesLayout == null) {
                break missingId;
            }
            // As with datetime, the notes block is wrapped immediately after it is found.
            NotesBinding binding_notesLayout = NotesBinding.bind(notesLayout);

            id = R.id.okcancel;
            View okcancel = ViewBindings.findChildViewById(rootView, id);
            if (okcancel == null) {
                break missingId;
            }
            // The ok/cancel include is wrapped the same way, just before the final spacer lookup.
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed: eight plain views plus the three
            // included blocks, which are passed as their bindings rather than raw views.
            return new DialogFillBinding((ScrollView) rootView, binding_datetime,
                    fillCartridgeChange, fillCatheterChange, fillInsulinAmount, fillLabel,
                    fillPresetButton1, fillPresetButton2, fillPresetButton3, binding_notesLayout,
                    binding_okcancel, spacer);
        }
        // getResourceName maps the id left from the failed lookup to its package:type/entry name
        // for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
