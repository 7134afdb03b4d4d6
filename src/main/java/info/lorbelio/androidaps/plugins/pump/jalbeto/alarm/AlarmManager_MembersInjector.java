/*
 * Fills the dependency fields of an AlarmManager that already exists, for cases where
 * AlarmManager_Factory did not create the object. injectMembers pulls one value from each of its
 * fourteen providers, assigns them in the same order the factory uses, and finishes with onInit.
 * The public static setters are shared with AlarmManager_Factory, so renaming or retyping a field
 * in AlarmManager means changing both classes. Each setter writes straight onto the instance's
 * field, which only works while those fields are visible from this package.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class AlarmManager_MembersInjector implements MembersInjector<AlarmManager> {
  /**
   * Like the factory's fields, these providers are fixed at construction and asked again on each
   * injectMembers call.
   */
  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<IAlarmRegistry> mAlarmRegistryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  /**
   * Stores the providers without calling any of them. Resolution happens only inside
   * injectMembers.
   */
  public AlarmManager_MembersInjector(Provider<IPatchManager> patchManagerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<IPreferenceManager> pmProvider,
      Provider<IAlarmRegistry> mAlarmRegistryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PumpSync> pumpSyncProvider) {
    this.patchManagerProvider = patchManagerProvider;
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.pmProvider = pmProvider;
    this.mAlarmRegistryProvider = mAlarmRegistryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.pumpSyncProvider = pumpSyncProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<AlarmManager> create(
      Provider<IPatchManager> patchManagerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<IPreferenceManager> pmProvider, Provider<IAlarmRegistry> mAlarmRegistryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<PumpSync> pumpSyncProvider) {
    return new AlarmManager_MembersInjector(patchManagerProvider, activePluginProvider, aapsLoggerProvider, resourceHelperProvider, rxBusProvider, fabricPrivacyProvider, spProvider, contextProvider, aapsSchedulersProvider, uiInteractionProvider, pmProvider, mAlarmRegistryProvider, dateUtilProvider, pumpSyncProvider);
  }

  @Override
  public void injectMembers(AlarmManager instance) {
    // The setter order matches AlarmManager_Factory.get(), so an object gets the same sequence of
    // assignments either way it is built.
    injectPatchManager(instance, patchManagerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectSp(instance, spProvider.get());
    injectContext(instance, contextProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectPm(instance, pmProvider.get());
    injectMAlarmRegistry(instance, mAlarmRegistryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    // onInit comes after all fourteen setters because it may read any of the fields just assigned.
    injectOnInit(instance);
  }

  /**
   * Plain assignment with no null check. A null argument leaves the field null and only fails
   * later, when AlarmManager uses it.
   */
  public static void injectPatchManager(AlarmManager instance, IPatchManager patchManager) {
    instance.patchManager = patchManager;
  }

  public static void injectActivePlugin(AlarmManager instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectAapsLogger(AlarmManager instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectResourceHelper(AlarmManager instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectRxBus(AlarmManager instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(AlarmManager instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectSp(AlarmManager instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectContext(AlarmManager instance, Context context) {
    instance.context = context;
  }

  public static void injectAapsSchedulers(AlarmManager instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUiInteraction(AlarmManager instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectPm(AlarmManager instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  /**
   * The setter name mirrors the field name mAlarmRegistry as it stands. Renaming that field
   * changes this method's name and its callers in both classes.
   */
  public static void injectMAlarmRegistry(AlarmManager instance, IAlarmRegistry mAlarmRegistry) {
    instance.mAlarmRegistry = mAlarmRegistry;
  }

  public static void injectDateUtil(AlarmManager instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectPumpSync(AlarmManager instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * Calls onInit with no guard against repeat calls. Every shown caller invokes it only after all
   * field setters have run.
   */
  public static void injectOnInit(AlarmManager instance) {
    instance.onInit();
  }
}
