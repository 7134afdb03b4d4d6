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

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's folder in shared storage ("welmevo") holds "extra". */
@Singleton
public class PrefFileListProviderImpl implements PrefFileListProvider {
    private static final String ROOT_DIR = "welmevo";
    private static final String EXTRA_DIR = "extra";

    @Inject
    public PrefFileListProviderImpl(ResourceHelper rh, Lazy<Config> config, EncryptedPrefsFormat encryptedPrefsFormat,
                                    Storage storage, VersionCheckerUtils versionCheckerUtils, SP sp, Context context,
                                    RxBus rxBus) {
    }

    @Override
    public File ensureExtraDirExists() {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT_DIR), EXTRA_DIR);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
