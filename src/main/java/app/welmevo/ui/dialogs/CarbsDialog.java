/*
 * Collects carbs, a time offset, an absorption duration in hours, one of three temporary targets
 * and a note, then lists the chosen actions for a confirmation. On confirmation a temporary target
 * is stored first. Carbs with a duration are stored directly as a carbs record. Carbs without a
 * duration go through the command queue as a bolus via BolusProgressDialog.deliver. An empty list
 * shows a notice and stops before any confirmation.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.elements.MinutesNumberPicker;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Carbs eaten now or later, spread over some hours where they are eaten slowly, with a temporary
 * target (hypo, eating soon or activity) if one is chosen. No carbs and no target is nothing to do.
 */
public class CarbsDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "CarbsDialog";

    @Inject Context ctx;
    @Inject ResourceHelper rh;
    @Inject ConstraintsChecker constraintChecker;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject ProfileUtil profileUtil;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject UserEntryLogger uel;
    /** Injected once the app has an automation plugin; nothing here uses it yet. */
    Automation automation;
    @Inject CommandQueue commandQueue;
    @Inject AppRepository repository;
    @Inject ProtectionCheck protectionCheck;
    @Inject UiInteraction uiInteraction;
    @Inject DecimalFormatter decimalFormatter;
    @Inject HasAndroidInjector injector;

    private NumberPicker carbs;
    private MinutesNumberPicker time;
    private NumberPicker duration;
    private CheckBox hypoTt;
    private CheckBox eatingSoonTt;
    private CheckBox activityTt;
    private TextView notes;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_carbs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carbs = view.findViewById(R.id.carbs);
        time = view.findViewById(R.id.time);
        duration = view.findViewById(R.id.duration);
        hypoTt = view.findViewById(R.id.hypo_tt);
        eatingSoonTt = view.findViewById(R.id.eating_soon_tt);
        activityTt = view.findViewById(R.id.activity_tt);
        notes = view.findViewById(app.welmevo.core.ui.R.id.notes);
        View ok = view.findViewById(app.welmevo.core.ui.R.id.ok);
        // The upper bound of the carbs picker comes from the max carbs safety preference, 48 g
        // when unset.
        double maxCarbs = sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxcarbs, 48.0);
        carbs.setParams(0.0, 0.0, maxCarbs, 1.0, new DecimalFormat("0"), false, ok, null);
        // Offset in minutes, from 12 hours before to 12 hours after the event time, in 5-minute
        // steps.
        time.setParams(0.0, -12 * 60.0, 12 * 60.0, 5.0, new DecimalFormat("0"), true, null, null);
        // Absorption duration in whole hours from 0 to 10; 0 sends the carbs through the bolus
        // path instead of storing them with a duration.
        duration.setParams(0.0, 0.0, 10.0, 1.0, new DecimalFormat("0"), true, null, null);
        int[] keys = {app.welmevo.core.utils.R.string.key_carbs_button_increment_1,
                app.welmevo.core.utils.R.string.key_carbs_button_increment_2,
                app.welmevo.core.utils.R.string.key_carbs_button_increment_3};
        int[] buttons = {R.id.plus1, R.id.plus2, R.id.plus3};
        double[] defaults = {5, 10, 20};
        for (int i = 0; i < 3; i++) {
            // Each quick button adds its preference increment, 5, 10 and 20 g by default, and
            // shows it as its label. The increment is read once, when the view is made.
            double increment = sp.getDouble(keys[i], defaults[i]);
            TextView button = view.findViewById(buttons[i]);
            button.setText("+" + decimalFormatter.to0Decimal(increment));
            button.setOnClickListener(v -> carbs.setValue(carbs.getValue() + increment));
        }
        // one target at a time
        CheckBox[] targets = {hypoTt, eatingSoonTt, activityTt};
        for (CheckBox target : targets)
            target.setOnCheckedChangeListener((box, checked) -> {
                // Unchecking the other boxes calls this listener again with checked false, which
                // does nothing, so the chain ends there.
                if (checked) for (CheckBox other : targets) if (other != box) other.setChecked(false);
            });
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        // The casts truncate the picker values to whole grams, minutes and hours.
        int carbsGrams = (int) carbs.getValue();
        int timeOffset = (int) time.getValue();
        int hours = (int) duration.getValue();
        // Example: an offset of 30 minutes puts the carbs 1,800,000 ms after the event time.
        long carbsTime = eventTime + timeOffset * 60_000L;
        String note = String.valueOf(notes.getText());
        // With no box checked, the reason is null and no target is set.
        TemporaryTarget.Reason reason = hypoTt.isChecked() ? TemporaryTarget.Reason.HYPOGLYCEMIA
                : eatingSoonTt.isChecked() ? TemporaryTarget.Reason.EATING_SOON
                : activityTt.isChecked() ? TemporaryTarget.Reason.ACTIVITY : null;
        // Without a reason the activity values are still read, but they are used only when the
        // reason is not null.
        double target = reason == TemporaryTarget.Reason.HYPOGLYCEMIA ? defaultValueHelper.determineHypoTT()
                : reason == TemporaryTarget.Reason.EATING_SOON ? defaultValueHelper.determineEatingSoonTT()
                : defaultValueHelper.determineActivityTT();
        // The target duration is in minutes: it is shown with "min" and stored multiplied by
        // 60,000 ms.
        int targetDuration = reason == TemporaryTarget.Reason.HYPOGLYCEMIA
                ? defaultValueHelper.determineHypoTTDuration()
                : reason == TemporaryTarget.Reason.EATING_SOON ? defaultValueHelper.determineEatingSoonTTDuration()
                : defaultValueHelper.determineActivityTTDuration();

        List<String> actions = new ArrayList<>();
        // The time and duration lines appear only with carbs, and only when they differ from 0.
        if (carbsGrams > 0) {
            actions.add(rh.gs(app.welmevo.core.ui.R.string.carbs) + ": " + carbsGrams + " "
                    + rh.gs(app.welmevo.core.ui.R.string.shortgram));
            if (timeOffset != 0) actions.add(rh.gs(app.welmevo.core.ui.R.string.time) + ": "
                    + dateUtil.timeString(carbsTime));
            if (hours > 0) actions.add(rh.gs(app.welmevo.core.ui.R.string.duration) + ": " + hours + " h");
        }
        if (reason != null)
            actions.add(rh.gs(R.string.temp_target_short) + ": " + decimalFormatter.to1Decimal(target) + " "
                    + profileUtil.getUnits().asText + " (" + targetDuration + " min)");
        if (!note.isEmpty()) actions.add(rh.gs(app.welmevo.core.ui.R.string.notes_label) + ": " + note);
        // When nothing is chosen, a notice is shown instead of a confirmation and the method
        // returns false instead of true.
        if (actions.isEmpty()) {
            tell(requireActivity(), rh.gs(app.welmevo.core.ui.R.string.carbs),
                    rh.gs(app.welmevo.core.ui.R.string.no_action_selected));
            return false;
        }
        // The activity is fetched now, while the fragment is attached, for use by the later
        // confirmation callback.
        FragmentActivity activity = requireActivity();
        confirm(activity, rh.gs(app.welmevo.core.ui.R.string.carbs), String.join("\n", actions), () -> {
            if (reason != null) {
                double mgdl = profileUtil.fromUnitsToMgdl(target);
                // The target starts now rather than at the chosen event time, and its low and high
                // are the same mg/dl value.
                store(() -> repository.insertOrUpdate(new TemporaryTarget(dateUtil.now(), reason, mgdl, mgdl,
                        targetDuration * 60_000L)));
                uel.log(UserEntry.Action.TT, SOURCE, null,
                        new ValueWithUnit(decimalFormatter.to1Decimal(target),
                                profileUtil.getUnits() == GlucoseUnit.MMOL
                                ? ValueWithUnit.Unit.MMOL : ValueWithUnit.Unit.MGDL),
                        new ValueWithUnit(String.valueOf(targetDuration), ValueWithUnit.Unit.MINUTE));
            }
            // A target without carbs ends here.
            if (carbsGrams <= 0) return;
            if (hours > 0) {
                // eaten slowly: recorded with its duration, the pump is not involved
                store(() -> repository.insertOrUpdate(new Carbs(carbsTime, hours * 3600_000L, carbsGrams, note)));
                uel.log(UserEntry.Action.CARBS, SOURCE, note, new ValueWithUnit(String.valueOf(carbsGrams),
                        ValueWithUnit.Unit.GRAMS),
                        new ValueWithUnit(String.valueOf(hours), ValueWithUnit.Unit.HOUR));
                return;
            }
            // Carbs eaten at once go to the pump queue with their time and note; deliver shows a
            // progress dialog only when insulin is above 0.
            DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
            detailedBolusInfo.carbs = carbsGrams;
            detailedBolusInfo.timestamp = carbsTime;
            detailedBolusInfo.notes = note;
            BolusProgressDialog.deliver(activity, commandQueue, uiInteraction, rh, detailedBolusInfo);
        });
        return true;
    }
}
