/*
 * Sets the injectable fields of an existing GlimpPlugin.GlimpWorker. Five providers are kept.
 * injectMembers takes one value from each and has LoggingWorker_MembersInjector store the logger
 * and FabricPrivacy on the worker. It then assigns the HasAndroidInjector, the GlimpPlugin and the
 * AppRepository through this class's own static setters.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class GlimpPlugin_GlimpWorker_MembersInjector implements MembersInjector<GlimpPlugin.GlimpWorker> {
  /**
   * Holding providers instead of values defers each lookup until injectMembers runs, and repeats
   * that lookup on every call.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<GlimpPlugin> glimpPluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  public GlimpPlugin_GlimpWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<GlimpPlugin> glimpPluginProvider, Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.glimpPluginProvider = glimpPluginProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface; the five providers must arrive in
   * the constructor's order.
   */
  public static MembersInjector<GlimpPlugin.GlimpWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<GlimpPlugin> glimpPluginProvider, Provider<AppRepository> repositoryProvider) {
    return new GlimpPlugin_GlimpWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, glimpPluginProvider, repositoryProvider);
  }

  /**
   * Fields for the logging worker are filled before the worker's own fields. The worker must not
   * be null, because the setters dereference it.
   */
  @Override
  public void injectMembers(GlimpPlugin.GlimpWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectGlimpPlugin(instance, glimpPluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A plain assignment into the worker's field. It relies on that field being visible within this
   * package, and it overwrites any earlier value.
   */
  public static void injectInjector(GlimpPlugin.GlimpWorker instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectGlimpPlugin(GlimpPlugin.GlimpWorker instance, GlimpPlugin glimpPlugin) {
    instance.glimpPlugin = glimpPlugin;
  }

  public static void injectRepository(GlimpPlugin.GlimpWorker instance, AppRepository repository) {
    instance.repository = repository;
  }
}
