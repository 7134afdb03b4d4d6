/*
 * Sets four fields on a LoadStatusWorker for Dagger by resolving stored providers only inside
 * injectMembers. The logger and privacy values go through LoggingWorker_MembersInjector, then the
 * plugin and bus go through the static setters, which also accept plain values.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadStatusWorker_MembersInjector implements MembersInjector<LoadStatusWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Keeps the providers without resolving them, so one injector can serve many workers.
   */
  public LoadStatusWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LoadStatusWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<RxBus> rxBusProvider) {
    return new LoadStatusWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, nsClientV3PluginProvider, rxBusProvider);
  }

  /**
   * Each call invokes get on all four providers once; if one throws, the assignments already done
   * remain.
   */
  @Override
  public void injectMembers(LoadStatusWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Direct field write that needs the field visible in this package; a null instance throws
   * NullPointerException.
   */
  public static void injectNsClientV3Plugin(LoadStatusWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectRxBus(LoadStatusWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
