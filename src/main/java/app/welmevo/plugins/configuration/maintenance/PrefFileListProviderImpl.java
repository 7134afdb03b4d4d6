/*
 * Names and locates the files in the app's folder on shared storage. Each folder getter builds its
 * path and creates the folder if it is missing, and new export names start with a local timestamp
 * to the second. listPreferenceFiles reads every .json file in the preferences folder and keeps
 * those the encrypted format recognises. Their metadata is run through checkMetadata, which flags
 * differences from the running build and phone, and the list is sorted newest first.
 * listCustomWatchfaceFiles keeps the .zip files of the exports folder that contain the watch-face
 * JSON entry.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipFile;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's folder in shared storage ("welmevo") holds "preferences" (the exports of the
 * preferences), "exports" (CSV files and watch faces), "logs" and "extra".
 */
@Singleton
public class PrefFileListProviderImpl implements PrefFileListProvider {
    private static final String ROOT_DIR = "welmevo";
    private static final String EXTRA_DIR = "extra";
    private static final String PREFERENCES_DIR = "preferences";
    private static final String EXPORTS_DIR = "exports";
    private static final String LOGS_DIR = "logs";
    /**
     * The entry whose presence marks a zip in the exports folder as a watch face.
     */
    static final String CUSTOM_WATCHFACE_ENTRY = "CustomWatchface.json";

    private final ResourceHelper rh;
    private final EncryptedPrefsFormat encryptedPrefsFormat;
    private final Storage storage;

    @Inject
    public PrefFileListProviderImpl(ResourceHelper rh, Lazy<Config> config, EncryptedPrefsFormat encryptedPrefsFormat,
                                    Storage storage, VersionCheckerUtils versionCheckerUtils, SP sp, Context context,
                                    RxBus rxBus) {
        this.rh = rh;
        this.encryptedPrefsFormat = encryptedPrefsFormat;
        this.storage = storage;
    }

    private static File dir(String name) {
        // Every folder sits under the external storage root, inside ROOT_DIR.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT_DIR), name);
        // mkdirs also creates any missing parents; the path is returned whether or not the folder
        // now exists.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    @Override
    public File ensureExtraDirExists() {
        return dir(EXTRA_DIR);
    }

    @Override
    public File ensureExportDirExists() {
        return dir(EXPORTS_DIR);
    }

    @Override
    public File ensureLogsDirExists() {
        return dir(LOGS_DIR);
    }

    private static String stamp() {
        // Locale.US keeps the digits ASCII whatever the device language, and the pattern has no
        // characters that are unsafe in file names.
        return new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.US).format(new Date());
    }

    @Override
    public File newExportFile() {
        // Named by time and build flavour, with the .json ending that listPreferenceFiles filters
        // on.
        return new File(dir(PREFERENCES_DIR), stamp() + "_" + BuildConfig.FLAVOR + ".json");
    }

    @Override
    public File newExportCsvFile() {
        // CSV exports go to the exports folder, not the preferences folder, so the preference
        // listing never sees them.
        return new File(ensureExportDirExists(), stamp() + "_UserEntry.csv");
    }

    @Override
    public List<PrefsFile> listPreferenceFiles() {
        List<PrefsFile> files = new ArrayList<>();
        // Filters by name only; whether the content is really an export is checked below.
        File[] found = dir(PREFERENCES_DIR).listFiles((dir, name) -> name.endsWith(".json"));
        if (found == null) return files;
        for (File file : found) {
            String contents;
            try {
                // A file whose read throws IllegalStateException is skipped, and the rest of the
                // list is still built.
                contents = storage.getFileContents(file);
            } catch (IllegalStateException e) {
                continue;
            }
            // Only content the encrypted format accepts is listed, and its metadata is checked
            // before being stored with the file.
            if (encryptedPrefsFormat.isPreferencesFile(contents))
                files.add(new PrefsFile(file, checkMetadata(encryptedPrefsFormat.loadMetadata(contents))));
        }
        // Descending modification time, so the newest export comes first.
        files.sort((a, b) -> Long.compare(b.file.lastModified(), a.file.lastModified()));
        return files;
    }

    /** Marks what the file's metadata tell that differs from this app and phone. */
    @Override
    public Map<PrefsFile.Key, PrefsFile.Metadata> checkMetadata(Map<PrefsFile.Key, PrefsFile.Metadata> metadata) {
        // The file's values are compared with the running build's version name and flavour and
        // with this phone's manufacturer and model.
        warnIfDifferent(metadata, PrefsFile.Key.APP_VERSION, BuildConfig.VERSION_NAME, R.string.metadata_warning_different_version);
        warnIfDifferent(metadata, PrefsFile.Key.APP_FLAVOUR, BuildConfig.FLAVOR, R.string.metadata_warning_different_flavour);
        warnIfDifferent(metadata, PrefsFile.Key.DEVICE_MODEL, deviceModel(), R.string.metadata_warning_different_device);
        return metadata;
    }

    private void warnIfDifferent(Map<PrefsFile.Key, PrefsFile.Metadata> metadata, PrefsFile.Key key, String current,
                                 int warning) {
        PrefsFile.Metadata entry = metadata.get(key);
        // Only an entry that is present and still OK is replaced. A missing key stays absent, and
        // an entry with another status keeps its own message. The warning text is formatted with
        // the file's value first, then the current one.
        if (entry != null && entry.status == PrefsFile.Status.OK && !entry.value.equals(current))
            metadata.put(key, new PrefsFile.Metadata(entry.value, PrefsFile.Status.WARN, rh.gs(warning, entry.value, current)));
    }

    static String deviceModel() {
        // Manufacturer and model joined by one space and compared as a single string, so a
        // difference in either part triggers the warning.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public List<File> listCustomWatchfaceFiles() {
        List<File> files = new ArrayList<>();
        // Only names ending in .zip are considered; each one is then opened to look for the JSON
        // entry.
        File[] found = ensureExportDirExists().listFiles((dir, name) -> name.endsWith(".zip"));
        if (found == null) return files;
        for (File file : found) {
            try (ZipFile zip = new ZipFile(file)) {
                // try-with-resources closes each zip whether it qualifies or not. A file that
                // can't be opened as a zip throws IOException and is skipped.
                if (zip.getEntry(CUSTOM_WATCHFACE_ENTRY) != null) files.add(file);
            } catch (IOException e) {
                // not a zip file
            }
        }
        return files;
    }
}
