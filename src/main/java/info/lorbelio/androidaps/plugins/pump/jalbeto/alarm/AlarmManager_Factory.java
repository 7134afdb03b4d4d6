/*
 * Builds fully wired AlarmManager objects for Dagger. The factory holds one javax.inject Provider
 * per dependency. Each get() creates a bare AlarmManager and assigns whatever every provider
 * returns to the matching field, using the static setters of AlarmManager_MembersInjector. Only
 * after all fields are set does it call onInit. The constructor and the static create method are
 * two equal ways to build the factory, while newInstance yields an object with nothing set.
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

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class AlarmManager_Factory implements Factory<AlarmManager> {
  /**
   * The fourteen provider fields are set once in the constructor and never reassigned. Each
   * provider is asked again on every get(), so the binding's scope decides whether two
   * AlarmManager objects receive the same dependency object.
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
   * Only stores the providers and calls none of them, so nothing in the dependency graph is
   * resolved until get() runs.
   */
  public AlarmManager_Factory(Provider<IPatchManager> patchManagerProvider,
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

  @Override
  public AlarmManager get() {
    // newInstance runs the no-argument constructor, so every dependency field is still null at
    // this point.
    AlarmManager instance = newInstance();
    // The injector assigns fields directly on the instance, so AlarmManager's fields must stay
    // non-private and reachable from this package for these calls to compile.
    AlarmManager_MembersInjector.injectPatchManager(instance, patchManagerProvider.get());
    AlarmManager_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    AlarmManager_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    AlarmManager_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    AlarmManager_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    AlarmManager_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    AlarmManager_MembersInjector.injectSp(instance, spProvider.get());
    AlarmManager_MembersInjector.injectContext(instance, contextProvider.get());
    AlarmManager_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    AlarmManager_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    AlarmManager_MembersInjector.injectPm(instance, pmProvider.get());
    AlarmManager_MembersInjector.injectMAlarmRegistry(instance, mAlarmRegistryProvider.get());
    AlarmManager_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    AlarmManager_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    // onInit runs last so that it sees all fourteen fields set. Moving it above any setter would
    // give onInit a null value for that dependency.
    AlarmManager_MembersInjector.injectOnInit(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same fourteen providers in the same
   * order.
   */
  public static AlarmManager_Factory create(Provider<IPatchManager> patchManagerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<IPreferenceManager> pmProvider,
      Provider<IAlarmRegistry> mAlarmRegistryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PumpSync> pumpSyncProvider) {
    return new AlarmManager_Factory(patchManagerProvider, activePluginProvider, aapsLoggerProvider, resourceHelperProvider, rxBusProvider, fabricPrivacyProvider, spProvider, contextProvider, aapsSchedulersProvider, uiInteractionProvider, pmProvider, mAlarmRegistryProvider, dateUtilProvider, pumpSyncProvider);
  }

  /**
   * Returns an AlarmManager with no dependencies set and onInit not yet called. Code using it
   * directly must run the injector setters and onInit before the object is used.
   */
  public static AlarmManager newInstance() {
    return new AlarmManager();
  }
}
