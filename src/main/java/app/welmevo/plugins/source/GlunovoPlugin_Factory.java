/*
 * Creates GlunovoPlugin objects for Dagger from nine providers. These supply the Android injector,
 * resources, logging, shared preferences, an Android Context, the app repository, date utilities,
 * the user entry logger and FabricPrivacy. get resolves all nine values and forwards them to
 * newInstance, which calls the plugin constructor. newInstance can also be called on its own with
 * values already at hand.
 */
package app.welmevo.plugins.source;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlunovoPlugin_Factory implements Factory<GlunovoPlugin> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * This parameter order is also used by create and newInstance. Since all nine types differ, the
   * compiler rejects a call with a swapped pair instead of wiring the wrong value.
   */
  public GlunovoPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.injectorProvider = injectorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  /**
   * All nine providers are queried on every call before the constructor runs; if any get throws,
   * no plugin is built.
   */
  @Override
  public GlunovoPlugin get() {
    return newInstance(injectorProvider.get(), resourceHelperProvider.get(), aapsLoggerProvider.get(), spProvider.get(), contextProvider.get(), repositoryProvider.get(), dateUtilProvider.get(), uelProvider.get(), fabricPrivacyProvider.get());
  }

  public static GlunovoPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new GlunovoPlugin_Factory(injectorProvider, resourceHelperProvider, aapsLoggerProvider, spProvider, contextProvider, repositoryProvider, dateUtilProvider, uelProvider, fabricPrivacyProvider);
  }

  /**
   * The factory's resourceHelperProvider maps to the parameter rh here; values pass straight
   * through in the same order.
   */
  public static GlunovoPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger, SP sp, Context context, AppRepository repository, DateUtil dateUtil,
      UserEntryLogger uel, FabricPrivacy fabricPrivacy) {
    return new GlunovoPlugin(injector, rh, aapsLogger, sp, context, repository, dateUtil, uel, fabricPrivacy);
  }
}
