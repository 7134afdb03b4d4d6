/*
 * Fills the dependency fields of a MaintenanceFragment from seventeen providers. The constructor
 * or the static create method stores the providers once. injectMembers then takes one value from
 * each provider and writes it into the fragment. It begins with the Android injector held by the
 * DaggerFragment base and continues through the fragment's own fields in a fixed order. Each field
 * also has its own static inject method that does a plain assignment, so a single field can be set
 * without building the whole injector. Nothing is cached here: every injectMembers call asks each
 * provider again.
 */
package app.welmevo.plugins.configuration.maintenance;

import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sync.DataSyncSelectorXdrip;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * All provider fields are final and are only read inside injectMembers, so one injector can be
 * reused for any number of fragments.
 */
public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  /**
   * Supplies the dispatching injector that the DaggerFragment base keeps as its AndroidInjector;
   * unlike the other providers, it feeds a base-class field rather than a MaintenanceFragment
   * field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MaintenancePlugin> maintenancePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<DataSyncSelectorXdrip> dataSyncSelectorXdripProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<OverviewData> overviewDataProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only keeps references to the providers and calls none of them, so no dependency is created
   * until injectMembers runs. No provider is null-checked here; a null one fails later, with a
   * NullPointerException when injectMembers reaches it.
   */
  public MaintenanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MaintenancePlugin> maintenancePluginProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DataSyncSelectorXdrip> dataSyncSelectorXdripProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<OverviewData> overviewDataProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ActivePlugin> activePluginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.maintenancePluginProvider = maintenancePluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uelProvider = uelProvider;
    this.dataSyncSelectorXdripProvider = dataSyncSelectorXdripProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.overviewDataProvider = overviewDataProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface, so callers
   * need not depend on this concrete class.
   */
  public static MembersInjector<MaintenanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MaintenancePlugin> maintenancePluginProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DataSyncSelectorXdrip> dataSyncSelectorXdripProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<OverviewData> overviewDataProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ActivePlugin> activePluginProvider) {
    return new MaintenanceFragment_MembersInjector(androidInjectorProvider, aapsLoggerProvider, maintenancePluginProvider, rxBusProvider, rhProvider, importExportPrefsProvider, aapsSchedulersProvider, persistenceLayerProvider, protectionCheckProvider, uelProvider, dataSyncSelectorXdripProvider, pumpSyncProvider, iobCobCalculatorProvider, overviewDataProvider, fabricPrivacyProvider, uiInteractionProvider, activePluginProvider);
  }

  /**
   * Must run before the fragment touches any injected field. Calling it again on the same fragment
   * replaces every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // The injector field belongs to DaggerFragment, not MaintenanceFragment, so its own injector
    // helper assigns it. It is set first, so base-class state exists before the subclass fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() happens here, at injection time: an unscoped binding yields a new object for
    // every fragment, while a scoped one returns the shared instance. A null value is written
    // through unchanged, since no inject method checks its argument.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMaintenancePlugin(instance, maintenancePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectImportExportPrefs(instance, importExportPrefsProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUel(instance, uelProvider.get());
    injectDataSyncSelectorXdrip(instance, dataSyncSelectorXdripProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectOverviewData(instance, overviewDataProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must be visible from
   * this package. The same holds for every inject method below.
   */
  public static void injectAapsLogger(MaintenanceFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectMaintenancePlugin(MaintenanceFragment instance,
      MaintenancePlugin maintenancePlugin) {
    instance.maintenancePlugin = maintenancePlugin;
  }

  public static void injectRxBus(MaintenanceFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(MaintenanceFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectImportExportPrefs(MaintenanceFragment instance,
      ImportExportPrefs importExportPrefs) {
    instance.importExportPrefs = importExportPrefs;
  }

  public static void injectAapsSchedulers(MaintenanceFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectPersistenceLayer(MaintenanceFragment instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }

  public static void injectProtectionCheck(MaintenanceFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  /**
   * The fields rh and uel keep their short names exactly as MaintenanceFragment declares them;
   * renaming either field there requires changing the matching assignment here.
   */
  public static void injectUel(MaintenanceFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectDataSyncSelectorXdrip(MaintenanceFragment instance,
      DataSyncSelectorXdrip dataSyncSelectorXdrip) {
    instance.dataSyncSelectorXdrip = dataSyncSelectorXdrip;
  }

  public static void injectPumpSync(MaintenanceFragment instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectIobCobCalculator(MaintenanceFragment instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectOverviewData(MaintenanceFragment instance, OverviewData overviewData) {
    instance.overviewData = overviewData;
  }

  public static void injectFabricPrivacy(MaintenanceFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectUiInteraction(MaintenanceFragment instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * This is the last assignment made by injectMembers. Once it returns, the fragment has received
   * a value for every field listed above.
   */
  public static void injectActivePlugin(MaintenanceFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
