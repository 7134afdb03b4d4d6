/*
 * Sets or ends a temporary glucose target from the time chosen in the dialog. onViewCreated finds
 * the views, sets the target picker's limits in the user's glucose units and fills the reason
 * spinner from REASONS; picking a reason presets target and duration. submit builds a
 * confirmation. On acceptance, a non-zero duration stores a new target converted to mg/dL, while
 * zero minutes shortens each target running at that time through endTargetAt.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * A temporary target for a duration, custom or one of the presets (eating soon, activity, hypo),
 * from the time chosen. A duration of zero ends the target that runs then.
 */
public class TempTargetDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "TempTargetDialog";
    /**
     * The array order is the spinner order. The preset buttons select positions 1, 2 and 3, and
     * submit indexes this array by the selected position, so reordering it breaks both.
     */
    private static final TemporaryTarget.Reason[] REASONS = {TemporaryTarget.Reason.CUSTOM,
            TemporaryTarget.Reason.EATING_SOON, TemporaryTarget.Reason.ACTIVITY, TemporaryTarget.Reason.HYPOGLYCEMIA};

    @Inject ConstraintsChecker constraintChecker;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject Context ctx;
    @Inject ProtectionCheck protectionCheck;

    /**
     * Looked up in onViewCreated; they stay null before then.
     */
    private Spinner reasonList;
    private NumberPicker target;
    private MinutesNumberPicker duration;
    private TextView notes;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_temptarget, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reasonList = view.findViewById(R.id.reasonList);
        target = view.findViewById(R.id.temptarget);
        duration = view.findViewById(R.id.duration);
        notes = view.findViewById(app.welmevo.core.ui.R.id.notes);
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        // In mmol/L the target starts at 8.0 and ranges from 4.0 to 15.0 in steps of 0.1. In mg/dL
        // it starts at 144 and ranges from 72 to 270 in steps of 1.
        target.setParams(mmol ? 8.0 : 144.0, mmol ? 4.0 : 72.0, mmol ? 15.0 : 270.0, mmol ? 0.1 : 1.0,
                new DecimalFormat(mmol ? "0.0" : "0"), false, null, null);
        // Duration starts at zero, so submitting without a preset or an entry ends the running
        // target rather than setting one. The range is 0 to 1440 minutes in steps of 10.
        duration.setParams(0.0, 0.0, 24 * 60.0, 10.0, new DecimalFormat("0"), true, null, null);
        String[] labels = new String[REASONS.length];
        for (int i = 0; i < REASONS.length; i++) labels[i] = label(REASONS[i]);
        reasonList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                labels));
        reasonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // CUSTOM at position 0 leaves the pickers untouched; the other reasons overwrite
                // both values.
                preset(REASONS[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The shortcut buttons only change the spinner selection; the values come from its
        // listener calling preset.
        view.findViewById(R.id.eating_soon).setOnClickListener(v -> reasonList.setSelection(1));
        view.findViewById(R.id.activity).setOnClickListener(v -> reasonList.setSelection(2));
        view.findViewById(R.id.hypo).setOnClickListener(v -> reasonList.setSelection(3));
        // Zero minutes is the stop case in submit.
        view.findViewById(R.id.target_cancel).setOnClickListener(v -> duration.setValue(0.0));
    }

    private String label(TemporaryTarget.Reason reason) {
        switch (reason) {
            case EATING_SOON: return rh.gs(app.welmevo.core.ui.R.string.eatingsoon);
            case ACTIVITY: return rh.gs(app.welmevo.core.ui.R.string.activity);
            case HYPOGLYCEMIA: return rh.gs(app.welmevo.core.ui.R.string.hypo);
            // CUSTOM, and any reason not listed above, falls here.
            default: return rh.gs(app.welmevo.core.ui.R.string.custom);
        }
    }

    private void preset(TemporaryTarget.Reason reason) {
        if (reason == TemporaryTarget.Reason.EATING_SOON) {
            target.setValue(defaultValueHelper.determineEatingSoonTT());
            duration.setValue(defaultValueHelper.determineEatingSoonTTDuration());
        } else if (reason == TemporaryTarget.Reason.ACTIVITY) {
            target.setValue(defaultValueHelper.determineActivityTT());
            duration.setValue(defaultValueHelper.determineActivityTTDuration());
        } else if (reason == TemporaryTarget.Reason.HYPOGLYCEMIA) {
            target.setValue(defaultValueHelper.determineHypoTT());
            duration.setValue(defaultValueHelper.determineHypoTTDuration());
        }
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        // getSelectedItemPosition returns -1 when nothing is selected; clamping to 0 falls back to
        // CUSTOM.
        TemporaryTarget.Reason reason = REASONS[Math.max(0, reasonList.getSelectedItemPosition())];
        double value = target.getValue();
        int minutes = (int) duration.getValue();
        String unit = profileUtil.getUnits().asText;
        String note = String.valueOf(notes.getText());
        // Copied into a local so the confirmation callback uses the event time as it was when the
        // message was built.
        long time = eventTime;
        String message = minutes == 0 ? rh.gs(app.welmevo.core.ui.R.string.stoptemptarget)
                : rh.gs(app.welmevo.core.ui.R.string.reason) + ": " + label(reason) + "\n"
                + rh.gs(app.welmevo.core.ui.R.string.target_label) + ": " + value + " " + unit + "\n"
                + rh.gs(app.welmevo.core.ui.R.string.duration) + ": " + minutes + " "
                        + rh.gs(R.string.unit_minute_short);
        // The event time is added to the message only when it was changed.
        if (eventTimeChanged) message += "\n" + eventTimeLine();
        confirm(requireActivity(), rh.gs(app.welmevo.core.ui.R.string.temporary_target), message, () -> {
            if (minutes == 0) {
                uel.log(UserEntry.Action.CANCEL_TT, SOURCE, note);
                // Ends whatever was running at the chosen time; nothing new is inserted.
                store(() -> endTargetAt(time));
                return;
            }
            // The picker holds the user's units, but the entity is given mg/dL. The same converted
            // value is passed for both target arguments.
            double mgdl = profileUtil.fromUnitsToMgdl(value);
            // The log keeps the value in the units the user saw, tagged with a unit chosen from
            // the profile units.
            uel.log(UserEntry.Action.TT, SOURCE, note, new ValueWithUnit(label(reason), ValueWithUnit.Unit.NONE),
                    new ValueWithUnit(String.valueOf(value), profileUtil.getUnits() == GlucoseUnit.MMOL
                            ? ValueWithUnit.Unit.MMOL : ValueWithUnit.Unit.MGDL),
                    new ValueWithUnit(String.valueOf(minutes), ValueWithUnit.Unit.MINUTE));
            // Duration goes in as milliseconds: 30 minutes becomes 30 × 60,000 = 1,800,000.
            store(() -> repository.insertOrUpdate(new TemporaryTarget(time, reason, mgdl, mgdl, minutes * 60_000L)));
        });
        return true;
    }

    /** Shortens the target running at time to end then; returns how many it ended. */
    private int endTargetAt(long time) {
        int ended = 0;
        // Looks back 24 hours, the picker's maximum duration, and waits on the query with
        // blockingGet.
        List<TemporaryTarget> targets = repository.getTemporaryTargetsFromTime(time - 24 * 3600_000L).blockingGet();
        for (TemporaryTarget running : targets) {
            // Keeps only targets that started at or before time and end after it. A target at
            // 10:00 for 60 minutes passes with time 10:30, but is skipped with time 11:00 because
            // it has already ended.
            if (running.getTimestamp() > time || running.getTimestamp() + running.getDuration() <= time) continue;
            // Rewrites the running target, keeping its id, version, creation time, interface ids,
            // start, offset, reason and targets. The duration becomes the time already run: 30
            // minutes in the 10:30 example, stored as 1,800,000 ms.
            repository.insertOrUpdate(new TemporaryTarget(running.getId(), running.getVersion(),
                    running.getDateCreated(),
                    true, null, running.getInterfaceIDs_backing(), running.getTimestamp(), running.getUtcOffset(),
                    running.getReason(), running.getHighTarget(), running.getLowTarget(),
                            time - running.getTimestamp()));
            // Every target running at time is shortened, not just the first.
            ended++;
        }
        return ended;
    }
}
