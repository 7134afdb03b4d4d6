/*
 * Builds LoopPlugin instances through Dagger's Factory interface. The constructor stores
 * twenty-one Providers. get() resolves each one and passes the results to the static newInstance,
 * which calls the LoopPlugin constructor. create is a static equivalent of the constructor. Every
 * parameter list and call here is positional and must follow the LoopPlugin constructor's
 * parameter order.
 */
package app.welmevo.plugins.aps.loop;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No built LoopPlugin is kept. Each get() call constructs a new one, so sharing one instance
 * across callers is not handled in this class.
 */
public final class LoopPlugin_Factory implements Factory<LoopPlugin> {
  /**
   * Supplies the injector passed to LoopPlugin as its first argument. Like every Provider field
   * here, it is only resolved when get() runs, never when the factory is built.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<VirtualPump> virtualPumpProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<RunningConfiguration> runningConfigurationProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory constructs no
   * dependency. A null provider is not rejected here and would only surface as a
   * NullPointerException inside get().
   */
  public LoopPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<VirtualPump> virtualPumpProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<RunningConfiguration> runningConfigurationProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.contextProvider = contextProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.activePluginProvider = activePluginProvider;
    this.virtualPumpProvider = virtualPumpProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.runningConfigurationProvider = runningConfigurationProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public LoopPlugin get() {
    // Java evaluates arguments left to right, so the providers are resolved in exactly this order,
    // from injector through uiInteraction. If any get() throws, the providers after it are not
    // called and no LoopPlugin is created.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), spProvider.get(), configProvider.get(), constraintCheckerProvider.get(), rhProvider.get(), profileFunctionProvider.get(), contextProvider.get(), commandQueueProvider.get(), activePluginProvider.get(), virtualPumpProvider.get(), iobCobCalculatorProvider.get(), receiverStatusStoreProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), uelProvider.get(), repositoryProvider.get(), runningConfigurationProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Does the same as the public constructor, with the same argument order. It gives callers a
   * static entry point like the create methods of the member injectors.
   */
  public static LoopPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<VirtualPump> virtualPumpProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<RunningConfiguration> runningConfigurationProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new LoopPlugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, spProvider, configProvider, constraintCheckerProvider, rhProvider, profileFunctionProvider, contextProvider, commandQueueProvider, activePluginProvider, virtualPumpProvider, iobCobCalculatorProvider, receiverStatusStoreProvider, fabricPrivacyProvider, dateUtilProvider, uelProvider, repositoryProvider, runningConfigurationProvider, uiInteractionProvider);
  }

  /**
   * Takes already-resolved objects instead of Providers, so a caller can build a LoopPlugin with
   * dependencies it chose itself without creating any Provider. get() is one such caller.
   */
  public static LoopPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, SP sp, Config config,
      ConstraintsChecker constraintChecker, ResourceHelper rh, ProfileFunction profileFunction,
      Context context, CommandQueue commandQueue, ActivePlugin activePlugin, VirtualPump virtualPump,
      IobCobCalculator iobCobCalculator, ReceiverStatusStore receiverStatusStore,
      FabricPrivacy fabricPrivacy, DateUtil dateUtil, UserEntryLogger uel, AppRepository repository,
      RunningConfiguration runningConfiguration, UiInteraction uiInteraction) {
    // This call is the contract with LoopPlugin's constructor, with injector first and
    // uiInteraction last. Adding, removing or reordering a constructor parameter needs the same
    // change in the fields, the constructor, create, get() and this call. All twenty-one types
    // differ, so an argument in the wrong slot fails to compile instead of passing the wrong
    // object.
    return new LoopPlugin(injector, aapsLogger, aapsSchedulers, rxBus, sp, config, constraintChecker, rh, profileFunction, context, commandQueue, activePlugin, virtualPump, iobCobCalculator, receiverStatusStore, fabricPrivacy, dateUtil, uel, repository, runningConfiguration, uiInteraction);
  }
}
