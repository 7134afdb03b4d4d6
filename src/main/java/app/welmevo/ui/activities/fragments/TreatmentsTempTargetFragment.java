/*
 * Lists the temporary targets of the last days as one treatments tab through the
 * TreatmentsListFragment hooks. Targets are stored in mg/dL and shown in the user's units through
 * profileUtil; reasons are translated before display, in the confirmation line and in the removal
 * log. bindItem compares each valid target's time span with the current time to show the running
 * one in bold. Removal marks the target invalid through the repository and logs the user's action.
 */
package app.welmevo.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsTemptargetFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsTemptargetItemBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/** The temporary targets of the treatments screen; the one running now is shown in bold. */
public class TreatmentsTempTargetFragment extends TreatmentsListFragment<TemporaryTarget,
        TreatmentsTemptargetItemBinding> {
    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject ProfileUtil profileUtil;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject Translator translator;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    /**
     * The base class subscribes to changes from this repository, which also loads and invalidates
     * targets here.
     */
    @Inject AppRepository repository;
    @Inject DecimalFormatter decimalFormatter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsTemptargetFragmentBinding binding = TreatmentsTemptargetFragmentBinding.inflate(inflater, container,
                false);
        // setUp stores the progress bar and installs the adapter; records load in onResume once
        // this view exists.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_temp_target;
    }

    @Override
    AppRepository repository() {
        return repository;
    }

    @Override
    AapsSchedulers schedulers() {
        return aapsSchedulers;
    }

    @Override
    Single<List<TemporaryTarget>> load(long from, boolean includeInvalid) {
        // includeInvalid follows the show or hide invalidated menu item; the base class sorts the
        // result.
        return repository.getTemporaryTargetsFromTime(from, includeInvalid);
    }

    @Override
    long timeOf(TemporaryTarget record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(TemporaryTarget record) {
        return record.isValid();
    }

    @Override
    TreatmentsTemptargetItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsTemptargetItemBinding.inflate(inflater, parent, false);
    }

    @Override
    void bindItem(TreatmentsTemptargetItemBinding item, TemporaryTarget record) {
        // Time is read once per bind, so the running check uses one instant for both comparisons.
        long now = dateUtil.now();
        // Timestamp and duration are milliseconds, so the sum is the end time shown after the
        // dash.
        long end = record.getTimestamp() + record.getDuration();
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()) + " - " + dateUtil.timeString(end));
        // Integer division truncates to whole minutes, e.g. 3,600,000 ms shows 60.
        item.duration.setText(rh.gs(R.string.format_mins, record.getDuration() / 60_000L));
        // Both bounds are converted from mg/dL into the user's units before display.
        item.low.setText(profileUtil.fromMgdlToStringInUnits(record.getLowTarget()));
        item.high.setText(profileUtil.fromMgdlToStringInUnits(record.getHighTarget()));
        item.reason.setText(translator.translate(record.getReason()));
        item.invalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
        // A target runs when it is valid and start ≤ now < end: starting at 10:00 for 60 min it
        // counts at 10:59 but not at 11:00; an invalid target is never bold.
        boolean running = record.isValid() && record.getTimestamp() <= now && end > now;
        // The typeface is set both ways because rows are recycled and a bold row could otherwise
        // stay bold for another target.
        item.date.setTypeface(null, running ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    @Override
    CheckBox removeBox(TreatmentsTemptargetItemBinding item, TemporaryTarget record) {
        // Every target row offers its box; the base adapter shows it only while selecting and only
        // for a valid target.
        return item.cbRemove;
    }

    @Override
    String describe(TemporaryTarget record) {
        // The confirmation line shows the translated reason, only the low target in user units,
        // and the start date and time.
        return rh.gs(R.string.temporary_target) + " " + translator.translate(record.getReason()) + " "
                + profileUtil.fromMgdlToStringInUnits(record.getLowTarget()) + " "
                        + dateUtil.dateAndTimeString(record.getTimestamp());
    }

    @Override
    void remove(TemporaryTarget record) {
        // Runs on the IO scheduler because the base class calls it from a background callable.
        repository.invalidate(TemporaryTarget.class, record.getId());
        // Logs the start time and translated reason so the removed target can be identified later.
        uel.log(UserEntry.Action.TT_REMOVED, "Treatments", null,
                new ValueWithUnit(dateUtil.dateAndTimeString(record.getTimestamp()), ValueWithUnit.Unit.NONE),
                new ValueWithUnit(translator.translate(record.getReason()), ValueWithUnit.Unit.NONE));
    }
}
