/*
 * Fills the fields of an existing InvokeLoopWorker from five providers, each held from
 * construction or create and resolved only inside injectMembers. The logger and FabricPrivacy are
 * set through static methods of LoggingWorker_MembersInjector, so those two assignments live in
 * that class rather than here. dataWorkerStorage, iobCobCalculator and loop follow through this
 * class's own static methods. Each of those does one field write and can also be called alone to
 * set a single dependency.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvokeLoopWorker_MembersInjector implements MembersInjector<InvokeLoopWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<Loop> loopProvider;

  public InvokeLoopWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<Loop> loopProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.loopProvider = loopProvider;
  }

  public static MembersInjector<InvokeLoopWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<Loop> loopProvider) {
    return new InvokeLoopWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, iobCobCalculatorProvider, loopProvider);
  }

  @Override
  public void injectMembers(InvokeLoopWorker instance) {
    // The shared logging fields are set first and the worker-specific fields after them. Each
    // provider is resolved once per call, so injecting two workers calls every get() twice, and
    // one injector can fill many workers.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectLoop(instance, loopProvider.get());
  }

  /**
   * These are direct field writes from this package, so the InvokeLoopWorker fields must not be
   * private. A null value from a provider is stored unchecked.
   */
  public static void injectDataWorkerStorage(InvokeLoopWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectIobCobCalculator(InvokeLoopWorker instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectLoop(InvokeLoopWorker instance, Loop loop) {
    instance.loop = loop;
  }
}
