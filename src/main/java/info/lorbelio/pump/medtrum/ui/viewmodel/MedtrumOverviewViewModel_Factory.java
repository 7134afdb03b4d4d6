/*
 * Builds MedtrumOverviewViewModel instances for dependency injection. The constructor stores seven
 * providers, and each get() call pulls one value from every provider and passes them through
 * newInstance to the view model constructor. The static create method is an alternative to calling
 * the constructor. newInstance lets a caller that already holds the dependencies build the view
 * model without providers. The only state is the final provider fields, so one factory can serve
 * repeated get() calls.
 */
package info.lorbelio.pump.medtrum.ui.viewmodel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class MedtrumOverviewViewModel_Factory implements Factory<MedtrumOverviewViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are fetched only when get()
   * runs and not when the factory is built.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<MedtrumPlugin> medtrumPluginProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public MedtrumOverviewViewModel_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DateUtil> dateUtilProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.medtrumPluginProvider = medtrumPluginProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  @Override
  public MedtrumOverviewViewModel get() {
    // Every provider is queried again on each call, so each call returns a new view model; whether
    // the dependencies inside it are shared depends on how each provider scopes its value.
    // Arguments are passed by position, so their order must match the newInstance parameters.
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), profileFunctionProvider.get(), commandQueueProvider.get(), dateUtilProvider.get(), medtrumPluginProvider.get(), medtrumPumpProvider.get());
  }

  public static MedtrumOverviewViewModel_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DateUtil> dateUtilProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new MedtrumOverviewViewModel_Factory(aapsLoggerProvider, rhProvider, profileFunctionProvider, commandQueueProvider, dateUtilProvider, medtrumPluginProvider, medtrumPumpProvider);
  }

  public static MedtrumOverviewViewModel newInstance(AAPSLogger aapsLogger,
      ResourceHelper rh, ProfileFunction profileFunction, CommandQueue commandQueue,
      DateUtil dateUtil, MedtrumPlugin medtrumPlugin, MedtrumPump medtrumPump) {
    return new MedtrumOverviewViewModel(aapsLogger, rh, profileFunction, commandQueue, dateUtil, medtrumPlugin, medtrumPump);
  }
}
