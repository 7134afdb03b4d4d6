/*
 * Builds RateLimit objects for Dagger: get() pulls a logger and a date utility from the two
 * providers and passes them to the constructor through newInstance. Other code can also call
 * newInstance directly with objects it already has.
 */
package app.welmevo.plugins.sync.tidepool.utils;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateLimit_Factory implements Factory<RateLimit> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public RateLimit_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RateLimit get() {
    // The providers are read on every call, so whether two RateLimit objects share a logger
    // depends on how those providers are bound.
    return newInstance(aapsLoggerProvider.get(), dateUtilProvider.get());
  }

  public static RateLimit_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new RateLimit_Factory(aapsLoggerProvider, dateUtilProvider);
  }

  public static RateLimit newInstance(AAPSLogger aapsLogger, DateUtil dateUtil) {
    return new RateLimit(aapsLogger, dateUtil);
  }
}
