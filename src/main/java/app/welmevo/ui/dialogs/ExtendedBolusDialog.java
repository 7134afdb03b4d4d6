/*
 * Takes an amount and a duration, caps the amount with the extended bolus constraints, and asks
 * the user to confirm. Only after that confirmation does it log a user entry and queue the
 * extended bolus on the command queue. A failed result from the queue raises an alarm. The
 * inherited protection check runs on each resume and dismisses the dialog if it is refused.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.ui.databinding.DialogExtendedbolusBinding;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;

import javax.inject.Inject;

/** Insulin the pump gives evenly over a duration; the pump is told through the queue. */
public class ExtendedBolusDialog extends DialogFragmentWithDate {
    @Inject Context ctx;
    @Inject ResourceHelper rh;
    @Inject ConstraintsChecker constraintChecker;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject UserEntryLogger uel;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject HasAndroidInjector injector;

    private DialogExtendedbolusBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogExtendedbolusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applying the constraints to Double.MAX_VALUE yields the largest amount allowed, which
        // becomes the picker's upper bound.
        double maxInsulin = constraintChecker.applyExtendedBolusConstraints(new Constraint<>(Double.MAX_VALUE)).value();
        binding.insulin.setParams(0.0, 0.0, maxInsulin, 0.1, new DecimalFormat("0.0"), false, binding.okcancel.ok,
                null);
        // Duration starts at 30 minutes and runs from 30 to 720 (12 hours) in 30-minute steps.
        binding.duration.setParams(30.0, 30.0, 12 * 60.0, 30.0, new DecimalFormat("0"), false, null, null);
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        double insulin = binding.insulin.getValue();
        int duration = (int) binding.duration.getValue();
        // The chosen amount is passed through the constraints again. The value it gives is the one
        // shown, logged and sent, and the text notes the cap when it differs from the chosen
        // amount by more than 0.01 U.
        double insulinAfterConstraints =
                constraintChecker.applyExtendedBolusConstraints(new Constraint<>(insulin)).value();
        // An amount that is zero, or capped to zero, is not an action. Returning false keeps the
        // dialog open.
        if (insulinAfterConstraints <= 0) {
            tell(requireActivity(), rh.gs(R.string.extended_bolus), rh.gs(R.string.no_action_selected));
            return false;
        }
        String message = rh.gs(R.string.format_insulin_units, insulinAfterConstraints) + "\n" + rh.gs(R.string.duration)
                + ": " + duration + " " + rh.gs(app.welmevo.ui.R.string.unit_minute_short);
        if (Math.abs(insulinAfterConstraints - insulin) > 0.01) message += "\n" + rh.gs(R.string.constraint_applied);
        // submit returns true right away, so this dialog closes while the confirmation is still
        // showing. Nothing is logged or queued unless that confirmation is accepted.
        confirm(requireActivity(), rh.gs(R.string.extended_bolus), message, () -> {
            uel.log(UserEntry.Action.EXTENDED_BOLUS, "ExtendedBolusDialog", null,
                    new ValueWithUnit(String.valueOf(insulinAfterConstraints), ValueWithUnit.Unit.INSULIN),
                    new ValueWithUnit(String.valueOf(duration), ValueWithUnit.Unit.MINUTE));
            // The callback runs once the queue has a result. On failure it starts an alarm with
            // the pump's comment and the bolus error sound.
            commandQueue.extendedBolus(insulinAfterConstraints, duration, new Callback() {
                @Override
                public void run() {
                    if (!result.success)
                        uiInteraction.runAlarm(result.comment, rh.gs(R.string.extendedbolusdeliveryerror),
                                R.raw.boluserror);
                }
            });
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
