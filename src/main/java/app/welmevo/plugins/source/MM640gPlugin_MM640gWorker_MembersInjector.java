/*
 * Injects dependencies into an existing MM640gPlugin.MM640gWorker. Six providers are kept from
 * construction. On injectMembers, the logger and FabricPrivacy go in through
 * LoggingWorker_MembersInjector. The worker's own plugin, HasAndroidInjector, DateUtil and
 * AppRepository fields are then set by this class's static setters. Here the plugin provider comes
 * before the injector provider in the fields, the parameters and the call sequence.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class MM640gPlugin_MM640gWorker_MembersInjector implements MembersInjector<MM640gPlugin.MM640gWorker> {
  /**
   * Provider references are kept instead of resolved values, so each injectMembers call fetches
   * fresh results from them.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<MM640gPlugin> mM640gPluginProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * The plugin provider sits before the injector provider in this parameter list, and create
   * passes its arguments in the same order. Since the six types differ, a swap would not compile.
   */
  public MM640gPlugin_MM640gWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<MM640gPlugin> mM640gPluginProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.mM640gPluginProvider = mM640gPluginProvider;
    this.injectorProvider = injectorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MM640gPlugin.MM640gWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<MM640gPlugin> mM640gPluginProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider) {
    return new MM640gPlugin_MM640gWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, mM640gPluginProvider, injectorProvider, dateUtilProvider, repositoryProvider);
  }

  /**
   * The six get calls run in this sequence, once each per call. A null worker cannot be injected,
   * because every setter writes into its fields.
   */
  @Override
  public void injectMembers(MM640gPlugin.MM640gWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectMM640gPlugin(instance, mM640gPluginProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A direct field write. The worker's mM640gPlugin field must be visible in this package for this
   * to compile, and a repeat call replaces the earlier reference.
   */
  public static void injectMM640gPlugin(MM640gPlugin.MM640gWorker instance,
      MM640gPlugin mM640gPlugin) {
    instance.mM640gPlugin = mM640gPlugin;
  }

  public static void injectInjector(MM640gPlugin.MM640gWorker instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  /**
   * This can be called alone to set only the DateUtil, leaving the worker's other five fields as
   * they were.
   */
  public static void injectDateUtil(MM640gPlugin.MM640gWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectRepository(MM640gPlugin.MM640gWorker instance, AppRepository repository) {
    instance.repository = repository;
  }
}
