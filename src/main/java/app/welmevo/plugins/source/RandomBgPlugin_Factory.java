/*
 * Supplies RandomBgPlugin objects, which need seven collaborators: an Android Context, the
 * injector, resources, the logger, the app repository, the virtual pump and the configuration. The
 * constructor only stores the seven providers, and nothing is fetched until get() runs. get()
 * reads each provider once and passes the results to newInstance. newInstance calls the plugin
 * constructor with the same arguments in the same order.
 */
package app.welmevo.plugins.source;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomBgPlugin_Factory implements Factory<RandomBgPlugin> {
  /**
   * Supplies the Android Context. Like every provider here, it is read only inside get(), never
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<VirtualPump> virtualPumpProvider;

  private final Provider<Config> configProvider;

  public RandomBgPlugin_Factory(Provider<Context> contextProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AppRepository> repositoryProvider,
      Provider<VirtualPump> virtualPumpProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.virtualPumpProvider = virtualPumpProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RandomBgPlugin get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are never queried and no plugin is built.
    return newInstance(contextProvider.get(), injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get(), repositoryProvider.get(), virtualPumpProvider.get(), configProvider.get());
  }

  /**
   * Only wraps the providers and reads none of them. It can therefore be called before the values
   * they supply exist.
   */
  public static RandomBgPlugin_Factory create(Provider<Context> contextProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AppRepository> repositoryProvider,
      Provider<VirtualPump> virtualPumpProvider, Provider<Config> configProvider) {
    return new RandomBgPlugin_Factory(contextProvider, injectorProvider, rhProvider, aapsLoggerProvider, repositoryProvider, virtualPumpProvider, configProvider);
  }

  /**
   * The parameter order must match both get() and the RandomBgPlugin constructor. All seven
   * parameter types differ, so a swapped pair fails to compile rather than passing the wrong
   * object.
   */
  public static RandomBgPlugin newInstance(Context context, HasAndroidInjector injector,
      ResourceHelper rh, AAPSLogger aapsLogger, AppRepository repository, VirtualPump virtualPump,
      Config config) {
    return new RandomBgPlugin(context, injector, rh, aapsLogger, repository, virtualPump, config);
  }
}
