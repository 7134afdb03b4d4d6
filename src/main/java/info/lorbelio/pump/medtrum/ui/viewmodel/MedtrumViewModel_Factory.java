/*
 * Supplies MedtrumViewModel instances to the injection framework from four providers: logger,
 * plugin, command queue and pump. The constructor or create stores them, and get() resolves each
 * once per call before handing them to newInstance. Unlike the overview factory, it takes no
 * resource, profile or date helpers.
 */
package info.lorbelio.pump.medtrum.ui.viewmodel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.internal.Factory;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class MedtrumViewModel_Factory implements Factory<MedtrumViewModel> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPlugin> medtrumPluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public MedtrumViewModel_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPluginProvider = medtrumPluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  @Override
  public MedtrumViewModel get() {
    // Each call resolves all four providers and builds a new view model; values are passed by
    // position, so reordering the newInstance parameters needs a matching change here.
    return newInstance(aapsLoggerProvider.get(), medtrumPluginProvider.get(), commandQueueProvider.get(), medtrumPumpProvider.get());
  }

  public static MedtrumViewModel_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    return new MedtrumViewModel_Factory(aapsLoggerProvider, medtrumPluginProvider, commandQueueProvider, medtrumPumpProvider);
  }

  /**
   * Can be called directly when the four dependencies are already at hand, without going through
   * providers.
   */
  public static MedtrumViewModel newInstance(AAPSLogger aapsLogger, MedtrumPlugin medtrumPlugin,
      CommandQueue commandQueue, MedtrumPump medtrumPump) {
    return new MedtrumViewModel(aapsLogger, medtrumPlugin, commandQueue, medtrumPump);
  }
}
