/*
 * Offers a priming amount and checkboxes to record a site change and a cartridge change, and
 * builds one confirmation text from the chosen actions. When the user confirms, a positive amount
 * is delivered as a priming bolus through BolusProgressDialog, and each checked change is logged
 * and stored as a therapy event at the dialog's event time. Without a positive amount and without
 * either change, it only tells the user and stays open. The inherited protection check runs on
 * each resume.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.DialogFillBinding;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Priming or filling the pump: insulin the pump gives to fill the cannula or tubing (recorded as a
 * priming bolus, which no calculation counts), with the site or cartridge change recorded at the time.
 */
public class FillDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "FillDialog";
    /**
     * The three preset amounts, matched by index to the three preset buttons.
     */
    private static final double[] PRESETS = {0.3, 0.5, 1.0};

    @Inject ConstraintsChecker constraintChecker;
    @Inject ResourceHelper rh;
    @Inject Context ctx;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject DecimalFormatter decimalFormatter;
    @Inject HasAndroidInjector injector;

    private DialogFillBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFillBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        double maxInsulin = constraintChecker.applyBolusConstraints(new Constraint<>(Double.MAX_VALUE)).value();
        // Amount runs from 0 up to the bolus constraint maximum in steps of 0.05 and is shown with
        // two decimals.
        binding.fillInsulinAmount.setParams(0.0, 0.0, maxInsulin, 0.05, new DecimalFormat("0.00"), true,
                binding.okcancel.ok, null);
        View[] buttons = {binding.fillPresetButton1, binding.fillPresetButton2, binding.fillPresetButton3};
        for (int i = 0; i < buttons.length; i++) {
            // Copied per iteration so that each listener keeps its own preset. A click replaces
            // the amount rather than adding to it.
            double preset = PRESETS[i];
            ((android.widget.TextView) buttons[i]).setText(decimalFormatter.to2Decimal(preset) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
            buttons[i].setOnClickListener(v -> binding.fillInsulinAmount.setValue(preset));
        }
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        double insulin = binding.fillInsulinAmount.getValue();
        // The capped value drives both the text and the delivery; the raw amount is only shown in
        // the cap warning.
        double insulinAfterConstraints = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        boolean siteChange = binding.fillCatheterChange.isChecked();
        boolean cartridgeChange = binding.fillCartridgeChange.isChecked();
        String notes = String.valueOf(binding.notesLayout.notes.getText());
        // Lines of the confirmation, in order: warning and bolus, cap note, site change, cartridge
        // change, notes, changed time.
        List<String> actions = new ArrayList<>();
        if (insulinAfterConstraints > 0) {
            actions.add(rh.gs(app.welmevo.ui.R.string.fill_warning));
            actions.add(rh.gs(R.string.bolus) + ": " + decimalFormatter.to2Decimal(insulinAfterConstraints) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
            if (Math.abs(insulinAfterConstraints - insulin) > 0.01)
                actions.add(rh.gs(R.string.bolus_constraint_applied_warn, insulin, insulinAfterConstraints));
        }
        if (siteChange) actions.add(rh.gs(app.welmevo.ui.R.string.record_pump_site_change));
        if (cartridgeChange) actions.add(rh.gs(app.welmevo.ui.R.string.record_insulin_cartridge_change));
        if (!notes.isEmpty()) actions.add(rh.gs(R.string.notes_label) + ": " + notes);
        // The time line appears only if the user changed the date or time.
        if (eventTimeChanged) actions.add(eventTimeLine());
        // Notes or a changed time alone count as nothing to do; there must be a positive amount or
        // at least one change.
        if (insulinAfterConstraints <= 0 && !siteChange && !cartridgeChange) {
            tell(requireActivity(), rh.gs(R.string.prime_fill), rh.gs(R.string.no_action_selected));
            return false;
        }
        // The activity and event time are captured now because the confirmation runs after this
        // dialog has returned true and closed.
        FragmentActivity activity = requireActivity();
        long time = eventTime;
        confirm(activity, rh.gs(R.string.prime_fill), String.join("\n", actions), () -> {
            // The priming bolus is given no timestamp here; only the therapy events below use the
            // captured time.
            if (insulinAfterConstraints > 0) {
                DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
                detailedBolusInfo.insulin = insulinAfterConstraints;
                detailedBolusInfo.bolusType = Bolus.Type.PRIMING;
                detailedBolusInfo.notes = notes;
                BolusProgressDialog.deliver(activity, commandQueue, uiInteraction, rh, detailedBolusInfo);
            }
            if (siteChange) {
                uel.log(UserEntry.Action.SITE_CHANGE, SOURCE, notes);
                // The therapy event is written off the main thread by store, so a failed write is
                // only logged.
                store(() -> repository.insertOrUpdate(new TherapyEvent(time, 0, TherapyEvent.Type.CANNULA_CHANGE, notes,
                        null, null, null, ProfileSwitch.GlucoseUnit.MGDL)));
            }
            if (cartridgeChange) {
                // The reservoir change log also carries the event time as text.
                uel.log(UserEntry.Action.RESERVOIR_CHANGE, SOURCE, notes,
                        new ValueWithUnit(dateUtil.dateAndTimeString(time), ValueWithUnit.Unit.NONE));
                store(() -> repository.insertOrUpdate(new TherapyEvent(time, 0, TherapyEvent.Type.INSULIN_CHANGE, notes,
                        null, null, null, ProfileSwitch.GlucoseUnit.MGDL)));
            }
        });
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
