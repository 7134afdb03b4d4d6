/*
 * Builds ServiceTaskExecutor objects. get creates one with the no-argument constructor through
 * newInstance, then sets its aapsLogger through ServiceTaskExecutor_MembersInjector before
 * returning it.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTaskExecutor_Factory implements Factory<ServiceTaskExecutor> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public ServiceTaskExecutor_Factory(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public ServiceTaskExecutor get() {
    ServiceTaskExecutor instance = newInstance();
    ServiceTaskExecutor_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    return instance;
  }

  public static ServiceTaskExecutor_Factory create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new ServiceTaskExecutor_Factory(aapsLoggerProvider);
  }

  public static ServiceTaskExecutor newInstance() {
    return new ServiceTaskExecutor();
  }
}
