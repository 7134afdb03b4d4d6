package app.welmevo.plugins.configuration.activities;

import androidx.activity.result.ActivityResultLauncher;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.configuration.maintenance.PrefsFileContract;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** Base of the app's activities that import or export preferences through an activity result. */
public abstract class DaggerAppCompatActivityWithResult extends DaggerAppCompatActivity {
    @Inject
    public RxBus rxBus;
    @Inject
    public ResourceHelper rh;
    @Inject
    public ImportExportPrefs importExportPrefs;
    @Inject
    public AAPSLogger aapsLogger;

    /** Opens the list of exported preference files; the one chosen is imported. */
    public final ActivityResultLauncher<Void> callForPrefFile = registerForActivityResult(new PrefsFileContract(),
            file -> {
                if (file != null) importExportPrefs.importSharedPreferences(this, file);
            });
}
