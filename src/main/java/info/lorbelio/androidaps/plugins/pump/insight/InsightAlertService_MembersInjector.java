/*
 * Gives an existing InsightAlertService its logger, resource helper and AlertUtils, each taken
 * from its own Provider. Under Dagger's MembersInjector contract, injectMembers receives an object
 * built elsewhere, reads each provider once and hands the values to the static setters, which can
 * also set a single field alone.
 */
package info.lorbelio.androidaps.plugins.pump.insight;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.insight.utils.AlertUtils;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class InsightAlertService_MembersInjector implements MembersInjector<InsightAlertService>
{
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AlertUtils> alertUtilsProvider;

  public InsightAlertService_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AlertUtils> alertUtilsProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.alertUtilsProvider = alertUtilsProvider;
  }

  public static MembersInjector<InsightAlertService> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AlertUtils> alertUtilsProvider) {
    return new InsightAlertService_MembersInjector(
        aapsLoggerProvider, rhProvider, alertUtilsProvider);
  }

  // Each call asks every provider again, so whether two injected services share the same objects
  // depends on how those providers are scoped.
  @Override
  public void injectMembers(InsightAlertService instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectAlertUtils(instance, alertUtilsProvider.get());
  }

  // The setters assign the fields directly from another class, so InsightAlertService has to keep
  // aapsLogger, rh and alertUtils non-private and in this package, or these lines stop compiling.
  public static void injectAapsLogger(InsightAlertService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(InsightAlertService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAlertUtils(InsightAlertService instance, AlertUtils alertUtils) {
    instance.alertUtils = alertUtils;
  }
}
