/*
 * Sets the aapsLogger field of an existing ServiceTaskExecutor from one stored provider.
 * ServiceTaskExecutor_Factory calls the static injectAapsLogger directly after constructing the
 * object, while injectMembers serves objects built elsewhere.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTaskExecutor_MembersInjector implements MembersInjector<ServiceTaskExecutor> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public ServiceTaskExecutor_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<ServiceTaskExecutor> create(
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new ServiceTaskExecutor_MembersInjector(aapsLoggerProvider);
  }

  @Override
  public void injectMembers(ServiceTaskExecutor instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  public static void injectAapsLogger(ServiceTaskExecutor instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
