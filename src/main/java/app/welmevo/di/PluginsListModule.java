package app.welmevo.di;

import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.constraints.objectives.ObjectivesPlugin;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;
import app.welmevo.plugins.constraints.signatureVerifier.SignatureVerifierPlugin;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;

import info.lorbelio.androidaps.plugins.pump.jalbeto.JalbetoPumpPlugin;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

/** The plugins that MainApp hands to the plugin store, in the order of their tabs. */
@Module
public class PluginsListModule {

    @Provides
    @Singleton
    static List<PluginBase> providePlugins(VirtualPumpPlugin virtualPumpPlugin, LoopPlugin loopPlugin,
                                           ObjectivesPlugin objectivesPlugin, SafetyPlugin safetyPlugin,
                                           SignatureVerifierPlugin signatureVerifierPlugin,
                                           SmsCommunicatorPlugin smsCommunicatorPlugin, XdripPlugin xdripPlugin,
                                           IobCobCalculatorPlugin iobCobCalculatorPlugin,
                                           ThemeSwitcherPlugin themeSwitcherPlugin,
                                           ConfigBuilderPlugin configBuilderPlugin,
                                           JalbetoPumpPlugin jalbetoPumpPlugin) {
        return Collections.unmodifiableList(Arrays.asList(virtualPumpPlugin, jalbetoPumpPlugin,
                loopPlugin, objectivesPlugin,
                safetyPlugin, signatureVerifierPlugin, smsCommunicatorPlugin, xdripPlugin, iobCobCalculatorPlugin,
                themeSwitcherPlugin, configBuilderPlugin));
    }
}
