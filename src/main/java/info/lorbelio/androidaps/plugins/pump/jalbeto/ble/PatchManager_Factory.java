/*
 * Creates fully wired PatchManager objects on request. The constructor captures eleven providers.
 * Each get call builds a new PatchManager with its no-argument constructor and writes each
 * dependency through PatchManager_MembersInjector's static setters. It then calls onInit before
 * returning the object. One of those dependencies is a PatchManagerImpl taken from its own
 * provider, so the PatchManager returned holds both that implementation and the shared services.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.RxAction;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatchManager_Factory implements Factory<PatchManager> {
  // Supplies the PatchManagerImpl that get stores on each PatchManager. It is resolved before
  // PatchManager's own onInit runs.
  private final Provider<PatchManagerImpl> patchManagerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<RxAction> rxActionProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  // The parameter order must match create, because create forwards its arguments positionally.
  public PatchManager_Factory(Provider<PatchManagerImpl> patchManagerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider, Provider<SP> spProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RxAction> rxActionProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    this.patchManagerProvider = patchManagerProvider;
    this.pmProvider = pmProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.rxActionProvider = rxActionProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
  }

  // Each call returns a separate PatchManager object, because newInstance always uses new. Any
  // sharing must come from a scope that wraps this factory. Every provider is asked for exactly
  // one value per call.
  @Override
  public PatchManager get() {
    PatchManager instance = newInstance();
    // The implementation is injected first, ahead of the shared services, so it is already in
    // place when the remaining fields are filled.
    PatchManager_MembersInjector.injectPatchManager(instance, patchManagerProvider.get());
    PatchManager_MembersInjector.injectPm(instance, pmProvider.get());
    PatchManager_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    PatchManager_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    PatchManager_MembersInjector.injectContext(instance, contextProvider.get());
    PatchManager_MembersInjector.injectSp(instance, spProvider.get());
    PatchManager_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    PatchManager_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    PatchManager_MembersInjector.injectRxAction(instance, rxActionProvider.get());
    PatchManager_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    PatchManager_MembersInjector.injectAlarmRegistry(instance, alarmRegistryProvider.get());
    // onInit runs only after all eleven fields are set. Moving it earlier would start the manager
    // with missing dependencies.
    PatchManager_MembersInjector.injectOnInit(instance);
    return instance;
  }

  // Static factory that forwards all eleven providers in the same order to the constructor.
  public static PatchManager_Factory create(Provider<PatchManagerImpl> patchManagerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider, Provider<SP> spProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RxAction> rxActionProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    return new PatchManager_Factory(patchManagerProvider, pmProvider, resourceHelperProvider, rxBusProvider, contextProvider, spProvider, pumpSyncProvider, dateUtilProvider, rxActionProvider, aapsSchedulersProvider, alarmRegistryProvider);
  }

  // Uses only the no-argument constructor, so every dependency reaches PatchManager through field
  // injection. An object built this way has no fields set and has not run onInit.
  public static PatchManager newInstance() {
    return new PatchManager();
  }
}
