/*
 * Supplies MedtronicUIComm instances to Dagger from five providers: an Android injector, a logger,
 * MedtronicUtil, a MedtronicUIPostprocessor and a MedtronicCommunicationManager. create() and the
 * constructor only store the providers, and no dependency is resolved until get(). get() pulls one
 * value from each provider and hands them to newInstance, the single place that calls the
 * MedtronicUIComm constructor. Whether those values are shared across calls depends on how each
 * provider is bound, not on this class.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicUIComm_Factory implements Factory<MedtronicUIComm> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicUIPostprocessor> medtronicUIPostprocessorProvider;

  private final Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider;

  /**
   * Providers are kept as given, with no null check. A null provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public MedtronicUIComm_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicUIPostprocessor> medtronicUIPostprocessorProvider,
      Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
    this.medtronicUIPostprocessorProvider = medtronicUIPostprocessorProvider;
    this.medtronicCommunicationManagerProvider = medtronicCommunicationManagerProvider;
  }

  @Override
  public MedtronicUIComm get() {
    // Resolves the providers in parameter order, injector first and communication manager last,
    // then builds a new MedtronicUIComm on every call.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), medtronicUtilProvider.get(), medtronicUIPostprocessorProvider.get(), medtronicCommunicationManagerProvider.get());
  }

  public static MedtronicUIComm_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicUIPostprocessor> medtronicUIPostprocessorProvider,
      Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider) {
    return new MedtronicUIComm_Factory(injectorProvider, aapsLoggerProvider, medtronicUtilProvider, medtronicUIPostprocessorProvider, medtronicCommunicationManagerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the object directly, skipping the
   * providers.
   */
  public static MedtronicUIComm newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      MedtronicUtil medtronicUtil, MedtronicUIPostprocessor medtronicUIPostprocessor,
      MedtronicCommunicationManager medtronicCommunicationManager) {
    return new MedtronicUIComm(injector, aapsLogger, medtronicUtil, medtronicUIPostprocessor, medtronicCommunicationManager);
  }
}
