/*
 * Exports all shared preferences to a password-encrypted file and imports them back, and queues a
 * background CSV export of user entries. An export needs a stored master password; the password it
 * returns encrypts the type-tagged preference values together with metadata through
 * EncryptedPrefsFormat. An import starts from the file picker of
 * DaggerAppCompatActivityWithResult, then asks for a password. It loads and checks the file and
 * shows a summary dialog; confirming it replaces every preference and restarts the process.
 * restore parses exactly the "letter:value" form that encodedPreferences writes, so the two must
 * change together.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.activities.DaggerAppCompatActivityWithResult;
import app.welmevo.plugins.configuration.databinding.ImportSummaryDetailsBinding;
import app.welmevo.plugins.configuration.databinding.ImportSummaryItemBinding;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import dagger.android.HasAndroidInjector;

import java.io.File;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Export and import of the preferences, in EncryptedPrefsFormat with the master password. An
 * import shows what the file's metadata tell, refuses a file that can't be read with the password
 * given, and restarts the app after writing the preferences.
 */
@Singleton
public class ImportExportPrefsImpl implements ImportExportPrefs {
    /**
     * The source name recorded with every user entry logged here.
     */
    private static final String SOURCE = "Maintenance";

    private final AAPSLogger log;
    private final ResourceHelper rh;
    private final SP sp;
    private final PasswordCheck passwordCheck;
    private final EncryptedPrefsFormat encryptedPrefsFormat;
    private final PrefFileListProvider prefFileListProvider;
    private final UserEntryLogger uel;
    private final DateUtil dateUtil;
    private final UiInteraction uiInteraction;

    @Inject
    public ImportExportPrefsImpl(AAPSLogger log, ResourceHelper rh, SP sp, Config config, RxBus rxBus,
                                 PasswordCheck passwordCheck, AndroidPermission androidPermission,
                                 EncryptedPrefsFormat encryptedPrefsFormat, PrefFileListProvider prefFileListProvider,
                                 UserEntryLogger uel, DateUtil dateUtil, UiInteraction uiInteraction) {
        this.log = log;
        this.rh = rh;
        this.sp = sp;
        this.passwordCheck = passwordCheck;
        this.encryptedPrefsFormat = encryptedPrefsFormat;
        this.prefFileListProvider = prefFileListProvider;
        this.uel = uel;
        this.dateUtil = dateUtil;
        this.uiInteraction = uiInteraction;
    }

    @Override
    public void exportSharedPreferences(FragmentActivity activity) {
        // With no master password stored, the user gets a message and no prompt.
        if (sp.getString(app.welmevo.core.utils.R.string.key_master_password, "").isEmpty()) {
            message(activity, R.string.nav_export, rh.gs(R.string.master_password_missing));
            return;
        }
        // The first callback receives the entered password, which becomes the file's key; the
        // second runs on cancel.
        passwordCheck.queryPassword(activity, R.string.nav_export, app.welmevo.core.utils.R.string.key_master_password,
                password -> {
                    // Each export goes to a new file supplied by the provider, so earlier exports
                    // are kept.
                    File file = prefFileListProvider.newExportFile();
                    encryptedPrefsFormat.savePreferences(file, encodedPreferences(), metadata(), password);
                    log.info(LTag.CORE, "Preferences exported to " + file);
                    uel.log(UserEntry.Action.EXPORT_SETTINGS, SOURCE, null);
                    toast(activity, rh.gs(R.string.exported, file.getName()));
                },
                () -> toast(activity, rh.gs(R.string.preferences_export_canceled)), null);
    }

    /** Each preference as its type's letter and its text: "b:", "i:", "l:", "f:" or "s:". */
    private Map<String, String> encodedPreferences() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            Object value = entry.getValue();
            // For example, true becomes "b:true", 5 becomes "i:5" and a Float 1.5 becomes "f:1.5";
            // a value of any other type, such as a string set, gets null and is left out of the
            // file.
            String type = value instanceof Boolean ? "b" : value instanceof Integer ? "i" : value instanceof Long ? "l"
                    : value instanceof Float ? "f" : value instanceof String ? "s" : null;
            if (type != null) values.put(entry.getKey(), type + ":" + value);
        }
        return values;
    }

    private Map<PrefsFile.Key, String> metadata() {
        Map<PrefsFile.Key, String> metadata = new EnumMap<>(PrefsFile.Key.class);
        // The creation time is dateUtil.now() written as a decimal string.
        metadata.put(PrefsFile.Key.CREATED_AT, String.valueOf(dateUtil.now()));
        metadata.put(PrefsFile.Key.APP_VERSION, BuildConfig.VERSION_NAME);
        metadata.put(PrefsFile.Key.APP_FLAVOUR, BuildConfig.FLAVOR);
        metadata.put(PrefsFile.Key.DEVICE_NAME, Build.DEVICE);
        metadata.put(PrefsFile.Key.DEVICE_MODEL, PrefFileListProviderImpl.deviceModel());
        return metadata;
    }

    @Override
    public void importSharedPreferences(FragmentActivity activity) {
        // Only activities built on DaggerAppCompatActivityWithResult can pick a file; from any
        // other activity this does nothing. The chosen file comes back through the second
        // overload.
        if (activity instanceof DaggerAppCompatActivityWithResult)
            ((DaggerAppCompatActivityWithResult) activity).callForPrefFile.launch(null);
    }

    @Override
    public void importSharedPreferences(FragmentActivity activity, PrefsFile file) {
        // The password comes from this class's own prompt instead of PasswordCheck, because it
        // must match the file's password, not the stored one.
        askPassword(activity, R.string.import_setting, password -> {
            PrefsFile.Prefs prefs = encryptedPrefsFormat.loadPreferences(file.file, password);
            // The metadata are checked before the encryption entry is read and before the summary
            // displays their statuses.
            prefFileListProvider.checkMetadata(prefs.metadata);
            PrefsFile.Metadata encryption = prefs.metadata.get(PrefsFile.Key.ENCRYPTION);
            // A wrong password is recognised by comparing the encryption entry's info with the
            // text of prefdecrypt_issue_wrong_pass; changing either side's wording breaks the
            // match.
            if (encryption != null && rh.gs(R.string.prefdecrypt_issue_wrong_pass).equals(encryption.info)) {
                log.info(LTag.CORE, "Import of " + file.name + " refused: wrong password");
                message(activity, R.string.import_setting, rh.gs(R.string.prefdecrypt_wrong_password));
                return;
            }
            showSummary(activity, file.name, prefs);
        });
    }

    /** What the file's metadata tell, each with its status; the import where nothing is an error. */
    private void showSummary(FragmentActivity activity, String name, PrefsFile.Prefs prefs) {
        // The view is inflated without a parent because the dialog becomes its parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_import_summary, null);
        TableLayout table = view.findViewById(R.id.summary_table);
        StringBuilder details = new StringBuilder();
        // Each metadata entry becomes one table row; its info, where present, is collected as an
        // HTML paragraph for the details view.
        for (Map.Entry<PrefsFile.Key, PrefsFile.Metadata> entry : prefs.metadata.entrySet()) {
            ImportSummaryItemBinding row = ImportSummaryItemBinding.inflate(LayoutInflater.from(activity), table, true);
            row.summaryIcon.setImageResource(MetadataUi.icon(entry.getKey()));
            row.statusIcon.setImageResource(MetadataUi.icon(entry.getValue().status));
            row.summaryText.setText(rh.gs(MetadataUi.label(entry.getKey())) + ": "
                    + MetadataUi.value(entry.getKey(), entry.getValue()));
            if (entry.getValue().info != null) details.append("<p>").append(entry.getValue().info).append("</p>");
        }
        View detailsButton = view.findViewById(R.id.summary_details_btn);
        // The details button shows only when at least one entry carries info.
        detailsButton.setVisibility(details.length() > 0 ? View.VISIBLE : View.GONE);
        detailsButton.setOnClickListener(v -> {
            ImportSummaryDetailsBinding binding = ImportSummaryDetailsBinding.inflate(LayoutInflater.from(activity));
            binding.detailsWebview.loadData(details.toString(), "text/html", "utf-8");
            new AlertDialog.Builder(activity).setTitle(R.string.check_preferences_details_title)
                    .setView(binding.getRoot()).setPositiveButton(app.welmevo.core.ui.R.string.ok, null).show();
        });
        // With ERROR only cancel is offered; WARN offers "import anyway"; anything else offers the
        // plain import button.
        PrefsFile.Status status = prefs.status();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(rh.gs(R.string.import_setting) + " " + name)
                .setMessage(rh.gs(status == PrefsFile.Status.ERROR ? R.string.check_preferences_cannot_import
                        : status == PrefsFile.Status.WARN ? R.string.check_preferences_dangerous_import
                        : R.string.check_preferences_before_import))
                .setView(view)
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel,
                        (dialog, which) -> toast(activity, rh.gs(R.string.preferences_import_canceled)));
        if (status != PrefsFile.Status.ERROR)
            builder.setPositiveButton(status == PrefsFile.Status.WARN ? R.string.check_preferences_import_anyway_btn
                    : R.string.check_preferences_import_btn, (dialog, which) -> restore(activity, prefs));
        builder.show();
    }

    private void restore(FragmentActivity activity, PrefsFile.Prefs prefs) {
        // Clearing first means keys missing from the file do not survive the import.
        sp.clear();
        for (Map.Entry<String, String> entry : prefs.values.entrySet()) {
            String key = entry.getKey();
            // substring(2) strips the "letter:" prefix, so "i:5" stores the int 5. Any other
            // letter, including 'f' and 's', is stored as a string.
            String value = entry.getValue().substring(2);
            switch (entry.getValue().charAt(0)) {
                case 'b':
                    sp.putBoolean(key, Boolean.parseBoolean(value));
                    break;
                case 'i':
                    sp.putInt(key, Integer.parseInt(value));
                    break;
                case 'l':
                    sp.putLong(key, Long.parseLong(value));
                    break;
                default:
                    sp.putString(key, value);
            }
        }
        log.info(LTag.CORE, "Preferences imported: " + prefs.values.size());
        uel.log(UserEntry.Action.IMPORT_SETTINGS, SOURCE, null);
        // The dialog cannot be cancelled, so OK and the restart are the only way on.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.setting_imported)
                .setMessage(R.string.restartingapp)
                .setCancelable(false)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (dialog, which) -> restart(activity))
                .show();
    }

    /** The plugins read their preferences at start: the app starts again, from its main screen. */
    private void restart(FragmentActivity activity) {
        // All of the app's activities are closed and the main activity is started in a new cleared
        // task before the process is killed. The fresh process then reads the imported preferences
        // from the start.
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, uiInteraction.getMainActivity())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Process.killProcess(Process.myPid());
    }

    @Override
    public void exportUserEntriesCsv(FragmentActivity activity) {
        // As unique work named "export" with APPEND_OR_REPLACE, a new request queues behind an
        // unfinished one, or replaces one that failed or was cancelled.
        WorkManager.getInstance(activity).enqueueUniqueWork("export", ExistingWorkPolicy.APPEND_OR_REPLACE,
                new OneTimeWorkRequest.Builder(CsvExportWorker.class).build());
        // The entry is logged when the work is queued, not when the file is written.
        uel.log(UserEntry.Action.EXPORT_CSV, SOURCE, null);
    }

    /** A password prompt whose answer is checked by the caller (an export file's password is not stored). */
    private void askPassword(Context context, int title, Consumer<String> ok) {
        // The shared password prompt layout is reused with its confirmation field hidden, since a
        // file password is typed once.
        View view = LayoutInflater.from(context).inflate(app.welmevo.core.main.R.layout.passwordprompt, null);
        EditText input = view.findViewById(app.welmevo.core.main.R.id.password_prompt_pass);
        view.findViewById(app.welmevo.core.main.R.id.password_prompt_pass_confirm).setVisibility(View.GONE);
        input.setHint(app.welmevo.core.ui.R.string.password_hint);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (dialog, which) -> ok.accept(input.getText().toString()))
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel,
                        (dialog, which) -> toast(context, rh.gs(R.string.preferences_import_canceled)))
                .show();
    }

    private void message(Context context, int title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, null).show();
    }

    /**
     * Static because it uses no field of the instance.
     */
    private static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Writes the user entries, newest first, as CSV to a new file of the export folder. */
    public static class CsvExportWorker extends LoggingWorker {
        @Inject
        HasAndroidInjector injector;
        @Inject
        ResourceHelper rh;
        @Inject
        PrefFileListProvider prefFileList;
        @Inject
        Context context;
        @Inject
        UserEntryPresentationHelper userEntryPresentationHelper;
        @Inject
        Storage storage;
        @Inject
        PersistenceLayer persistenceLayer;

        /**
         * WorkManager creates the worker with exactly this pair of arguments.
         */
        public CsvExportWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // Time 0 selects every user entry; blockingGet waits on the worker's background
            // thread, not on the main thread.
            File file = prefFileList.newExportCsvFile();
            // The CSV text is built in memory in full and then written to the file in one call.
            storage.putFileContents(file, userEntryPresentationHelper.userEntriesToCsv(
                    persistenceLayer.getUserEntriesFromTime(0).blockingGet()));
            aapsLogger.info(LTag.CORE, "User entries exported to " + file);
            // Success is reported as soon as putFileContents returns.
            return Result.success();
        }
    }
}
