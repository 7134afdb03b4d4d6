/*
 * Lets the user set a temporary basal as a percentage of the profile rate for a number of minutes.
 * onCreateView inflates the binding and onViewCreated sets the limits of the two pickers. submit
 * reads both pickers, passes the percent through the constraint checker and shows a confirmation.
 * Only when the user accepts does it log a user entry and queue the command, whose callback raises
 * an alarm if the result reports failure.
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
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.ui.databinding.DialogTempbasalBinding;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;

import javax.inject.Inject;

/** A temporary basal rate, in percent of the profile's, for a duration; the pump is told through the queue. */
public class TempBasalDialog extends DialogFragmentWithDate {
    @Inject ConstraintsChecker constraintChecker;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject Context ctx;
    @Inject UserEntryLogger uel;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject HasAndroidInjector injector;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private DialogTempbasalBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTempbasalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the percent entry is offered; the absolute-rate layout stays hidden.
        binding.absoluteLayout.setVisibility(View.GONE);
        // Starts at 100 percent, which leaves the profile rate unchanged, and runs from 0 to 200
        // in steps of 10.
        binding.basalPercentInput.setParams(100.0, 0.0, 200.0, 10.0, new DecimalFormat("0"), true, binding.okcancel.ok,
                null);
        // Minutes, from 30 up to 24 × 60 = 1440 in steps of 30, starting at 60.
        binding.duration.setParams(60.0, 30.0, 24 * 60.0, 30.0, new DecimalFormat("0"), false, binding.okcancel.ok,
                null);
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        Profile profile = profileFunction.getProfile();
        // Without a profile there is no rate to take a percentage of, so the user is told and
        // submit returns false.
        if (profile == null) {
            tell(requireActivity(), rh.gs(R.string.tempbasal_label), rh.gs(R.string.no_profile_set));
            return false;
        }
        int percent = (int) binding.basalPercentInput.getValue();
        int duration = (int) binding.duration.getValue();
        // The checker may change the requested percent against the profile. If 200 is entered and
        // the checker returns 150, the message shows 150 and gains the constraint-applied line.
        int percentAfterConstraints = constraintChecker.applyBasalPercentConstraints(new Constraint<>(percent),
                profile).value();
        String message = rh.gs(R.string.tempbasal_label) + ": " + percentAfterConstraints + rh.gs(R.string.shortpercent)
                + "\n" + rh.gs(R.string.duration) + ": " + duration + " "
                        + rh.gs(app.welmevo.ui.R.string.unit_minute_short);
        if (percentAfterConstraints != percent) message += "\n" + rh.gs(R.string.constraint_applied);
        confirm(requireActivity(), rh.gs(R.string.tempbasal_label), message, () -> {
            // Both the log and the queued command use the constrained percent, never the raw
            // input.
            uel.log(UserEntry.Action.TEMP_BASAL, "TempBasalDialog", null,
                    new ValueWithUnit(String.valueOf(percentAfterConstraints), ValueWithUnit.Unit.PERCENT),
                    new ValueWithUnit(String.valueOf(duration), ValueWithUnit.Unit.MINUTE));
            commandQueue.tempBasalPercent(percentAfterConstraints, duration, new Callback() {
                @Override
                public void run() {
                    // Only failures are reported; success is silent.
                    if (!result.success)
                        uiInteraction.runAlarm(result.comment, rh.gs(R.string.temp_basal_delivery_error),
                                R.raw.boluserror);
                }
            });
        });
        // True here means the confirmation was shown. The pump is only told if the user accepts
        // it.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
