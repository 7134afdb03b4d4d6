/*
 * Constructs OverviewDataImpl from nine dependencies: logging, resources, dates, shared
 * preferences, the active plugin, default values, the profile function, the app repository and
 * number formatting. The factory keeps one provider per dependency; each is set once in the
 * constructor and never reassigned. get resolves all nine providers and passes the values to
 * newInstance, which invokes the OverviewDataImpl constructor. create is a static alternative to
 * the constructor that produces the same kind of factory.
 */
package app.welmevo.implementation.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewDataImpl_Factory implements Factory<OverviewDataImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * The nine parameters are stored unchanged and without null checks. A null provider therefore
   * only surfaces as a NullPointerException when get is called.
   */
  public OverviewDataImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.activePluginProvider = activePluginProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.repositoryProvider = repositoryProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public OverviewDataImpl get() {
    // Each provider is called once per invocation, and the resulting OverviewDataImpl is new every
    // time. The argument sequence mirrors the constructor's parameter list and must stay aligned
    // with it.
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), dateUtilProvider.get(), spProvider.get(), activePluginProvider.get(), defaultValueHelperProvider.get(), profileFunctionProvider.get(), repositoryProvider.get(), decimalFormatterProvider.get());
  }

  public static OverviewDataImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Returns a new factory on each call; factories built from the same providers produce
    // equivalent objects.
    return new OverviewDataImpl_Factory(aapsLoggerProvider, rhProvider, dateUtilProvider, spProvider, activePluginProvider, defaultValueHelperProvider, profileFunctionProvider, repositoryProvider, decimalFormatterProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build an OverviewDataImpl without any
   * providers.
   */
  public static OverviewDataImpl newInstance(AAPSLogger aapsLogger, ResourceHelper rh,
      DateUtil dateUtil, SP sp, ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
      ProfileFunction profileFunction, AppRepository repository, DecimalFormatter decimalFormatter) {
    return new OverviewDataImpl(aapsLogger, rh, dateUtil, sp, activePlugin, defaultValueHelper, profileFunction, repository, decimalFormatter);
  }
}
