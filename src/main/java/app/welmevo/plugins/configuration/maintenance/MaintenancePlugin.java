package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeping the app in order; its screen and work come with the maintenance part. */
@Singleton
public class MaintenancePlugin extends PluginBase {

    @Inject
    public MaintenancePlugin(HasAndroidInjector injector, Context context, ResourceHelper rh, SP sp,
                             NSSettingsStatus nsSettingsStatus, AAPSLogger aapsLogger, Config config,
                             PrefFileListProvider fileListProvider, LoggerUtils loggerUtils) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .alwaysEnabled(true)
                        .pluginName(app.welmevo.plugins.configuration.R.string.maintenance)
                        .description(app.welmevo.plugins.configuration.R.string.description_maintenance),
                aapsLogger, rh, injector);
    }
}
