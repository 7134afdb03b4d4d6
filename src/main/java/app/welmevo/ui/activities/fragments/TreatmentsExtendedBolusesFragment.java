/*
 * Shows the extended boluses of the last days as one tab of the treatments screen by filling in
 * the hooks that TreatmentsListFragment calls. onCreateView hands the inflated list, progress bar
 * and empty text to setUp; the base class then fetches records through load, sorts them with
 * timeOf and draws each row with inflateItem and bindItem. rateOf builds the amount text once, so
 * the row, the confirmation line from describe and the log entry written by remove show the same
 * wording. Removal marks a record invalid through the repository and logs the user's action.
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
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsExtendedbolusFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsExtendedbolusItemBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/** The extended boluses of the treatments screen. */
public class TreatmentsExtendedBolusesFragment extends TreatmentsListFragment<ExtendedBolus,
        TreatmentsExtendedbolusItemBinding> {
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
     * The base class subscribes to this repository's change stream, and this class also uses it to
     * load and to invalidate records.
     */
    @Inject AppRepository repository;
    @Inject DecimalFormatter decimalFormatter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        TreatmentsExtendedbolusFragmentBinding binding = TreatmentsExtendedbolusFragmentBinding.inflate(inflater,
                container, false);
        // setUp installs the adapter and keeps the progress bar, and reload needs both; loading
        // begins in onResume, after this view exists.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_extended_bolus;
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
    Single<List<ExtendedBolus>> load(long from, boolean includeInvalid) {
        // includeInvalid follows the base class's show or hide invalidated menu item; the base
        // class sorts the result, so the order returned here does not matter.
        return repository.getExtendedBolusesFromTime(from, includeInvalid);
    }

    @Override
    long timeOf(ExtendedBolus record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(ExtendedBolus record) {
        return record.isValid();
    }

    @Override
    TreatmentsExtendedbolusItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsExtendedbolusItemBinding.inflate(inflater, parent, false);
    }

    /** The insulin of the extended bolus. */
    String rateOf(ExtendedBolus record) {
        // The amount is shown to two decimals followed by the short insulin unit, and the same
        // string is reused in describe and in the removal log.
        return decimalFormatter.to2Decimal(record.getAmount()) + " " + rh.gs(R.string.insulin_unit_shortname);
    }

    @Override
    void bindItem(TreatmentsExtendedbolusItemBinding item, ExtendedBolus record) {
        // Timestamp and duration are both milliseconds, so their sum is the end time shown after
        // the dash.
        long end = record.getTimestamp() + record.getDuration();
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()) + " - " + dateUtil.timeString(end));
        // Integer division truncates to whole minutes: 5,400,000 ms gives 90 and 90,500 ms gives
        // 1.
        item.duration.setText(rh.gs(R.string.format_mins, record.getDuration() / 60_000L));
        item.insulin.setText(rateOf(record));
        // The hourly rate is amount × 3,600,000 / duration in ms, e.g. 2 U over 1,800,000 ms (30
        // min) gives 4.00 U/h; a zero duration shows empty text instead of an infinite or
        // undefined double.
        item.ratio.setText(record.getDuration() > 0 ? decimalFormatter.to2Decimal(record.getAmount() * 3600_000.0
                / record.getDuration()) + " " + rh.gs(R.string.profile_ins_units_per_hour) : "");
        item.invalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
        // Both checks are needed because the backing object itself may be null; a record counts as
        // from the pump only when it carries a pump id.
        boolean fromPump = record.getInterfaceIDs_backing() != null
                && record.getInterfaceIDs_backing().getPumpId() != null;
        item.ph.setVisibility(fromPump ? View.VISIBLE : View.GONE);
        item.iob.setText("");
    }

    @Override
    CheckBox removeBox(TreatmentsExtendedbolusItemBinding item, ExtendedBolus record) {
        // Every extended bolus row offers its box, and the base adapter shows it only while
        // selecting and only for valid records.
        return item.cbRemove;
    }

    @Override
    String describe(ExtendedBolus record) {
        return rh.gs(R.string.extended_bolus) + " " + rateOf(record) + " "
                + dateUtil.dateAndTimeString(record.getTimestamp());
    }

    @Override
    void remove(ExtendedBolus record) {
        // The base class calls this from a callable on the IO scheduler, so the database write
        // stays off the main thread.
        repository.invalidate(ExtendedBolus.class, record.getId());
        // The log keeps the date and the amount text, which identify the record after it is hidden
        // from the default list.
        uel.log(UserEntry.Action.EXTENDED_BOLUS_REMOVED, "Treatments", null,
                new ValueWithUnit(dateUtil.dateAndTimeString(record.getTimestamp()), ValueWithUnit.Unit.NONE),
                new ValueWithUnit(rateOf(record), ValueWithUnit.Unit.NONE));
    }
}
