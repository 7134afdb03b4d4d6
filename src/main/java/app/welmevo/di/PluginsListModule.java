/*
 * Builds the one list of plugin objects that the graph hands to anyone injecting List<PluginBase>.
 * Dagger constructs each of the 66 parameters before it calls providePlugins, so the first request
 * for the list instantiates every plugin class named here. Each of these classes therefore needs
 * an injectable constructor and must not depend, directly or indirectly, on List<PluginBase>
 * itself, or the graph has a cycle. The list is assembled in a fixed order that differs from the
 * parameter order, and @Singleton keeps that single instance for the life of AppComponent.
 */
package app.welmevo.di;

import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.plugins.aps.autotune.AutotunePlugin;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.aps.openAPSAMA.OpenAPSAMAPlugin;
import app.welmevo.plugins.aps.openAPSSMB.OpenAPSSMBPlugin;
import app.welmevo.plugins.aps.openAPSSMBDynamicISF.OpenAPSSMBDynamicISFPlugin;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;
import app.welmevo.plugins.constraints.bgQualityCheck.BgQualityCheckPlugin;
import app.welmevo.plugins.constraints.dstHelper.DstHelperPlugin;
import app.welmevo.plugins.constraints.objectives.ObjectivesPlugin;
import app.welmevo.plugins.constraints.phoneChecker.PhoneCheckerPlugin;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;
import app.welmevo.plugins.constraints.signatureVerifier.SignatureVerifierPlugin;
import app.welmevo.plugins.insulin.InsulinLyumjevPlugin;
import app.welmevo.plugins.insulin.InsulinOrefFreePeakPlugin;
import app.welmevo.plugins.insulin.InsulinOrefRapidActingPlugin;
import app.welmevo.plugins.insulin.InsulinOrefUltraRapidActingPlugin;
import app.welmevo.plugins.main.general.actions.ActionsPlugin;
import app.welmevo.plugins.main.general.food.FoodPlugin;
import app.welmevo.plugins.main.general.overview.OverviewPlugin;
import app.welmevo.plugins.main.general.persistentNotification.PersistentNotificationPlugin;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.plugins.sensitivity.SensitivityAAPSPlugin;
import app.welmevo.plugins.sensitivity.SensitivityOref1Plugin;
import app.welmevo.plugins.sensitivity.SensitivityWeightedAveragePlugin;
import app.welmevo.plugins.smoothing.AvgSmoothingPlugin;
import app.welmevo.plugins.smoothing.ExponentialSmoothingPlugin;
import app.welmevo.plugins.smoothing.NoSmoothingPlugin;
import app.welmevo.plugins.source.AidexPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.EversensePlugin;
import app.welmevo.plugins.source.GlimpPlugin;
import app.welmevo.plugins.source.GlunovoPlugin;
import app.welmevo.plugins.source.IntelligoPlugin;
import app.welmevo.plugins.source.MM640gPlugin;
import app.welmevo.plugins.source.NSClientSourcePlugin;
import app.welmevo.plugins.source.PoctechPlugin;
import app.welmevo.plugins.source.RandomBgPlugin;
import app.welmevo.plugins.source.TomatoPlugin;
import app.welmevo.plugins.source.XdripSourcePlugin;
import app.welmevo.plugins.sync.dataBroadcaster.DataBroadcastPlugin;
import app.welmevo.plugins.sync.garmin.GarminPlugin;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;
import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;
import app.welmevo.plugins.sync.tidepool.TidepoolPlugin;
import app.welmevo.plugins.sync.wear.WearPlugin;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.plugins.pump.insight.LocalInsightPlugin;
import info.lorbelio.androidaps.plugins.pump.jalbeto.JalbetoPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.pump.combo.ComboPlugin;
import info.lorbelio.pump.combov2.ComboV2Plugin;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.diaconn.DiaconnG8Plugin;
import info.lorbelio.pump.medtrum.MedtrumPlugin;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

/** The plugins that MainApp hands to the plugin store, in the order of their tabs. */
@Module
public class PluginsListModule {

    @Provides
    @Singleton
    static List<PluginBase> providePlugins(OverviewPlugin overviewPlugin, ActionsPlugin actionsPlugin,
                                           ProfilePlugin profilePlugin, FoodPlugin foodPlugin,
                                           PersistentNotificationPlugin persistentNotificationPlugin,
                                           VirtualPumpPlugin virtualPumpPlugin, LoopPlugin loopPlugin,
                                           ObjectivesPlugin objectivesPlugin, SafetyPlugin safetyPlugin,
                                           SignatureVerifierPlugin signatureVerifierPlugin,
                                           SmsCommunicatorPlugin smsCommunicatorPlugin, XdripPlugin xdripPlugin,
                                           IobCobCalculatorPlugin iobCobCalculatorPlugin,
                                           InsulinOrefRapidActingPlugin insulinOrefRapidActingPlugin,
                                           InsulinOrefUltraRapidActingPlugin insulinOrefUltraRapidActingPlugin,
                                           InsulinLyumjevPlugin insulinLyumjevPlugin,
                                           InsulinOrefFreePeakPlugin insulinOrefFreePeakPlugin,
                                           SensitivityAAPSPlugin sensitivityAAPSPlugin,
                                           SensitivityWeightedAveragePlugin sensitivityWeightedAveragePlugin,
                                           SensitivityOref1Plugin sensitivityOref1Plugin,
                                           NoSmoothingPlugin noSmoothingPlugin, AvgSmoothingPlugin avgSmoothingPlugin,
                                           ExponentialSmoothingPlugin exponentialSmoothingPlugin,
                                           AutotunePlugin autotunePlugin,
                                           ThemeSwitcherPlugin themeSwitcherPlugin,
                                           ConfigBuilderPlugin configBuilderPlugin,
                                           XdripSourcePlugin xdripSourcePlugin,
                                           NSClientSourcePlugin nsClientSourcePlugin, DexcomPlugin dexcomPlugin,
                                           EversensePlugin eversensePlugin, GlimpPlugin glimpPlugin,
                                           MM640gPlugin mm640gPlugin, PoctechPlugin poctechPlugin,
                                           TomatoPlugin tomatoPlugin, AidexPlugin aidexPlugin,
                                           GlunovoPlugin glunovoPlugin, IntelligoPlugin intelligoPlugin,
                                           RandomBgPlugin randomBgPlugin, MaintenancePlugin maintenancePlugin,
                                           BgQualityCheckPlugin bgQualityCheckPlugin,
                                           DstHelperPlugin dstHelperPlugin, PhoneCheckerPlugin phoneCheckerPlugin,
                                           DanaRPlugin danaRPlugin, DanaRKoreanPlugin danaRKoreanPlugin,
                                           DanaRv2Plugin danaRv2Plugin, DanaRSPlugin danaRSPlugin,
                                           JalbetoPumpPlugin jalbetoPumpPlugin, MedtrumPlugin medtrumPlugin,
                                           MedtronicPumpPlugin medtronicPumpPlugin,
                                           OmnipodDashPumpPlugin omnipodDashPumpPlugin,
                                           OmnipodErosPumpPlugin omnipodErosPumpPlugin,
                                           DiaconnG8Plugin diaconnG8Plugin, ComboPlugin comboPlugin,
                                           ComboV2Plugin comboV2Plugin, LocalInsightPlugin localInsightPlugin,
                                           OpenAPSAMAPlugin openAPSAMAPlugin, OpenAPSSMBPlugin openAPSSMBPlugin,
                                           OpenAPSSMBDynamicISFPlugin openAPSSMBDynamicISFPlugin,
                                           AutomationPlugin automationPlugin,
                                           NSClientV3Plugin nsClientV3Plugin,
                                           NSClientPlugin nsClientPlugin,
                                           DataBroadcastPlugin dataBroadcastPlugin,
                                           TidepoolPlugin tidepoolPlugin,
                                           GarminPlugin garminPlugin,
                                           OpenHumansUploaderPlugin openHumansUploaderPlugin,
                                           WearPlugin wearPlugin) {
        // Order example: profilePlugin is the third parameter but the fourth element, behind
        // virtualPumpPlugin, and persistentNotificationPlugin moves from the fifth parameter to
        // the 24th element, just after iobCobCalculatorPlugin. The list holds all 66 parameters,
        // each once. Arrays.asList fixes the size, and unmodifiableList makes add, remove and set
        // throw UnsupportedOperationException, so no consumer can reorder or change the shared
        // singleton. The backing array is created inline and never stored, so nothing else can
        // change it either.
        return Collections.unmodifiableList(Arrays.asList(overviewPlugin, actionsPlugin, virtualPumpPlugin,
                profilePlugin, loopPlugin, objectivesPlugin, safetyPlugin, signatureVerifierPlugin, foodPlugin,
                insulinOrefRapidActingPlugin, insulinOrefUltraRapidActingPlugin, insulinLyumjevPlugin,
                insulinOrefFreePeakPlugin, sensitivityAAPSPlugin, sensitivityWeightedAveragePlugin,
                sensitivityOref1Plugin, noSmoothingPlugin, avgSmoothingPlugin, exponentialSmoothingPlugin,
                autotunePlugin,
                smsCommunicatorPlugin, xdripPlugin, iobCobCalculatorPlugin, persistentNotificationPlugin,
                themeSwitcherPlugin, configBuilderPlugin, xdripSourcePlugin, nsClientSourcePlugin, dexcomPlugin,
                eversensePlugin, glimpPlugin, mm640gPlugin, poctechPlugin, tomatoPlugin, aidexPlugin, glunovoPlugin,
                intelligoPlugin, randomBgPlugin, maintenancePlugin, bgQualityCheckPlugin, dstHelperPlugin,
                phoneCheckerPlugin, danaRPlugin, danaRKoreanPlugin, danaRv2Plugin, danaRSPlugin, jalbetoPumpPlugin,
                medtrumPlugin, medtronicPumpPlugin, omnipodDashPumpPlugin, omnipodErosPumpPlugin, diaconnG8Plugin,
                comboPlugin, comboV2Plugin, localInsightPlugin,
                openAPSAMAPlugin, openAPSSMBPlugin, openAPSSMBDynamicISFPlugin,
                automationPlugin,
                nsClientV3Plugin,
                nsClientPlugin,
                dataBroadcastPlugin,
                tidepoolPlugin,
                garminPlugin,
                openHumansUploaderPlugin,
                wearPlugin));
    }
}
