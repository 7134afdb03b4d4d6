/*
 * Sets the dependencies of an existing TomatoPlugin.TomatoWorker. injectMembers first passes the
 * logger and FabricPrivacy to LoggingWorker_MembersInjector. It then fills four fields of the
 * worker itself: the Android injector, the owning plugin, the SP preferences and the app
 * repository. It does this through the public static setters below, which other code may also call
 * to set one field. Nothing is read from the providers until injectMembers runs.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class TomatoPlugin_TomatoWorker_MembersInjector implements MembersInjector<TomatoPlugin.TomatoWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<TomatoPlugin> tomatoPluginProvider;

  /**
   * Supplies the shared preferences object. Among the worker injectors here, only this one passes
   * an SP to its worker.
   */
  private final Provider<SP> spProvider;

  private final Provider<AppRepository> repositoryProvider;

  public TomatoPlugin_TomatoWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<TomatoPlugin> tomatoPluginProvider, Provider<SP> spProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.tomatoPluginProvider = tomatoPluginProvider;
    this.spProvider = spProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TomatoPlugin.TomatoWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<TomatoPlugin> tomatoPluginProvider,
      Provider<SP> spProvider, Provider<AppRepository> repositoryProvider) {
    return new TomatoPlugin_TomatoWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, tomatoPluginProvider, spProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TomatoPlugin.TomatoWorker instance) {
    // The six providers are each read once, in the order written. A provider that throws leaves
    // the fields after it unset, while the fields already set stay set.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectTomatoPlugin(instance, tomatoPluginProvider.get());
    // Sets the preferences after the plugin reference. None of the setters shown read another
    // field, so the order among these four does not affect their results.
    injectSp(instance, spProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectInjector(TomatoPlugin.TomatoWorker instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectTomatoPlugin(TomatoPlugin.TomatoWorker instance,
      TomatoPlugin tomatoPlugin) {
    instance.tomatoPlugin = tomatoPlugin;
  }

  /**
   * Plain field assignment with no null check. Repeated calls keep only the last SP passed in.
   */
  public static void injectSp(TomatoPlugin.TomatoWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRepository(TomatoPlugin.TomatoWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }
}
