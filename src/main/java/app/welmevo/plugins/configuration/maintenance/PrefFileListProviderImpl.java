package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;
import android.os.Environment;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's folder in shared storage ("welmevo") holds "preferences" (exports, *.json) and "extra". */
@Singleton
public class PrefFileListProviderImpl implements PrefFileListProvider {
    private static final String ROOT_DIR = "welmevo";
    private static final String EXPORT_DIR = "preferences";
    private static final String EXTRA_DIR = "extra";

    @Inject
    public PrefFileListProviderImpl(ResourceHelper rh, Lazy<Config> config, EncryptedPrefsFormat encryptedPrefsFormat,
                                    Storage storage, VersionCheckerUtils versionCheckerUtils, SP sp, Context context,
                                    RxBus rxBus) {
    }

    private File ensureDirExists(String name) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT_DIR), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    @Override
    public File ensureExportDirExists() {
        return ensureDirExists(EXPORT_DIR);
    }

    @Override
    public File ensureExtraDirExists() {
        return ensureDirExists(EXTRA_DIR);
    }

    @Override
    public List<File> listPreferenceFiles() {
        List<File> list = new ArrayList<>();
        File[] files = ensureExportDirExists().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) for (File file : files) if (file.isFile()) list.add(file);
        list.sort(Comparator.comparingLong(File::lastModified).reversed());
        return list;
    }
}
