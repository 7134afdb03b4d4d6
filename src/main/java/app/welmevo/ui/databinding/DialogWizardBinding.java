/*
 * Wraps the dialog_wizard layout so callers get typed, non-null references to its views instead of
 * repeated findViewById calls. Either inflate method builds the view tree from
 * R.layout.dialog_wizard and hands its root to bind. bind resolves every required child id in a
 * fixed order and passes the results to the private constructor, together with nested NotesBinding
 * and OkcancelBinding objects built for the notes_layout and okcancel children. The resulting
 * object only stores references; it keeps no other state and registers no listeners. If any
 * required id cannot be found, bind throws instead of returning a partly filled binding.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.databinding.NotesBinding;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Holds one final reference per required view in the layout. Because the only constructor is
 * private and bind checks every lookup first, each public field of an instance is non-null for its
 * whole lifetime.
 */
public final class DialogWizardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts its argument to ScrollView before
     * storing it here, so the layout's top element must stay a ScrollView or binding fails with a
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CheckBox alarm;

    @NonNull
    public final TextView bg;

    @NonNull
    public final CheckBox bgCheckbox;

    @NonNull
    public final ToggleButton bgCheckboxIcon;

    /**
     * This is the NumberPicker from app.welmevo.core.ui.elements, not android.widget.NumberPicker,
     * so code using bgInput, carbTimeInput, carbsInput or correctionInput must call that class's
     * API.
     */
    @NonNull
    public final NumberPicker bgInput;

    @NonNull
    public final TextView bgInputLabel;

    @NonNull
    public final TextView bgInsulin;

    @NonNull
    public final TextView bgTrend;

    @NonNull
    public final CheckBox bgTrendCheckbox;

    @NonNull
    public final TextView bgTrendInsulin;

    @NonNull
    public final TextView bgUnits;

    @NonNull
    public final CheckBox calculationCheckbox;

    @NonNull
    public final NumberPicker carbTimeInput;

    @NonNull
    public final TextView carbTimeInputLabel;

    @NonNull
    public final TextView carbs;

    @NonNull
    public final NumberPicker carbsInput;

    @NonNull
    public final TextView carbsInputLabel;

    @NonNull
    public final TextView carbsInsulin;

    @NonNull
    public final LinearLayout checkboxRow;

    @NonNull
    public final TextView cob;

    @NonNull
    public final CheckBox cobCheckbox;

    @NonNull
    public final ToggleButton cobCheckboxIcon;

    @NonNull
    public final TextView cobInsulin;

    @NonNull
    public final NumberPicker correctionInput;

    @NonNull
    public final TextView correctionInputLabel;

    @NonNull
    public final TextView correctionInsulin;

    @NonNull
    public final CheckBox correctionPercent;

    @NonNull
    public final TextView correctionUnit;

    /**
     * Typed as plain View, so any widget type placed under the delimiter id satisfies the lookup,
     * but callers get only View methods without a cast.
     */
    @NonNull
    public final View delimiter;

    @NonNull
    public final LinearLayout doneBackground;

    @NonNull
    public final CheckBox iobCheckbox;

    @NonNull
    public final ToggleButton iobCheckboxIcon;

    @NonNull
    public final TextView iobInsulin;

    /**
     * Stores the NotesBinding built from the view found under notes_layout rather than the view
     * itself, so that layout's children are reached through this object.
     */
    @NonNull
    public final NotesBinding notesLayout;

    /**
     * Like notesLayout, this is the OkcancelBinding made from the okcancel view, not the view.
     */
    @NonNull
    public final OkcancelBinding okcancel;

    @NonNull
    public final TextView percentUsed;

    @NonNull
    public final MaterialAutoCompleteTextView profileList;

    @NonNull
    public final LinearLayout result;

    @NonNull
    public final TableLayout resultTable;

    @NonNull
    public final TextView sb;

    @NonNull
    public final CheckBox sbCheckbox;

    @NonNull
    public final TextView sbInsulin;

    @NonNull
    public final LinearLayout spacer;

    @NonNull
    public final TableRow superBolusRow;

    @NonNull
    public final TextView total;

    @NonNull
    public final ToggleButton trendCheckboxIcon;

    @NonNull
    public final CheckBox ttCheckbox;

    @NonNull
    public final ToggleButton ttCheckboxIcon;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded. Many
     * parameters share the type TextView or CheckBox, so the order here must match the call in
     * bind exactly; swapping two of them would still compile but wire fields to the wrong views.
     */
    private DialogWizardBinding(@NonNull ScrollView rootView, @NonNull CheckBox alarm, @NonNull TextView bg,
            @NonNull CheckBox bgCheckbox, @NonNull ToggleButton bgCheckboxIcon, @NonNull NumberPicker bgInput,
            @NonNull TextView bgInputLabel, @NonNull TextView bgInsulin, @NonNull TextView bgTrend,
            @NonNull CheckBox bgTrendCheckbox, @NonNull TextView bgTrendInsulin, @NonNull TextView bgUnits,
            @NonNull CheckBox calculationCheckbox, @NonNull NumberPicker carbTimeInput,
            @NonNull TextView carbTimeInputLabel, @NonNull TextView carbs, @NonNull NumberPicker carbsInput,
            @NonNull TextView carbsInputLabel, @NonNull TextView carbsInsulin, @NonNull LinearLayout checkboxRow,
            @NonNull TextView cob, @NonNull CheckBox cobCheckbox, @NonNull ToggleButton cobCheckboxIcon,
            @NonNull TextView cobInsulin, @NonNull NumberPicker correctionInput,
            @NonNull TextView correctionInputLabel, @NonNull TextView correctionInsulin,
            @NonNull CheckBox correctionPercent, @NonNull TextView correctionUnit, @NonNull View delimiter,
            @NonNull LinearLayout doneBackground, @NonNull CheckBox iobCheckbox,
            @NonNull ToggleButton iobCheckboxIcon, @NonNull TextView iobInsulin, @NonNull NotesBinding notesLayout,
            @NonNull OkcancelBinding okcancel, @NonNull TextView percentUsed,
            @NonNull MaterialAutoCompleteTextView profileList, @NonNull LinearLayout result,
            @NonNull TableLayout resultTable, @NonNull TextView sb, @NonNull CheckBox sbCheckbox,
            @NonNull TextView sbInsulin, @NonNull LinearLayout spacer, @NonNull TableRow superBolusRow,
            @NonNull TextView total, @NonNull ToggleButton trendCheckboxIcon, @NonNull CheckBox ttCheckbox,
            @NonNull ToggleButton ttCheckboxIcon) {
        // Nothing is checked here; the non-null guarantee rests entirely on bind having found
        // every argument.
        this.rootView = rootView;
        this.alarm = alarm;
        this.bg = bg;
        this.bgCheckbox = bgCheckbox;
        this.bgCheckboxIcon = bgCheckboxIcon;
        this.bgInput = bgInput;
        this.bgInputLabel = bgInputLabel;
        this.bgInsulin = bgInsulin;
        this.bgTrend = bgTrend;
        this.bgTrendCheckbox = bgTrendCheckbox;
        this.bgTrendInsulin = bgTrendInsulin;
        this.bgUnits = bgUnits;
        this.calculationCheckbox = calculationCheckbox;
        this.carbTimeInput = carbTimeInput;
        this.carbTimeInputLabel = carbTimeInputLabel;
        this.carbs = carbs;
        this.carbsInput = carbsInput;
        this.carbsInputLabel = carbsInputLabel;
        this.carbsInsulin = carbsInsulin;
        this.checkboxRow = checkboxRow;
        this.cob = cob;
        this.cobCheckbox = cobCheckbox;
        this.cobCheckboxIcon = cobCheckboxIcon;
        this.cobInsulin = cobInsulin;
        this.correctionInput = correctionInput;
        this.correctionInputLabel = correctionInputLabel;
        this.correctionInsulin = correctionInsulin;
        this.correctionPercent = correctionPercent;
        this.correctionUnit = correctionUnit;
        this.delimiter = delimiter;
        this.doneBackground = doneBackground;
        this.iobCheckbox = iobCheckbox;
        this.iobCheckboxIcon = iobCheckboxIcon;
        this.iobInsulin = iobInsulin;
        this.notesLayout = notesLayout;
        this.okcancel = okcancel;
        this.percentUsed = percentUsed;
        this.profileList = profileList;
        this.result = result;
        this.resultTable = resultTable;
        this.sb = sb;
        this.sbCheckbox = sbCheckbox;
        this.sbInsulin = sbInsulin;
        this.spacer = spacer;
        this.superBolusRow = superBolusRow;
        this.total = total;
        this.trendCheckboxIcon = trendCheckboxIcon;
        this.ttCheckbox = ttCheckbox;
        this.ttCheckboxIcon = ttCheckboxIcon;
    }

    /**
     * Returns the same ScrollView that bind received, so it is the object a dialog or parent
     * should display or attach.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and carries no layout
     * params resolved against a parent; the caller must add it to a container or dialog itself.
     */
    @NonNull
    public static DialogWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then attaches by hand. Passing parent to the inflater still
     * lets it build layout params suited to that parent, even though attachToRoot is false.
     */
    @NonNull
    public static DialogWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using false here keeps the return value as the layout's own root; with true the inflater
        // would return parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_wizard, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        // Inflation and attachment are complete by this point, so the binding is built over a
        // finished tree and the same lookups apply whether or not the root was attached.
        return bind(root);
    }

    /**
     * Accepts a root that is already inflated, for example a view a Fragment or dialog created
     * elsewhere. The lookup order here matches the constructor's parameter order. A failure
     * surfaces as an exception, never as a null return.
     */
    @NonNull
    public static DialogWizardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // A break out of this labeled block skips the return statement and lands on the error path
        // below, so that path is reached only when a lookup returned null.
        missingId: {
            // id is updated before each lookup, so when a break happens it still holds the id that
            // failed, which is what the error message reports.
            id = R.id.alarm;
            // findChildViewById is generic and the result is cast to the declared type on
            // assignment. If the layout puts a different widget type under this id, a
            // ClassCastException is thrown here instead of the missing-view error.
            CheckBox alarm = ViewBindings.findChildViewById(rootView, id);
            if(alarm == null) {
                break missingId;
            }

            id = R.id.bg;
            TextView bg = ViewBindings.findChildViewById(rootView, id);
            if(bg == null) {
                break missingId;
            }

            id = R.id.bg_checkbox;
            CheckBox bgCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(bgCheckbox == null) {
                break missingId;
            }

            id = R.id.bg_checkbox_icon;
            ToggleButton bgCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if(bgCheckboxIcon == null) {
                break missingId;
            }

            id = R.id.bg_input;
            NumberPicker bgInput = ViewBindings.findChildViewById(rootView, id);
            if(bgInput == null) {
                break missingId;
            }

            id = R.id.bg_input_label;
            TextView bgInputLabel = ViewBindings.findChildViewById(rootView, id);
            if(bgInputLabel == null) {
                break missingId;
            }

            id = R.id.bg_insulin;
            TextView bgInsulin = ViewBindings.findChildViewById(rootView, id);
            if(bgInsulin == null) {
                break missingId;
            }

            id = R.id.bg_trend;
            TextView bgTrend = ViewBindings.findChildViewById(rootView, id);
            if(bgTrend == null) {
                break missingId;
            }

            id = R.id.bg_trend_checkbox;
            CheckBox bgTrendCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(bgTrendCheckbox == null) {
                break missingId;
            }

            id = R.id.bg_trend_insulin;
            TextView bgTrendInsulin = ViewBindings.findChildViewById(rootView, id);
            if(bgTrendInsulin == null) {
                break missingId;
            }

            id = R.id.bg_units;
            TextView bgUnits = ViewBindings.findChildViewById(rootView, id);
            if(bgUnits == null) {
                break missingId;
            }

            id = R.id.calculation_checkbox;
            CheckBox calculationCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(calculationCheckbox == null) {
                break missingId;
            }

            id = R.id.carb_time_input;
            NumberPicker carbTimeInput = ViewBindings.findChildViewById(rootView, id);
            if(carbTimeInput == null) {
                break missingId;
            }

            id = R.id.carb_time_input_label;
            TextView carbTimeInputLabel = ViewBindings.findChildViewById(rootView, id);
            if(carbTimeInputLabel == null) {
                break missingId;
            }

            id = R.id.carbs;
            TextView carbs = ViewBindings.findChildViewById(rootView, id);
            if(carbs == null) {
                break missingId;
            }

            id = R.id.carbs_input;
            NumberPicker carbsInput = ViewBindings.findChildViewById(rootView, id);
            if(carbsInput == null) {
                break missingId;
            }

            id = R.id.carbs_input_label;
            TextView carbsInputLabel = ViewBindings.findChildViewById(rootView, id);
            if(carbsInputLabel == null) {
                break missingId;
            }

            id = R.id.carbs_insulin;
            TextView carbsInsulin = ViewBindings.findChildViewById(rootView, id);
            if(carbsInsulin == null) {
                break missingId;
            }

            id = R.id.checkbox_row;
            LinearLayout checkboxRow = ViewBindings.findChildViewById(rootView, id);
            if(checkboxRow == null) {
                break missingId;
            }

            id = R.id.cob;
            TextView cob = ViewBindings.findChildViewById(rootView, id);
            if(cob == null) {
                break missingId;
            }

            id = R.id.cob_checkbox;
            CheckBox cobCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(cobCheckbox == null) {
                break missingId;
            }

            id = R.id.cob_checkbox_icon;
            ToggleButton cobCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if(cobCheckboxIcon == null) {
                break missingId;
            }

            id = R.id.cob_insulin;
            TextView cobInsulin = ViewBindings.findChildViewById(rootView, id);
            if(cobInsulin == null) {
                break missingId;
            }

            id = R.id.correction_input;
            NumberPicker correctionInput = ViewBindings.findChildViewById(rootView, id);
            if(correctionInput == null) {
                break missingId;
            }

            id = R.id.correction_input_label;
            TextView correctionInputLabel = ViewBindings.findChildViewById(rootView, id);
            if(correctionInputLabel == null) {
                break missingId;
            }

            id = R.id.correction_insulin;
            TextView correctionInsulin = ViewBindings.findChildViewById(rootView, id);
            if(correctionInsulin == null) {
                break missingId;
            }

            id = R.id.correction_percent;
            CheckBox correctionPercent = ViewBindings.findChildViewById(rootView, id);
            if(correctionPercent == null) {
                break missingId;
            }

            id = R.id.correction_unit;
            TextView correctionUnit = ViewBindings.findChildViewById(rootView, id);
            if(correctionUnit == null) {
                break missingId;
            }

            id = R.id.delimiter;
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if(delimiter == null) {
                break missingId;
            }

            id = R.id.done_background;
            LinearLayout doneBackground = ViewBindings.findChildViewById(rootView, id);
            if(doneBackground == null) {
                break missingId;
            }

            id = R.id.iob_checkbox;
            CheckBox iobCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(iobCheckbox == null) {
                break missingId;
            }

            id = R.id.iob_checkbox_icon;
            ToggleButton iobCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if(iobCheckboxIcon == null) {
                break missingId;
            }

            id = R.id.iob_insulin;
            TextView iobInsulin = ViewBindings.findChildViewById(rootView, id);
            if(iobInsulin == null) {
                break missingId;
            }

            id = R.id.notes_layout;
            // Looked up as a plain View because only its existence is checked here; its inner
            // structure is handled by NotesBinding.bind on the next line.
            View notesLayout = ViewBindings.findChildViewById(rootView, id);
            if(notesLayout == null) {
                break missingId;
            }
            // Binding the nested layout happens as soon as its root is found, so any failure
            // inside NotesBinding.bind is raised before the later ids are looked up.
            NotesBinding binding_notesLayout = NotesBinding.bind(notesLayout);

            id = R.id.okcancel;
            View okcancel = ViewBindings.findChildViewById(rootView, id);
            if(okcancel == null) {
                break missingId;
            }
            // Same pattern as notes_layout: the found view is handed to OkcancelBinding.bind, and
            // the field stores the returned binding.
            OkcancelBinding binding_okcancel = OkcancelBinding.bind(okcancel);

            id = R.id.percent_used;
            TextView percentUsed = ViewBindings.findChildViewById(rootView, id);
            if(percentUsed == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike the others, and the lookup uses it exactly
            // as written, so the layout must declare profileList with the same spelling.
            id = R.id.profileList;
            MaterialAutoCompleteTextView profileList = ViewBindings.findChildViewById(rootView, id);
            if(profileList == null) {
                break missingId;
            }

            id = R.id.result;
            LinearLayout result = ViewBindings.findChildViewById(rootView, id);
            if(result == null) {
                break missingId;
            }

            id = R.id.result_table;
            TableLayout resultTable = ViewBindings.findChildViewById(rootView, id);
            if(resultTable == null) {
                break missingId;
            }

            id = R.id.sb;
            TextView sb = ViewBindings.findChildViewById(rootView, id);
            if(sb == null) {
                break missingId;
            }

            id = R.id.sb_checkbox;
            CheckBox sbCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(sbCheckbox == null) {
                break missingId;
            }

            id = R.id.sb_insulin;
            TextView sbInsulin = ViewBindings.findChildViewById(rootView, id);
            if(sbInsulin == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if(spacer == null) {
                break missingId;
            }

            id = R.id.super_bolus_row;
            TableRow superBolusRow = ViewBindings.findChildViewById(rootView, id);
            if(superBolusRow == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if(total == null) {
                break missingId;
            }

            id = R.id.trend_checkbox_icon;
            ToggleButton trendCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if(trendCheckboxIcon == null) {
                break missingId;
            }

            id = R.id.tt_checkbox;
            CheckBox ttCheckbox = ViewBindings.findChildViewById(rootView, id);
            if(ttCheckbox == null) {
                break missingId;
            }

            id = R.id.tt_checkbox_icon;
            ToggleButton ttCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
            if(ttCheckboxIcon == null) {
                break missingId;
            }

            // The cast requires rootView to be a ScrollView, and the arguments follow the
            // constructor's parameter order one for one.
            return new DialogWizardBinding((ScrollView) rootView, alarm, bg, bgCheckbox, bgCheckboxIcon, bgInput,
                    bgInputLabel, bgInsulin, bgTrend, bgTrendCheckbox, bgTrendInsulin, bgUnits, calculationCheckbox,
                    carbTimeInput, carbTimeInputLabel, carbs, carbsInput, carbsInputLabel, carbsInsulin, checkboxRow,
                    cob, cobCheckbox, cobCheckboxIcon, cobInsulin, correctionInput, correctionInputLabel,
                    correctionInsulin, correctionPercent, correctionUnit, delimiter, doneBackground, iobCheckbox,
                    iobCheckboxIcon, iobInsulin, binding_notesLayout, binding_okcancel, percentUsed, profileList,
                    result, resultTable, sb, sbCheckbox, sbInsulin, spacer, superBolusRow, total, trendCheckboxIcon,
                    ttCheckbox, ttCheckboxIcon);
        }
        // Reached only through a break. Example: if alarm and bg are found but bg_checkbox is
        // missing, id holds R.id.bg_checkbox, and getResourceName turns it into a string of the
        // form package:id/bg_checkbox for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name, so the failure names the absent
        // view rather than showing up later as a null dereference in the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
