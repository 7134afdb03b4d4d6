/*
 * Takes an insulin amount, an optional eating-soon temporary target and notes, and caps the amount
 * with the bolus constraints. It shows every planned action in one confirmation. When the user
 * confirms, it first stores the temporary target, then either records the bolus directly with a
 * time offset or has BolusProgressDialog deliver it through the pump. Zero insulin with no target
 * only tells the user and keeps the dialog open. The inherited protection check runs on each
 * resume.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.DialogInsulinBinding;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A bolus of insulin, now or shifted by some minutes, given by the pump or only recorded, with an
 * eating soon temporary target if asked. Zero insulin and no target is nothing to do.
 */
public class InsulinDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "InsulinDialog";
    /**
     * Step of the amount picker.
     */
    private static final double STEP = 0.05;

    @Inject ConstraintsChecker constraintChecker;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject Context ctx;
    @Inject AppRepository repository;
    @Inject Config config;
    /** Injected once the app has an automation plugin; nothing here uses it yet. */
    Automation automation;
    @Inject UserEntryLogger uel;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DecimalFormatter decimalFormatter;
    @Inject HasAndroidInjector injector;

    private DialogInsulinBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogInsulinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Constraints applied to Double.MAX_VALUE give the largest allowed bolus, which becomes
        // the picker's upper bound.
        double maxInsulin = constraintChecker.applyBolusConstraints(new Constraint<>(Double.MAX_VALUE)).value();
        binding.amount.setParams(0.0, 0.0, maxInsulin, STEP, new DecimalFormat("0.00"), false,
                binding.okcancel.ok, null);
        // Minute offset from -720 to +720 (12 hours either way) in steps of 5, starting at 0.
        binding.time.setParams(0.0, -12 * 60.0, 12 * 60.0, 5.0, new DecimalFormat("0"), true, null, null);
        // keys, defaults and buttons are parallel, three each, matching the fixed loop bound of 3.
        int[] keys = {app.welmevo.core.interfaces.R.string.key_insulin_button_increment_1,
                app.welmevo.core.interfaces.R.string.key_insulin_button_increment_2,
                app.welmevo.core.interfaces.R.string.key_insulin_button_increment_3};
        double[] defaults = {0.5, 1.0, 2.0};
        View[] buttons = {binding.plus05, binding.plus10, binding.plus20};
        for (int i = 0; i < 3; i++) {
            // Increments are read from preferences when the view is built, with defaults 0.5, 1
            // and 2. A click adds to the current amount, so 1.2 plus the first button gives 1.7.
            double increment = sp.getDouble(keys[i], defaults[i]);
            ((android.widget.TextView) buttons[i]).setText("+" + decimalFormatter.to2Decimal(increment));
            buttons[i].setOnClickListener(v -> binding.amount.setValue(binding.amount.getValue() + increment));
        }
        // Sets the time row's visibility from the checkbox's current state before listening, so a
        // restored check shows the row.
        binding.timeLayout.setVisibility(binding.recordOnly.isChecked() ? View.VISIBLE : View.GONE);
        binding.recordOnly.setOnCheckedChangeListener((button, checked) ->
                binding.timeLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        double insulin = binding.amount.getValue();
        double insulinAfterConstraints = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        boolean recordOnly = binding.recordOnly.isChecked();
        // The offset counts only for record-only; a value left in the hidden picker is ignored.
        // With eventTime at 12:00 and -30, time is 11:30.
        int timeOffset = recordOnly ? (int) binding.time.getValue() : 0;
        long time = eventTime + timeOffset * 60_000L;
        boolean eatingSoon = binding.startEatingSoonTt.isChecked();
        // Target and duration come from the default value helper; the target is in the profile's
        // units.
        double ttTarget = defaultValueHelper.determineEatingSoonTT();
        int ttDuration = defaultValueHelper.determineEatingSoonTTDuration();
        String unit = profileUtil.getUnits().asText;
        ValueWithUnit.Unit ttUnit = profileUtil.getUnits() == GlucoseUnit.MMOL ? ValueWithUnit.Unit.MMOL
                : ValueWithUnit.Unit.MGDL;
        String notes = String.valueOf(binding.notesLayout.notes.getText());

        List<String> actions = new ArrayList<>();
        // Bolus lines appear only for a positive capped amount. The time line appears only when
        // the offset is non-zero.
        if (insulinAfterConstraints > 0) {
            actions.add(rh.gs(R.string.bolus) + ": " + decimalFormatter.to2Decimal(insulinAfterConstraints) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
            if (recordOnly) actions.add(rh.gs(R.string.bolus_recorded_only));
            if (Math.abs(insulinAfterConstraints - insulin) > 0.01)
                actions.add(rh.gs(R.string.bolus_constraint_applied_warn, insulin, insulinAfterConstraints));
            if (timeOffset != 0) actions.add(rh.gs(R.string.time) + ": " + dateUtil.timeString(time));
        }
        if (eatingSoon)
            actions.add(rh.gs(app.welmevo.ui.R.string.temp_target_short) + ": "
                    + decimalFormatter.to1Decimal(ttTarget) + " " + unit + " (" + ttDuration + " min)");
        if (!notes.isEmpty()) actions.add(rh.gs(R.string.notes_label) + ": " + notes);
        // A positive amount or the eating-soon target is needed; notes alone are not an action.
        if (insulinAfterConstraints <= 0 && !eatingSoon) {
            tell(requireActivity(), rh.gs(R.string.bolus), rh.gs(R.string.no_action_selected));
            return false;
        }
        FragmentActivity activity = requireActivity();
        confirm(activity, rh.gs(R.string.bolus), String.join("\n", actions), () -> {
            if (eatingSoon) {
                // The target is converted to mg/dL and stored as both low and high. It starts at
                // confirmation time, not at the bolus time, and its duration becomes milliseconds:
                // 60 minutes is 3,600,000.
                double mgdl = profileUtil.fromUnitsToMgdl(ttTarget);
                store(() -> repository.insertOrUpdate(new TemporaryTarget(dateUtil.now(),
                        TemporaryTarget.Reason.EATING_SOON, mgdl, mgdl, ttDuration * 60_000L)));
                uel.log(UserEntry.Action.TT, SOURCE, null,
                        new ValueWithUnit(decimalFormatter.to1Decimal(ttTarget), ttUnit),
                        new ValueWithUnit(String.valueOf(ttDuration), ValueWithUnit.Unit.MINUTE));
            }
            // With only a target chosen, the work ends here.
            if (insulinAfterConstraints <= 0) return;
            DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
            detailedBolusInfo.insulin = insulinAfterConstraints;
            detailedBolusInfo.timestamp = time;
            detailedBolusInfo.notes = notes;
            // Record-only writes a normal bolus at the offset time without the pump. blockingGet
            // runs inside store's callable on the io thread, so the main thread does not wait.
            // Otherwise the bolus info, which carries the same timestamp, goes to
            // BolusProgressDialog.
            if (recordOnly) {
                store(() -> persistenceLayer.insertOrUpdateBolus(new Bolus(time, insulinAfterConstraints,
                        Bolus.Type.NORMAL, notes, false, null)).blockingGet());
                uel.log(UserEntry.Action.BOLUS, SOURCE, rh.gs(R.string.bolus_recorded_only) + " " + notes,
                        new ValueWithUnit(decimalFormatter.to2Decimal(insulinAfterConstraints),
                                ValueWithUnit.Unit.INSULIN));
            } else BolusProgressDialog.deliver(activity, commandQueue, uiInteraction, rh, detailedBolusInfo);
        });
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; submit reads it and is only reached through the
        // view's OK button.
        binding = null;
    }
}
