/*
 * Supplies JalbetoPumpPlugin to Dagger. Either create or the constructor stores one Provider per
 * plugin dependency. get then pulls a value from each provider and passes them to newInstance,
 * which calls the plugin constructor. The only state is the set of final provider references fixed
 * at construction, and no provider is asked for a value until get runs.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

/**
 * Builds JalbetoPumpPlugin from fourteen providers. This class keeps no instance, so each get()
 * constructs a new plugin.
 */
public final class JalbetoPumpPlugin_Factory implements Factory<JalbetoPumpPlugin> {
  /**
   * Provider fields are read only in get(); holding providers instead of values means no
   * dependency is built until a plugin is actually requested.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<IAlarmManager> alarmManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  /**
   * Stores the providers as given, without calling or null-checking them, so a null provider
   * surfaces only later, as a NullPointerException inside get().
   */
  public JalbetoPumpPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IAlarmManager> alarmManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ProfileFunction> profileFunctionProvider) {
    // Each assignment is one to one with its parameter, and the fields are final, so the set of
    // providers cannot change for the life of the factory.
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.profileFunctionProvider = profileFunctionProvider;
  }

  @Override
  public JalbetoPumpPlugin get() {
    // Java evaluates these arguments left to right, so injectorProvider is called first and
    // profileFunctionProvider last; whether each call returns a fresh or a shared object is
    // decided by that provider, not here.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), commandQueueProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), pumpSyncProvider.get(), patchManagerProvider.get(), alarmManagerProvider.get(), preferenceManagerProvider.get(), uiInteractionProvider.get(), profileFunctionProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the providers in the same
   * order and returning a new factory on every call.
   */
  public static JalbetoPumpPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IAlarmManager> alarmManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ProfileFunction> profileFunctionProvider) {
    return new JalbetoPumpPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, commandQueueProvider, aapsSchedulersProvider, rxBusProvider, fabricPrivacyProvider, dateUtilProvider, pumpSyncProvider, patchManagerProvider, alarmManagerProvider, preferenceManagerProvider, uiInteractionProvider, profileFunctionProvider);
  }

  /**
   * Constructs the plugin directly from already-resolved values and skips the providers. The
   * argument order must match the JalbetoPumpPlugin constructor.
   */
  public static JalbetoPumpPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, CommandQueue commandQueue, AapsSchedulers aapsSchedulers, RxBus rxBus,
      FabricPrivacy fabricPrivacy, DateUtil dateUtil, PumpSync pumpSync, IPatchManager patchManager,
      IAlarmManager alarmManager, IPreferenceManager preferenceManager, UiInteraction uiInteraction,
      ProfileFunction profileFunction) {
    // This is the only line in the factory that names the plugin constructor, so a change to that
    // constructor's parameters must be mirrored here, in get(), in create, in the constructor and
    // in the provider fields.
    return new JalbetoPumpPlugin(injector, aapsLogger, rh, commandQueue, aapsSchedulers, rxBus, fabricPrivacy, dateUtil, pumpSync, patchManager, alarmManager, preferenceManager, uiInteraction, profileFunction);
  }
}
