/*
 * Fills the dependency fields of an existing PatchManager for Dagger. The constructor or create()
 * stores one Provider per dependency. injectMembers pulls a value from each provider and hands it
 * to a matching public static setter, which writes straight into the instance. After all eleven
 * fields are set, injectMembers calls onInit on the instance, so that method can rely on every
 * field having been assigned.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.RxAction;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks them again. Whether that
 * yields a new object or a shared one depends on how each binding is scoped.
 */
public final class PatchManager_MembersInjector implements MembersInjector<PatchManager> {
  /**
   * Supplies the PatchManagerImpl that is written to the instance's patchManager field; the
   * PatchManager being filled and the implementation it receives are distinct types.
   */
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

  /**
   * Stores the providers without calling them, so no dependency is created here. A null provider
   * fails with a NullPointerException only later, when injectMembers calls get on it.
   */
  public PatchManager_MembersInjector(Provider<PatchManagerImpl> patchManagerProvider,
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

  /**
   * Does nothing beyond the constructor, but returns the result typed as the MembersInjector
   * interface, so callers depend only on that type.
   */
  public static MembersInjector<PatchManager> create(
      Provider<PatchManagerImpl> patchManagerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<SP> spProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RxAction> rxActionProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    return new PatchManager_MembersInjector(patchManagerProvider, pmProvider, resourceHelperProvider, rxBusProvider, contextProvider, spProvider, pumpSyncProvider, dateUtilProvider, rxActionProvider, aapsSchedulersProvider, alarmRegistryProvider);
  }

  /**
   * Needs an already constructed PatchManager. Values come from the providers at call time, so
   * calling this twice replaces every field and runs onInit a second time.
   */
  @Override
  public void injectMembers(PatchManager instance) {
    injectPatchManager(instance, patchManagerProvider.get());
    injectPm(instance, pmProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectSp(instance, spProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRxAction(instance, rxActionProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectAlarmRegistry(instance, alarmRegistryProvider.get());
    // Must stay last, because onInit sees only the fields assigned above it. Moving this call
    // earlier would expose unset, null fields to onInit.
    injectOnInit(instance);
  }

  /**
   * Each setter writes its field directly with no null check, so a null from a provider is stored
   * as is. Direct assignment requires these PatchManager fields to be visible to this class, which
   * sits in the same package.
   */
  public static void injectPatchManager(PatchManager instance, PatchManagerImpl patchManager) {
    instance.patchManager = patchManager;
  }

  public static void injectPm(PatchManager instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectResourceHelper(PatchManager instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectRxBus(PatchManager instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(PatchManager instance, Context context) {
    instance.context = context;
  }

  public static void injectSp(PatchManager instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectPumpSync(PatchManager instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectDateUtil(PatchManager instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectRxAction(PatchManager instance, RxAction rxAction) {
    instance.rxAction = rxAction;
  }

  public static void injectAapsSchedulers(PatchManager instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectAlarmRegistry(PatchManager instance, IAlarmRegistry alarmRegistry) {
    instance.alarmRegistry = alarmRegistry;
  }

  /**
   * Unlike the setters, this takes no value and only triggers the instance's onInit. It is
   * meaningful only once the fields onInit uses have been set.
   */
  public static void injectOnInit(PatchManager instance) {
    instance.onInit();
  }
}
