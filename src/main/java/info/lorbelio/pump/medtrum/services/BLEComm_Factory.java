/*
 * Supplies BLEComm instances from a logger provider and a context provider. get() resolves both
 * providers on every call and passes them to the static newInstance, which callers can also use
 * directly when they already hold the two objects.
 */
package info.lorbelio.pump.medtrum.services;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BLEComm_Factory implements Factory<BLEComm> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Context> contextProvider;

  public BLEComm_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Context> contextProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BLEComm get() {
    // Each call constructs a new BLEComm; any reuse has to come from whatever holds this factory.
    return newInstance(aapsLoggerProvider.get(), contextProvider.get());
  }

  /**
   * create only wraps the providers and resolves neither of them.
   */
  public static BLEComm_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Context> contextProvider) {
    return new BLEComm_Factory(aapsLoggerProvider, contextProvider);
  }

  public static BLEComm newInstance(AAPSLogger aapsLogger, Context context) {
    return new BLEComm(aapsLogger, context);
  }
}
