/*
 * Registers the maintenance plugin as always enabled, with its tab fragment and preference screen,
 * and performs the two log actions the tab calls. Both actions start from logFiles, which lists
 * the plain files of the logger's directory sorted newest first, so list position equals age.
 * deleteLogs removes every file from a given index on. sendLogs zips a prefix of that list into
 * the export folder and offers the zip through a FileProvider URI to a chooser of send apps.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.configuration.R;

import dagger.android.HasAndroidInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeping the app in order: its screen exports and imports settings, sends and deletes the logs, resets the database. */
@Singleton
public class MaintenancePlugin extends PluginBase {
    /**
     * Content-URI authority for the zip; getUriForFile throws unless a FileProvider is declared
     * with this exact authority.
     */
    static final String FILE_PROVIDER = BuildConfig.APPLICATION_ID + ".fileprovider";

    private final Context context;
    private final SP sp;
    private final PrefFileListProvider fileListProvider;
    private final LoggerUtils loggerUtils;

    @Inject
    public MaintenancePlugin(HasAndroidInjector injector, Context context, ResourceHelper rh, SP sp,
                             NSSettingsStatus nsSettingsStatus, AAPSLogger aapsLogger, Config config,
                             PrefFileListProvider fileListProvider, LoggerUtils loggerUtils) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(MaintenanceFragment.class.getName())
                        .alwaysEnabled(true)
                        .pluginName(R.string.maintenance)
                        .shortName(R.string.maintenance_shortname)
                        .preferencesId(R.xml.pref_maintenance)
                        .description(R.string.description_maintenance),
                aapsLogger, rh, injector);
        this.context = context;
        this.sp = sp;
        this.fileListProvider = fileListProvider;
        this.loggerUtils = loggerUtils;
    }

    /** The log files, newest first. */
    private List<File> logFiles() {
        // listFiles returns null when the directory can't be listed; the next line turns that into
        // an empty list.
        File[] files = loggerUtils.getLogDirectory().listFiles(File::isFile);
        // Copied into a fresh ArrayList, so the caller gets a growable list of its own.
        List<File> logs = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Compares b before a, giving descending modification time: the newest file is at index 0.
        logs.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return logs;
    }

    /** Deletes all log files but the keep newest. */
    public void deleteLogs(int keep) {
        List<File> logs = logFiles();
        // Starts at index keep: keep 2 with five files deletes indices 2 to 4, and a keep at or
        // above the size deletes nothing. A failed delete is only logged, and the loop goes on.
        for (int i = keep; i < logs.size(); i++)
            if (!logs.get(i).delete()) aapsLogger.warn(LTag.CORE, "Can't delete " + logs.get(i));
    }

    /** Zips the newest log files (as many as set) and hands the zip to a mail app, to the address set. */
    public void sendLogs() {
        List<File> logs = logFiles();
        // Defaults to 2 when unset; with three files and amount 5, the min below caps the sublist
        // at three.
        int amount = sp.getInt(R.string.key_maintenance_logs_amount, 2);
        // The millisecond timestamp gives each zip a name of its own in the export folder.
        File zip = new File(fileListProvider.ensureExportDirExists(), "logs_" + System.currentTimeMillis() + ".zip");
        // Closing the stream through try-with-resources finishes the zip. On any IOException the
        // method logs and returns before anything is shared.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File log : logs.subList(0, Math.min(amount, logs.size()))) {
                out.putNextEntry(new ZipEntry(log.getName()));
                // Each log is read whole into memory before it is written to its entry.
                out.write(Files.readAllBytes(log.toPath()));
                out.closeEntry();
            }
        } catch (IOException e) {
            aapsLogger.error(LTag.CORE, "Can't zip the logs", e);
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, zip);
        String recipient = sp.getString(R.string.key_maintenance_logs_email, "");
        Intent email = new Intent(Intent.ACTION_SEND)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_SUBJECT, rh.gs(app.welmevo.R.string.app_name) + " " + BuildConfig.VERSION_NAME + " logs")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no address set, EXTRA_EMAIL is left out and no recipient is preset.
        if (!recipient.isEmpty()) email.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        // The injected Context need not be an activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(email, rh.gs(R.string.send_all_logs)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
