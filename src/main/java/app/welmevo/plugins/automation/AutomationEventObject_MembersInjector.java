/*
 * Copies a logger and a date utility into an AutomationEventObject's fields, taking one value from
 * each provider on every injectMembers call. The static inject methods perform the same field
 * writes directly, without going through a provider.
 */
package app.welmevo.plugins.automation;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomationEventObject_MembersInjector implements MembersInjector<AutomationEventObject> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public AutomationEventObject_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<AutomationEventObject> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider) {
    return new AutomationEventObject_MembersInjector(aapsLoggerProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(AutomationEventObject instance) {
    // Each call takes new get() results, so whether instances share one logger depends on how the
    // providers were bound.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static void injectAapsLogger(AutomationEventObject instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectDateUtil(AutomationEventObject instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
