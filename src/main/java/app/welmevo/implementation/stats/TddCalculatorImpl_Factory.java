/*
 * Builds TddCalculatorImpl objects from seven collaborators: a logger, rh, the active plugin, a
 * ProfileFunction, a DateUtil, an IobCobCalculator and the app repository. The factory holds one
 * provider per collaborator, and the constructor and create only capture them, so no lookup
 * happens until get runs. get then reads all seven and passes them to newInstance, which is the
 * one constructor call here.
 */
package app.welmevo.implementation.stats;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TddCalculatorImpl_Factory implements Factory<TddCalculatorImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<AppRepository> repositoryProvider;

  public TddCalculatorImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TddCalculatorImpl get() {
    // Every get call queries all seven providers, left to right in parameter order, and returns a
    // new TddCalculatorImpl. No instance is cached here, so repeated calls yield distinct
    // calculators even when the providers return shared collaborators.
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), activePluginProvider.get(), profileFunctionProvider.get(), dateUtilProvider.get(), iobCobCalculatorProvider.get(), repositoryProvider.get());
  }

  public static TddCalculatorImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AppRepository> repositoryProvider) {
    return new TddCalculatorImpl_Factory(aapsLoggerProvider, rhProvider, activePluginProvider, profileFunctionProvider, dateUtilProvider, iobCobCalculatorProvider, repositoryProvider);
  }

  public static TddCalculatorImpl newInstance(AAPSLogger aapsLogger, ResourceHelper rh,
      ActivePlugin activePlugin, ProfileFunction profileFunction, DateUtil dateUtil,
      IobCobCalculator iobCobCalculator, AppRepository repository) {
    // The argument order must mirror the TddCalculatorImpl constructor exactly. Adding or removing
    // a collaborator means updating this call, get, create, the constructor and the stored fields
    // together.
    return new TddCalculatorImpl(aapsLogger, rh, activePlugin, profileFunction, dateUtil, iobCobCalculator, repository);
  }
}
