/*
 * Gives or records a bolus and carbs in one step. onViewCreated caps the insulin picker at the
 * largest bolus the constraint checker allows and the carbs picker at a preference. submit
 * constrains the insulin again, lists what will happen and asks for confirmation. On acceptance it
 * either stores the bolus and carbs at the current time without the pump, or hands both to
 * BolusProgressDialog for delivery.
 */
package app.welmevo.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.DialogTreatmentBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Insulin and carbs together: given by the pump, or only recorded. */
public class TreatmentDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "TreatmentDialog";

    @Inject ConstraintsChecker constraintChecker;
    @Inject ResourceHelper rh;
    @Inject CommandQueue commandQueue;
    @Inject UserEntryLogger uel;
    @Inject UiInteraction uiInteraction;
    @Inject AppRepository repository;
    @Inject DecimalFormatter decimalFormatter;

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private DialogTreatmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTreatmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Constraining Double.MAX_VALUE yields the largest bolus allowed, which becomes the
        // picker's upper bound.
        double maxInsulin = constraintChecker.applyBolusConstraints(new Constraint<>(Double.MAX_VALUE)).value();
        // Max carbs comes from preferences, 48 g when unset.
        double maxCarbs = sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxcarbs, 48.0);
        binding.insulin.setParams(0.0, 0.0, maxInsulin, 0.05, new DecimalFormat("0.00"), true, binding.okcancel.ok,
                null);
        binding.carbs.setParams(0.0, 0.0, maxCarbs, 1.0, new DecimalFormat("0"), true, binding.okcancel.ok, null);
    }

    @Override
    protected boolean submit() {
        double insulin = binding.insulin.getValue();
        // Constrained again at submit; the result, not the picker value, is what is recorded or
        // given.
        double insulinAfterConstraints = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        int carbs = (int) binding.carbs.getValue();
        boolean recordOnly = binding.recordOnly.isChecked();
        List<String> actions = new ArrayList<>();
        if (insulinAfterConstraints > 0) {
            actions.add(rh.gs(R.string.bolus) + ": " + decimalFormatter.to2Decimal(insulinAfterConstraints) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
            if (recordOnly) actions.add(rh.gs(R.string.bolus_recorded_only));
            // A warning line is added when the constraint moved the dose by more than 0.01 U.
            // Asking for 12.00 with a 10.00 limit gives a 2.00 difference, so the warning appears.
            if (Math.abs(insulinAfterConstraints - insulin) > 0.01)
                actions.add(rh.gs(R.string.bolus_constraint_applied_warn, insulin, insulinAfterConstraints));
        }
        if (carbs > 0) actions.add(rh.gs(R.string.carbs) + ": " + carbs + " " + rh.gs(R.string.shortgram));
        // With neither a positive dose nor positive carbs there is nothing to confirm, so the user
        // is told and submit returns false.
        if (actions.isEmpty()) {
            tell(requireActivity(), rh.gs(R.string.overview_treatment_label), rh.gs(R.string.no_action_selected));
            return false;
        }
        // Taken now, while the fragment is attached, for use inside the confirmation callback.
        FragmentActivity activity = requireActivity();
        confirm(activity, rh.gs(R.string.overview_treatment_label), String.join("\n", actions), () -> {
            // Times come from the clock at confirmation, not from the dialog's event time.
            long now = dateUtil.now();
            // Record-only stores entries without the pump. A zero dose or zero carbs is skipped,
            // though the log entry lists both.
            if (recordOnly) {
                if (insulinAfterConstraints > 0)
                    store(() -> repository.insertOrUpdate(new Bolus(now, insulinAfterConstraints, Bolus.Type.NORMAL,
                            null, false, null)));
                if (carbs > 0) store(() -> repository.insertOrUpdate(new Carbs(now, 0, carbs, null)));
                uel.log(UserEntry.Action.TREATMENT, SOURCE, rh.gs(R.string.bolus_recorded_only),
                        new ValueWithUnit(decimalFormatter.to2Decimal(insulinAfterConstraints),
                                ValueWithUnit.Unit.INSULIN),
                        new ValueWithUnit(String.valueOf(carbs), ValueWithUnit.Unit.GRAMS));
                return;
            }
            // Otherwise one bolus info carries both insulin and carbs; insulin may be zero when
            // only carbs were entered.
            DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
            detailedBolusInfo.insulin = insulinAfterConstraints;
            detailedBolusInfo.carbs = carbs;
            detailedBolusInfo.timestamp = now;
            BolusProgressDialog.deliver(activity, commandQueue, uiInteraction, rh, detailedBolusInfo);
        });
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
