/*
 * Provides the RunningConfiguration binding as one injected instance. The constructor takes the
 * plugin list, config builder, preferences, logger and other services but keeps none of them. The
 * object therefore holds no state and adds no members of its own.
 */
package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The running configuration; the loop receives it, nothing in the app reads it yet. */
@Singleton
public class RunningConfigurationImpl implements RunningConfiguration {

    /**
     * Dagger builds the single instance through this constructor, so each parameter has to be
     * available in the graph even though the body does nothing with it.
     */
    @Inject
    public RunningConfigurationImpl(ActivePlugin activePlugin, ConfigBuilder configBuilder, SP sp, AAPSLogger aapsLogger,
                                    Config config, ResourceHelper rh, RxBus rxBus, PumpSync pumpSync,
                                    UiInteraction uiInteraction) {
    }
}
