/*
 * Lists the profile switches of the last days as one treatments tab through the
 * TreatmentsListFragment hooks. Rows, confirmation lines and removal log entries all use nameOf,
 * so a switch appears with the same name, percentage and time shift everywhere. Tapping a row's
 * name opens a profile viewer dialog for that switch's id. Removal marks the switch invalid
 * through the repository and records the user's action.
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
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.TreatmentsProfileswitchFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsProfileswitchItemBinding;
import app.welmevo.ui.dialogs.ProfileViewerDialog;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/** The profile switches of the treatments screen; a switch's name opens its profile. */
public class TreatmentsProfileSwitchFragment extends TreatmentsListFragment<ProfileSwitch,
        TreatmentsProfileswitchItemBinding> {
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject ResourceHelper rh;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject AapsSchedulers aapsSchedulers;
    /**
     * The base class watches this repository for changes; this class also uses it to load and to
     * invalidate switches.
     */
    @Inject AppRepository repository;
    @Inject UserEntryLogger uel;
    @Inject DecimalFormatter decimalFormatter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsProfileswitchFragmentBinding binding = TreatmentsProfileswitchFragmentBinding.inflate(inflater,
                container, false);
        // setUp stores the progress bar and installs the adapter; loading starts in onResume,
        // after this view exists.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return app.welmevo.ui.R.menu.menu_treatments_profile_switch;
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
    Single<List<ProfileSwitch>> load(long from, boolean includeInvalid) {
        // includeInvalid follows the show or hide invalidated menu item; the base class sorts the
        // result itself.
        return repository.getProfileSwitchesFromTime(from, includeInvalid);
    }

    @Override
    long timeOf(ProfileSwitch record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(ProfileSwitch record) {
        return record.isValid();
    }

    @Override
    TreatmentsProfileswitchItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsProfileswitchItemBinding.inflate(inflater, parent, false);
    }

    /** The profile's name with its percentage and time shift where they are set. */
    String nameOf(ProfileSwitch record) {
        // This string is built on and returned, so the text changes but the record is untouched.
        String name = record.getProfileName();
        // The shift is milliseconds truncated to whole hours: 7,200,000 gives 2, 5,400,000 gives
        // 1, and anything under an hour gives 0 and is not shown.
        long shift = record.getTimeshift() / 3600_000L;
        // The suffix appears only when the percentage differs from 100 or the shift is non-zero:
        // 120 % with shift 2 gives "Name (120%,2h)", 100 % with shift −3 gives "Name (100%,-3h)",
        // and 100 % with no shift gives just "Name".
        if (record.getPercentage() != 100 || shift != 0) name += " (" + record.getPercentage() + "%" + (shift != 0
                ? "," + shift + "h" : "") + ")";
        return name;
    }

    @Override
    void bindItem(TreatmentsProfileswitchItemBinding item, ProfileSwitch record) {
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()));
        // A zero duration shows empty text; otherwise integer division gives whole minutes, e.g.
        // 5,400,000 ms shows 90.
        item.duration.setText(record.getDuration() == 0 ? "" : rh.gs(R.string.format_mins,
                record.getDuration() / 60_000L));
        item.name.setText(nameOf(record));
        // The listener captures this row's record, and rebinding replaces it, so a recycled row
        // opens the right switch; the child fragment manager ties the dialog to this fragment.
        item.name.setOnClickListener(v -> ProfileViewerDialog.forProfileSwitch(record.getId())
                .show(getChildFragmentManager(), "ProfileViewer"));
        // The clone control is hidden on every row in this tab.
        item.clone.setVisibility(View.GONE);
        item.invalid.setVisibility(record.isValid() ? View.GONE : View.VISIBLE);
    }

    @Override
    CheckBox removeBox(TreatmentsProfileswitchItemBinding item, ProfileSwitch record) {
        // Every switch row offers its box; the base adapter shows it only during selection and
        // only for a valid switch.
        return item.cbRemove;
    }

    @Override
    String describe(ProfileSwitch record) {
        // The confirmation line names the switch with its percentage and shift and gives its start
        // date and time.
        return rh.gs(R.string.careportal_profileswitch) + " " + nameOf(record) + " "
                + dateUtil.dateAndTimeString(record.getTimestamp());
    }

    @Override
    void remove(ProfileSwitch record) {
        // Runs on the IO scheduler because the base class calls it from a background callable.
        repository.invalidate(ProfileSwitch.class, record.getId());
        // Logs the name text and start time so the removed switch can be identified later.
        uel.log(UserEntry.Action.PROFILE_SWITCH_REMOVED, "Treatments", null,
                new ValueWithUnit(nameOf(record), ValueWithUnit.Unit.NONE),
                new ValueWithUnit(dateUtil.dateAndTimeString(record.getTimestamp()), ValueWithUnit.Unit.NONE));
    }
}
