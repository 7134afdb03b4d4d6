/*
 * Builds the maintenance tab: onViewCreated wires each button of the inflated binding to one of
 * three places. Log sending and deleting go to the plugin, settings and CSV export or import go to
 * the import/export helper, and database reset and cleanup go to the persistence layer after a
 * confirmation dialog. The database jobs run on the IO scheduler and report back on the main one.
 * Their subscriptions collect in one CompositeDisposable, which onDestroyView clears along with
 * the binding. The unlocked flag is set by a passed protection query and reset in every onResume;
 * together with the protection state it decides whether the main layout or only the unlock button
 * shows.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.interfaces.sync.DataSyncSelectorXdrip;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.MaintenanceFragmentBinding;
import app.welmevo.plugins.configuration.maintenance.activities.LogSettingActivity;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The maintenance screen: logs, export and import of the settings, the CSV export, and the database
 * reset and cleanup, each after confirmation. Behind the preferences protection.
 */
public class MaintenanceFragment extends DaggerFragment {
    /** Records younger than this stay at a cleanup. */
    static final int CLEANUP_KEEP_DAYS = 60;
    /**
     * Number of newest log files the delete button leaves in place; with five files on disk,
     * deleteLogs(2) removes the three older ones.
     */
    private static final int KEEP_LOGS = 2;

    @Inject
    AAPSLogger aapsLogger;
    @Inject
    MaintenancePlugin maintenancePlugin;
    @Inject
    RxBus rxBus;
    @Inject
    ResourceHelper rh;
    @Inject
    ImportExportPrefs importExportPrefs;
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    PersistenceLayer persistenceLayer;
    @Inject
    ProtectionCheck protectionCheck;
    @Inject
    UserEntryLogger uel;
    @Inject
    DataSyncSelectorXdrip dataSyncSelectorXdrip;
    @Inject
    PumpSync pumpSync;
    @Inject
    IobCobCalculator iobCobCalculator;
    @Inject
    OverviewData overviewData;
    @Inject
    FabricPrivacy fabricPrivacy;
    @Inject
    UiInteraction uiInteraction;
    @Inject
    ActivePlugin activePlugin;

    /**
     * Collects the reset and cleanup subscriptions; clearing it in onDestroyView disposes them, so
     * their main-thread callbacks no longer run once the view is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Non-null only between onCreateView and onDestroyView; view fields may be read only in that
     * span.
     */
    private MaintenanceFragmentBinding binding;
    private boolean unlocked; // by this tab's unlock button, until the tab is shown again

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MaintenanceFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.logSend.setOnClickListener(v -> maintenancePlugin.sendLogs());
        binding.logDelete.setOnClickListener(v -> {
            // The action is recorded as a user entry first; the plugin then keeps the KEEP_LOGS
            // newest files and deletes the rest.
            uel.log(UserEntry.Action.DELETE_LOGS, rh.gs(R.string.maintenance), null);
            maintenancePlugin.deleteLogs(KEEP_LOGS);
        });
        // Runs only after OK in the dialog. clearDatabases runs on the IO scheduler, and the
        // follow-up runs on the main scheduler because it touches in-memory graph data and posts a
        // bus event. An error goes to fabricPrivacy.logException and skips the whole follow-up,
        // including the user-entry log.
        binding.navResetdb.setOnClickListener(v -> confirm(R.string.nav_resetdb, rh.gs(R.string.reset_db_confirm),
                () -> disposable.add(persistenceLayer.clearDatabases()
                        .subscribeOn(aapsSchedulers.getIo())
                        .observeOn(aapsSchedulers.getMain())
                        .subscribe(() -> {
                            // what was kept of the deleted records: the readings and COB of the calculation,
                            // the main screen's graphs, and the pump that the first of them made the pump of record
                            iobCobCalculator.getAds().setBgReadings(new ArrayList<>());
                            iobCobCalculator.getAds().setBucketedData(new ArrayList<>());
                            iobCobCalculator.getAds().setAutosensData(new ArrayList<>());
                            overviewData.setBgReadingsArray(new ArrayList<>());
                            for (OverviewData.Series series : OverviewData.Series.values())
                                overviewData.setSeries(series, new ArrayList<>());
                            pumpSync.connectNewPump();
                            // Asks the main screen to redraw from the series just emptied.
                            rxBus.send(new EventUpdateOverviewGraph("MaintenanceFragment"));
                            uel.log(UserEntry.Action.RESET_DATABASES, rh.gs(R.string.maintenance), null);
                            aapsLogger.info(LTag.DATABASE, "Databases reset");
                        }, fabricPrivacy::logException))));
        // Cleanup keeps records younger than CLEANUP_KEEP_DAYS (60). On success the action is
        // logged, and the text the layer returns is shown in a dialog; an error goes to
        // fabricPrivacy.logException instead.
        binding.cleanupDb.setOnClickListener(v -> confirm(R.string.database_cleanup, rh.gs(app.welmevo.core.ui.R.string.cleanup_db_confirm),
                () -> disposable.add(persistenceLayer.cleanupDatabase(CLEANUP_KEEP_DAYS)
                        .subscribeOn(aapsSchedulers.getIo())
                        .observeOn(aapsSchedulers.getMain())
                        .subscribe(result -> {
                            uel.log(UserEntry.Action.CLEANUP_DATABASES, rh.gs(R.string.maintenance), null);
                            message(result);
                        }, fabricPrivacy::logException))));
        binding.navExport.setOnClickListener(v -> importExportPrefs.exportSharedPreferences(requireActivity()));
        binding.navImport.setOnClickListener(v -> importExportPrefs.importSharedPreferences(requireActivity()));
        binding.navLogsettings.setOnClickListener(v -> startActivity(new Intent(requireContext(), LogSettingActivity.class)));
        binding.exportCsv.setOnClickListener(v -> {
            importExportPrefs.exportUserEntriesCsv(requireActivity());
            // The toast is shown as soon as exportUserEntriesCsv returns.
            Toast.makeText(requireContext(), rh.gs(R.string.ue_exported), Toast.LENGTH_LONG).show();
        });
        // Queries the preferences protection. The success callback unlocks the tab until the next
        // onResume; the two further callbacks are passed as null.
        binding.unlock.setOnClickListener(v -> protectionCheck.queryProtection(requireActivity(),
                ProtectionCheck.Protection.PREFERENCES, () -> {
                    unlocked = true;
                    updateProtectedUi();
                }, null, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the tab locks it again, so an unlock lasts only while the tab stays in
        // front.
        unlocked = false;
        updateProtectedUi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any database job still pending before the binding is dropped, so no callback
        // touches a null binding.
        disposable.clear();
        binding = null;
    }

    private void updateProtectedUi() {
        // The unlock callback can arrive after the view is destroyed; with no binding there is
        // nothing to show or hide.
        if (binding == null) return;
        // Locked means no unlock happened here and the protection reports PREFERENCES as locked.
        // For example, unlocked false with isLocked true hides the main layout and shows only the
        // unlock button. Either condition false shows the main layout.
        boolean locked = !unlocked && protectionCheck.isLocked(ProtectionCheck.Protection.PREFERENCES);
        binding.mainLayout.setVisibility(locked ? View.GONE : View.VISIBLE);
        binding.unlock.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the positive button runs the action; Cancel has no listener and just dismisses the
     * dialog.
     */
    private void confirm(int title, String message, Runnable ok) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (dialog, which) -> ok.run())
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show();
    }

    private void message(String text) {
        // The cleanup result can come back after the fragment has left its activity. Without a
        // context the message is dropped rather than letting requireContext throw.
        if (getContext() == null) return;
        new AlertDialog.Builder(requireContext()).setTitle(R.string.database_cleanup).setMessage(text)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, null).show();
    }
}
