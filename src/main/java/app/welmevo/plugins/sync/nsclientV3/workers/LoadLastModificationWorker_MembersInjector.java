/*
 * Injects four fields into a LoadLastModificationWorker for Dagger, keeping the providers from
 * construction and resolving them only when injectMembers runs. The logger and privacy values are
 * set through LoggingWorker_MembersInjector, then the plugin and bus are set through the two
 * static setters below.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadLastModificationWorker_MembersInjector implements MembersInjector<LoadLastModificationWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoadLastModificationWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LoadLastModificationWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<RxBus> rxBusProvider) {
    return new LoadLastModificationWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, nsClientV3PluginProvider, rxBusProvider);
  }

  /**
   * Calls get once on each of the four providers per injected worker, in the order shown; a get
   * that throws leaves the fields assigned before it in place.
   */
  @Override
  public void injectMembers(LoadLastModificationWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field directly without any Provider, so a test or caller can set just the plugin; a
   * null instance throws NullPointerException.
   */
  public static void injectNsClientV3Plugin(LoadLastModificationWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  /**
   * Same direct assignment for the bus field, with no check of the value passed in.
   */
  public static void injectRxBus(LoadLastModificationWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
