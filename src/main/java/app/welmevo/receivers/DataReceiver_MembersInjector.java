/*
 * Sets a DataReceiver's logger and DataWorkerStorage fields. injectMembers draws one value from
 * each provider, logger first, and passes it to the matching static setter. Each setter is a plain
 * field write and can be used alone.
 */
package app.welmevo.receivers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReceiver_MembersInjector implements MembersInjector<DataReceiver> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  public DataReceiver_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DataReceiver> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    return new DataReceiver_MembersInjector(aapsLoggerProvider, dataWorkerStorageProvider);
  }

  @Override
  public void injectMembers(DataReceiver instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    // If the logger provider throws, this line never runs and dataWorkerStorage keeps its earlier
    // value.
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
  }

  public static void injectAapsLogger(DataReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectDataWorkerStorage(DataReceiver instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }
}
