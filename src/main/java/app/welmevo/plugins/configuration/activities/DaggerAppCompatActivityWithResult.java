package app.welmevo.plugins.configuration.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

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
}
