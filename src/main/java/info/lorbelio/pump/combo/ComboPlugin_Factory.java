/*
 * Builds ComboPlugin objects for Dagger from eleven dependencies. The factory holds one provider
 * per constructor argument. get() asks each provider for a value and passes all of them, in
 * constructor order, to newInstance, which calls the ComboPlugin constructor. The static create()
 * builds the factory, and newInstance builds a plugin straight from ready-made values without any
 * providers.
 */
package info.lorbelio.pump.combo;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.pump.combo.ruffyscripter.RuffyScripter;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class ComboPlugin_Factory implements Factory<ComboPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<SP> spProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<RuffyScripter> ruffyScripterProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public ComboPlugin_Factory(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<RuffyScripter> ruffyScripterProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    // Each provider sits in its own final field, so a factory stays tied to this one set of
    // providers.
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.spProvider = spProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.ruffyScripterProvider = ruffyScripterProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public ComboPlugin get() {
    // Arguments are fetched left to right, with one get() per provider per call. Each provider
    // decides whether it returns the same object every time. The plugin itself is always new,
    // because each call ends in a fresh newInstance.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(), rhProvider.get(), profileFunctionProvider.get(), spProvider.get(), commandQueueProvider.get(), pumpSyncProvider.get(), dateUtilProvider.get(), ruffyScripterProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static form of the constructor; it returns the concrete factory type.
   */
  public static ComboPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<RuffyScripter> ruffyScripterProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    // Same effect as calling the constructor directly.
    return new ComboPlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider, rhProvider, profileFunctionProvider, spProvider, commandQueueProvider, pumpSyncProvider, dateUtilProvider, ruffyScripterProvider, uiInteractionProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must supply all eleven values themselves; nothing
   * here checks them for null.
   */
  public static ComboPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      RxBus rxBus, ResourceHelper rh, ProfileFunction profileFunction, SP sp,
      CommandQueue commandQueue, PumpSync pumpSync, DateUtil dateUtil, RuffyScripter ruffyScripter,
      UiInteraction uiInteraction) {
    return new ComboPlugin(injector, aapsLogger, rxBus, rh, profileFunction, sp, commandQueue, pumpSync, dateUtil, ruffyScripter, uiInteraction);
  }
}
