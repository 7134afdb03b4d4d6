/*
 * Supplies SntpClient instances to Dagger from a logger provider and a DateUtil provider. get
 * resolves both providers on every call and forwards them to newInstance, the only place the
 * constructor is invoked, so a change to SntpClient's constructor must be reflected there.
 */
package app.welmevo.plugins.constraints.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SntpClient_Factory implements Factory<SntpClient> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public SntpClient_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SntpClient get() {
    return newInstance(aapsLoggerProvider.get(), dateUtilProvider.get());
  }

  public static SntpClient_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new SntpClient_Factory(aapsLoggerProvider, dateUtilProvider);
  }

  public static SntpClient newInstance(AAPSLogger aapsLogger, DateUtil dateUtil) {
    return new SntpClient(aapsLogger, dateUtil);
  }
}
