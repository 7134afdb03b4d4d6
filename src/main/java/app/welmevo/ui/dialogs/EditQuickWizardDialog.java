/*
 * Loads the quick wizard entry at the position given in the arguments, or a new empty entry, and
 * shows its text, carbs, time window, percentage and seven calculation checkboxes. The time window
 * is held as seconds from midnight in two fields; the time pickers update them and the OK handler
 * reads them. The entry changes only on OK, which writes every field into it, passes it to
 * quickWizard.addOrUpdate, announces EventQuickWizardChange on the bus and closes. Cancel closes
 * without touching the entry.
 */
package app.welmevo.ui.dialogs;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventQuickWizardChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.ui.R;

import dagger.android.support.DaggerDialogFragment;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.inject.Inject;

/** Makes a new quick wizard button or edits one: its text, carbs, time of day and calculation parts. */
public class EditQuickWizardDialog extends DaggerDialogFragment {
    static final String POSITION = "position";
    /**
     * FLAGS and BOXES are parallel, seven items each: the flag at index i is shown and saved
     * through the checkbox at index i. Both loops index BOXES by FLAGS.length, so the two arrays
     * must keep the same length and order.
     */
    private static final String[] FLAGS = {"useBG", "useBolusIOB", "useBasalIOB", "useCOB", "useTrend", "useSuperBolus",
            "useTempTarget"};
    private static final int[] BOXES = {R.id.use_bg, R.id.use_bolus_iob, R.id.use_basal_iob, R.id.use_cob,
            R.id.use_trend,
            R.id.use_super_bolus, R.id.use_temp_target};

    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject QuickWizard quickWizard;
    @Inject DateUtil dateUtil;
    @Inject SP sp;

    private QuickWizardEntry entry;
    /**
     * Kept in fields rather than locals so that the picker callbacks and the OK handler share the
     * latest picked value.
     */
    private int fromSeconds;
    private int toSeconds;

    /** The editor of the entry at position, or of a new one for -1. */
    public static EditQuickWizardDialog newInstance(int position) {
        EditQuickWizardDialog dialog = new EditQuickWizardDialog();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_quickwizard, container, false);
        // No arguments or no key gives -1. Any position outside 0 to size-1, -1 included, edits a
        // new empty item; for example, position 5 with three entries starts a new one.
        int position = getArguments() == null ? -1 : getArguments().getInt(POSITION, -1);
        entry = position >= 0 && position < quickWizard.size() ? quickWizard.get(position) : quickWizard.newEmptyItem();
        EditText text = view.findViewById(R.id.button_edit);
        EditText carbs = view.findViewById(R.id.carbs_edit);
        TextView from = view.findViewById(R.id.from);
        TextView to = view.findViewById(R.id.to);
        NumberPicker percentage = view.findViewById(R.id.percentage);
        text.setText(entry.buttonText());
        carbs.setText(String.valueOf(entry.carbs()));
        fromSeconds = entry.validFrom();
        toSeconds = entry.validTo();
        from.setText(clock(fromSeconds));
        to.setText(clock(toSeconds));
        // The assignment inside clock(...) stores the picked seconds before they are formatted, so
        // OK later saves what the user picked.
        from.setOnClickListener(v -> pickTime(fromSeconds, seconds -> from.setText(clock(fromSeconds = seconds))));
        to.setOnClickListener(v -> pickTime(toSeconds, seconds -> to.setText(clock(toSeconds = seconds))));
        for (int i = 0; i < FLAGS.length; i++)
            ((CheckBox) view.findViewById(BOXES[i])).setChecked(entry.uses(FLAGS[i]));
        // Percentage runs from 10 to 200 in steps of 5 and is shown as a whole number.
        percentage.setParams(entry.percentage(), 10.0, 200.0, 5.0, new DecimalFormat("0"), false, null, null);
        view.findViewById(app.welmevo.core.ui.R.id.ok).setOnClickListener(v -> {
            entry.set("buttonText", String.valueOf(text.getText()));
            entry.set("carbs", parse(String.valueOf(carbs.getText())));
            entry.set("validFrom", fromSeconds).set("validTo", toSeconds).set("percentage",
                    (int) percentage.getValue());
            // Each flag is saved as YES or NO from its checkbox, whether or not the box changed.
            for (int i = 0; i < FLAGS.length; i++)
                entry.set(FLAGS[i], ((CheckBox) view.findViewById(BOXES[i])).isChecked() ? QuickWizardEntry.YES
                        : QuickWizardEntry.NO);
            quickWizard.addOrUpdate(entry);
            rxBus.send(new EventQuickWizardChange());
            dismiss();
        });
        view.findViewById(app.welmevo.core.ui.R.id.cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Trims the text and clamps negatives to 0. Empty, non-numeric or out-of-int-range text also
     * gives 0: " 25 " gives 25, "-3" gives 0, "abc" gives 0.
     */
    private static int parse(String text) {
        try {
            return Math.max(0, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Hours are seconds / 3600 and minutes are seconds / 60 % 60, with leftover seconds dropped;
     * 27000 gives 07:30.
     */
    static String clock(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    /**
     * Opens at the hour and minute of seconds, in 24-hour form if the device uses it. It hands
     * back hour * 3600 + minute * 60, so 13:45 gives 49500.
     */
    private void pickTime(int seconds, java.util.function.IntConsumer picked) {
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> picked.accept(hour * 3600 + minute * 60),
                seconds / 3600, seconds / 60 % 60, DateFormat.is24HourFormat(requireContext())).show();
    }
}
