/*
 * Shows the user's logged actions from the last days as a read-only treatments tab. load ignores
 * includeInvalid and filters out entries whose source is LOOP unless showLoop is set; the tab's
 * own menu items toggle that flag, rebuild the menu and reload, while other items fall through to
 * the base class. No row has a removal check box, so the base class's selection can never fill and
 * remove is never reached with a record.
 */
package app.welmevo.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.TreatmentsUserEntryFragmentBinding;
import app.welmevo.ui.databinding.TreatmentsUserEntryItemBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** What the user did, newest first; the loop's own entries show when asked. Entries are not removed. */
public class TreatmentsUserEntryFragment extends TreatmentsListFragment<UserEntry, TreatmentsUserEntryItemBinding> {
    /**
     * Compared with each entry's source to hide the loop's own entries by default.
     */
    static final String LOOP = "Loop";

    @Inject AppRepository repository;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject ProfileFunction profileFunction;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject RxBus rxBus;
    @Inject ImportExportPrefs importExportPrefs;
    @Inject UserEntryLogger uel;
    @Inject UserEntryPresentationHelper userEntryPresentationHelper;

    /**
     * Kept apart from the base class's showInvalidated; only this tab's menu items change it.
     */
    private boolean showLoop;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TreatmentsUserEntryFragmentBinding binding = TreatmentsUserEntryFragmentBinding.inflate(inflater, container,
                false);
        // setUp stores the progress bar and installs the adapter; records load in onResume once
        // this view exists.
        return setUp(binding.getRoot(), binding.recyclerview, binding.progressBar, binding.noRecordsText);
    }

    @Override
    int menu() {
        return R.menu.menu_treatments_user_entry;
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
    Single<List<UserEntry>> load(long from, boolean includeInvalid) {
        // includeInvalid is not passed on, so the invalidated toggle has no effect here; filtering
        // runs inside the Single, on whatever thread the base class subscribes it on.
        return repository.getUserEntriesFromTime(from).map(entries -> {
            List<UserEntry> shown = new ArrayList<>();
            // With showLoop set every entry is kept; otherwise entries whose source equals LOOP
            // are dropped, and calling equals on the constant means a null source is kept without
            // error.
            for (UserEntry entry : entries) if (showLoop || !LOOP.equals(entry.getSource())) shown.add(entry);
            return shown;
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Replaces the base version, so only the loop items are toggled; missing items are skipped
        // by the null checks.
        MenuItem show = menu.findItem(R.id.nav_show_loop);
        MenuItem hide = menu.findItem(R.id.nav_hide_loop);
        if (show != null) show.setVisible(!showLoop);
        if (hide != null) hide.setVisible(showLoop);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_show_loop || item.getItemId() == R.id.nav_hide_loop) {
            // One flag serves both items: show sets it to true, hide sets it to false.
            showLoop = item.getItemId() == R.id.nav_show_loop;
            // Rebuilding the menu reruns onPrepareOptionsMenu so the other loop item appears.
            requireActivity().invalidateOptionsMenu();
            reload();
            return true;
        }
        // Other items, such as the remove item, are handled by the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    long timeOf(UserEntry record) {
        return record.getTimestamp();
    }

    @Override
    boolean isValid(UserEntry record) {
        // Every entry counts as valid, so none would be hidden from selection by validity;
        // removeBox stops selection instead.
        return true;
    }

    @Override
    TreatmentsUserEntryItemBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return TreatmentsUserEntryItemBinding.inflate(inflater, parent, false);
    }

    @Override
    void bindItem(TreatmentsUserEntryItemBinding item, UserEntry record) {
        item.date.setText(dateUtil.dateString(record.getTimestamp()));
        item.time.setText(dateUtil.timeString(record.getTimestamp()));
        // The action text comes from the presentation helper, which describe also uses for the
        // confirmation line.
        item.action.setText(userEntryPresentationHelper.toPresentationString(record));
        // The values field shows the entry's source, e.g. LOOP for entries shown only while
        // showLoop is set.
        item.values.setText(record.getSource());
        item.notes.setText(record.getNote());
        // Notes are hidden when null or empty, and the visibility is set both ways because rows
        // are recycled.
        item.notes.setVisibility(record.getNote() == null || record.getNote().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    CheckBox removeBox(TreatmentsUserEntryItemBinding item, UserEntry record) {
        // Returning null makes the base adapter skip all check box handling, so no entry can be
        // selected.
        return null;
    }

    @Override
    String describe(UserEntry record) {
        return userEntryPresentationHelper.toPresentationString(record);
    }

    /**
     * Left empty: selected never fills in this tab, so confirmRemoval returns before it could call
     * this.
     */
    @Override
    void remove(UserEntry record) {
    }
}
