/*
 * Declares a glucose source whose readings come from the network client rather than from a worker
 * or polling in this class. Whether it is always enabled follows config.getNSCLIENT(), which is
 * read once when the plugin is built.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.NSClientSource;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that the Nightscout client downloads; always on in a Nightscout-client build. */
@Singleton
public class NSClientSourcePlugin extends PluginBase implements NSClientSource {

    /**
     * Config is read only here, so the always-enabled flag stays fixed for this singleton's life.
     * The icon is taken from the implementation module's R, not this package's.
     */
    @Inject
    public NSClientSourcePlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger, Config config) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginIcon(app.welmevo.implementation.R.drawable.ic_notif_nsclient)
                        .pluginName(R.string.ns_client_bg)
                        .shortName(R.string.ns_client_bg_short)
                        .description(R.string.description_source_ns_client)
                        .alwaysEnabled(config.getNSCLIENT()),
                aapsLogger, rh, injector);
    }
}
