/*
 * Builds FabricPrivacyImpl for Dagger from a logger provider and an SP provider. The providers are
 * only stored at construction. Each get() resolves them in that order and passes both to the
 * constructor through newInstance.
 */
package app.welmevo.implementation.utils.fabric;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricPrivacyImpl_Factory implements Factory<FabricPrivacyImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  public FabricPrivacyImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
  }

  @Override
  public FabricPrivacyImpl get() {
    // A new FabricPrivacyImpl is returned on every call. Whether the logger and SP values are
    // shared between instances depends only on what their providers return.
    return newInstance(aapsLoggerProvider.get(), spProvider.get());
  }

  public static FabricPrivacyImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider) {
    return new FabricPrivacyImpl_Factory(aapsLoggerProvider, spProvider);
  }

  public static FabricPrivacyImpl newInstance(AAPSLogger aapsLogger, SP sp) {
    return new FabricPrivacyImpl(aapsLogger, sp);
  }
}
