/*
 * Tells Dagger which concrete class answers each interface the rest of the app asks for, and
 * exposes the MainApp instance under the Context and HasAndroidInjector types. Each @Binds method
 * is abstract and runs no code. At build time Dagger checks that the parameter type is a subtype
 * of the return type, then hands out whatever the parameter's own binding yields, so each
 * implementation class needs an @Inject constructor or a binding elsewhere. These bindings carry
 * no scope of their own: whether callers of an interface share one object is decided by the
 * implementation class. The single @Provides method is static, so Dagger never needs an instance
 * of this abstract class.
 */
package app.welmevo.di;

import android.content.Context;
import android.telephony.SmsManager;

import app.welmevo.MainApp;
import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.source.DexcomBoyda;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.source.XDripSource;
import app.welmevo.core.interfaces.stats.DexcomTirCalculator;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.stats.TirCalculator;
import app.welmevo.core.interfaces.sync.DataSyncSelectorXdrip;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;
import app.welmevo.implementation.db.PersistenceLayerImpl;
import app.welmevo.implementation.stats.DexcomTirCalculatorImpl;
import app.welmevo.implementation.stats.TddCalculatorImpl;
import app.welmevo.implementation.stats.TirCalculatorImpl;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.configuration.AndroidPermissionImpl;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.configuration.configBuilder.RunningConfigurationImpl;
import app.welmevo.plugins.configuration.maintenance.ImportExportPrefsImpl;
import app.welmevo.plugins.configuration.maintenance.PrefFileListProviderImpl;
import app.welmevo.plugins.constraints.ConstraintsCheckerImpl;
import app.welmevo.plugins.constraints.bgQualityCheck.BgQualityCheckPlugin;
import app.welmevo.plugins.constraints.versionChecker.VersionCheckerUtilsImpl;
import app.welmevo.plugins.main.general.overview.OverviewMenusImpl;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.NSClientSourcePlugin;
import app.welmevo.plugins.source.XdripSourcePlugin;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.plugins.sync.nsShared.StoreDataForDbImpl;
import app.welmevo.plugins.sync.nsclient.data.NSSettingsStatusImpl;
import app.welmevo.plugins.sync.nsclient.data.ProcessedDeviceStatusDataImpl;
import app.welmevo.plugins.sync.xdrip.DataSyncSelectorXdripImpl;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;
import app.welmevo.workflow.CalculationWorkflowImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.HasAndroidInjector;

/** The application itself, Android's services, and the plugins' interfaces bound to the plugins. */
@Module
public abstract class AppModule {
    /**
     * Any Context injected through the graph is the MainApp instance passed to the component's
     * factory; this builds only while MainApp is a Context subtype.
     */
    @Binds abstract Context bindContext(MainApp mainApp);

    /**
     * Same object again, under the dagger.android interface; MainApp has to implement
     * HasAndroidInjector for this to build.
     */
    @Binds abstract HasAndroidInjector bindHasAndroidInjector(MainApp mainApp);

    /**
     * Unscoped: each injection point triggers a fresh call to SmsManager.getDefault(), which
     * returns the manager for the device's default SMS subscription.
     */
    @Provides
    static SmsManager provideSmsManager() {
        return SmsManager.getDefault();
    }

    /**
     * PersistenceLayerImpl has no scope annotation, so each class that asks for PersistenceLayer
     * gets its own instance, and each instance only forwards to the AppRepository it was given.
     */
    @Binds abstract PersistenceLayer bindPersistenceLayer(PersistenceLayerImpl persistenceLayer);

    /**
     * ConfigBuilderPlugin, and several classes bound below, such as LoopPlugin,
     * SmsCommunicatorPlugin, XdripPlugin and ProfilePlugin, are also parameters of
     * PluginsListModule's list. The interface and the list entry are the same object only if the
     * plugin class is scoped.
     */
    @Binds abstract ConfigBuilder bindConfigBuilder(ConfigBuilderPlugin configBuilderPlugin);

    @Binds abstract RunningConfiguration bindRunningConfiguration(RunningConfigurationImpl runningConfiguration);

    @Binds abstract ImportExportPrefs bindImportExportPrefs(ImportExportPrefsImpl importExportPrefs);

    @Binds abstract PrefFileListProvider bindPrefFileListProvider(PrefFileListProviderImpl prefFileListProvider);

    @Binds abstract AndroidPermission bindAndroidPermission(AndroidPermissionImpl androidPermission);

    @Binds abstract ConstraintsChecker bindConstraintsChecker(ConstraintsCheckerImpl constraintsChecker);

    @Binds abstract VersionCheckerUtils bindVersionCheckerUtils(VersionCheckerUtilsImpl versionCheckerUtils);

    @Binds abstract ProcessedDeviceStatusData bindProcessedDeviceStatusData(ProcessedDeviceStatusDataImpl data);

    /**
     * The broadcasting side binds to XdripPlugin; the XDripSource binding further down uses the
     * separate XdripSourcePlugin class.
     */
    @Binds abstract XDripBroadcast bindXDripBroadcast(XdripPlugin xdripPlugin);

    @Binds abstract CalculationWorkflow bindCalculationWorkflow(CalculationWorkflowImpl calculationWorkflow);

    @Binds abstract Loop bindLoop(LoopPlugin loopPlugin);

    @Binds abstract SmsCommunicator bindSmsCommunicator(SmsCommunicatorPlugin smsCommunicatorPlugin);

    @Binds abstract IobCobCalculator bindIobCobCalculator(IobCobCalculatorPlugin iobCobCalculatorPlugin);

    @Binds abstract VirtualPump bindVirtualPump(VirtualPumpPlugin virtualPumpPlugin);

    @Binds abstract OverviewMenus bindOverviewMenus(OverviewMenusImpl overviewMenus);

    /**
     * The statistics interfaces map to calculator classes that are not plugins, so none of them
     * appears in the plugin list.
     */
    @Binds abstract TddCalculator bindTddCalculator(TddCalculatorImpl tddCalculator);

    @Binds abstract TirCalculator bindTirCalculator(TirCalculatorImpl tirCalculator);

    @Binds abstract DexcomTirCalculator bindDexcomTirCalculator(DexcomTirCalculatorImpl dexcomTirCalculator);

    @Binds abstract BgQualityCheck bindBgQualityCheck(BgQualityCheckPlugin bgQualityCheckPlugin);

    /**
     * DexcomBoyda is answered by DexcomPlugin, which is also an entry in the plugin list.
     */
    @Binds abstract DexcomBoyda bindDexcomBoyda(DexcomPlugin dexcomPlugin);

    @Binds abstract XDripSource bindXDripSource(XdripSourcePlugin xdripSourcePlugin);

    @Binds abstract NSSettingsStatus bindNSSettingsStatus(NSSettingsStatusImpl nsSettingsStatus);

    @Binds abstract DataSyncSelectorXdrip bindDataSyncSelectorXdrip(DataSyncSelectorXdripImpl dataSyncSelectorXdrip);

    @Binds abstract StoreDataForDb bindStoreDataForDb(StoreDataForDbImpl storeDataForDb);

    @Binds abstract ProfileSource bindProfileSource(ProfilePlugin profilePlugin);

    @Binds abstract NSClientSource bindNSClientSource(NSClientSourcePlugin nsClientSourcePlugin);
}
