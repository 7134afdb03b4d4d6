/*
 * Lists the temporary basals of the last days as one treatments tab through the
 * TreatmentsListFragment hooks. rateOf formats a rate as either absolute U/h or a percentage, and
 * the row, the confirmation line and the removal log all use it. Rows mark basals that carry a
 * pump id and those that are invalid. Removal marks a basal invalid through the repository and
 * records the user's action.
 */
package app.welmevo.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsTempbasalsFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsTempbasalsItemBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/** The temporary basals of the treatments screen. */
public class TreatmentsTemporaryBasalsFragment extends TreatmentsListFragment<TemporaryBasal,
        TreatmentsTempbasalsItemBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ActivePlugin activePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    /**
     * The base class listens to this repository's changes; here it also loads and invalidates
     * basals.
     */
    @Inject AppRepository repository;
    @Inject DecimalFormatter decimalFormatter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsTempbasalsFragmentBinding binding = TreatmentsTempbasalsFragmentBinding.inflate(inflater, container,
                false);
        // setUp stores the progress bar and installs the adapter; loading begins in onResume once
        // this view exists.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_temp_basal;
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
    Single<List<TemporaryBasal>> load(long from, boolean includeInvalid) {
        // includeInvalid follows the show or hide invalidated menu item; the base class sorts the
        // result by timeOf.
        return repository.getTemporaryBasalsFromTime(from, includeInvalid);
    }

    @Override
    long timeOf(TemporaryBasal record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(TemporaryBasal record) {
        return record.isValid();
    }

    @Override
    TreatmentsTempbasalsItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsTempbasalsItemBinding.inflate(inflater, parent, false);
    }

    /** The rate as given: U/h or percent of the profile's. */
    String rateOf(TemporaryBasal record) {
        // An absolute rate gets two decimals and U/h; otherwise the value is read as a percentage
        // with no decimals, e.g. a rate of 150 shows 150 with the short percent sign.
        return record.isAbsolute() ? decimalFormatter.to2Decimal(record.getRate()) + " "
                + rh.gs(R.string.profile_ins_units_per_hour)
                : decimalFormatter.to0Decimal(record.getRate()) + rh.gs(R.string.shortpercent);
    }

    @Override
    void bindItem(TreatmentsTempbasalsItemBinding item, TemporaryBasal record) {
        // Start plus duration in milliseconds gives the end time shown after the dash.
        long end = record.getTimestamp() + record.getDuration();
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()) + " - " + dateUtil.timeString(end));
        // Integer division gives whole minutes, e.g. 1,800,000 ms shows 30 and 90,500 ms shows 1.
        item.duration.setText(rh.gs(R.string.format_mins, record.getDuration() / 60_000L));
        item.rate.setText(rateOf(record));
        item.invalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
        // Both checks are needed because the backing object may be null; the pump marker shows
        // only when a pump id is present.
        boolean fromPump = record.getInterfaceIDs_backing() != null
                && record.getInterfaceIDs_backing().getPumpId() != null;
        item.ph.setVisibility(fromPump ? View.VISIBLE : View.GONE);
        item.iob.setText("");
    }

    @Override
    CheckBox removeBox(TreatmentsTempbasalsItemBinding item, TemporaryBasal record) {
        // Every basal row offers its box; the base adapter shows it only while selecting and only
        // for a valid basal.
        return item.cbRemove;
    }

    @Override
    String describe(TemporaryBasal record) {
        // The confirmation line shows the label, the rate as formatted by rateOf and the start
        // date and time.
        return rh.gs(R.string.tempbasal_label) + " " + rateOf(record) + " "
                + dateUtil.dateAndTimeString(record.getTimestamp());
    }

    @Override
    void remove(TemporaryBasal record) {
        // Runs on the IO scheduler because the base class calls it from a background callable.
        repository.invalidate(TemporaryBasal.class, record.getId());
        // Logs the start time and rate text so the removed basal can be identified later.
        uel.log(UserEntry.Action.TEMP_BASAL_REMOVED, "Treatments", null,
                new ValueWithUnit(dateUtil.dateAndTimeString(record.getTimestamp()), ValueWithUnit.Unit.NONE),
                new ValueWithUnit(rateOf(record), ValueWithUnit.Unit.NONE));
    }
}
