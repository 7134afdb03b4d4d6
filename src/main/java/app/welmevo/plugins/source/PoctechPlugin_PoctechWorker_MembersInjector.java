/*
 * Sets the dependency fields of an existing PoctechPlugin.PoctechWorker in one call. injectMembers
 * first passes the logger and FabricPrivacy to LoggingWorker_MembersInjector's static setters. It
 * then sets the worker's own injector, plugin and repository fields through the three static
 * helpers below. The helpers are public, so code that holds a single value can set that one field
 * without a provider. Each provider is read at injection time, not when the injector is created.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class PoctechPlugin_PoctechWorker_MembersInjector implements MembersInjector<PoctechPlugin.PoctechWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Gives the worker a reference back to the plugin that owns it. The provider is read once per
   * injectMembers call.
   */
  private final Provider<PoctechPlugin> poctechPluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  public PoctechPlugin_PoctechWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<PoctechPlugin> poctechPluginProvider, Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.poctechPluginProvider = poctechPluginProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PoctechPlugin.PoctechWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<PoctechPlugin> poctechPluginProvider, Provider<AppRepository> repositoryProvider) {
    return new PoctechPlugin_PoctechWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, poctechPluginProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PoctechPlugin.PoctechWorker instance) {
    // Each provider is queried exactly once per call, in the order written. Each assignment
    // overwrites the field, so injecting the same worker twice replaces all five references with
    // fresh provider results.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectPoctechPlugin(instance, poctechPluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null injector is stored as is. The two
   * setters below behave the same way.
   */
  public static void injectInjector(PoctechPlugin.PoctechWorker instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectPoctechPlugin(PoctechPlugin.PoctechWorker instance,
      PoctechPlugin poctechPlugin) {
    instance.poctechPlugin = poctechPlugin;
  }

  public static void injectRepository(PoctechPlugin.PoctechWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }
}
