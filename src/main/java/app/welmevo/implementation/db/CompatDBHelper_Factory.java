/*
 * Creates CompatDBHelper objects from five providers: a logger, the app repository, the Rx event
 * bus, the Android Context and UI interaction. create builds the factory. get() resolves every
 * provider once per call and passes the values to newInstance, which makes the single constructor
 * call.
 */
package app.welmevo.implementation.db;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompatDBHelper_Factory implements Factory<CompatDBHelper> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores the provider references as given and calls none of them here, so dependencies that are
   * costly or not yet ready are only touched when an instance is requested.
   */
  public CompatDBHelper_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public CompatDBHelper get() {
    // No instance is reused: each call yields a new CompatDBHelper, with the arguments in the same
    // order as the newInstance parameters.
    return newInstance(aapsLoggerProvider.get(), repositoryProvider.get(), rxBusProvider.get(), contextProvider.get(), uiInteractionProvider.get());
  }

  public static CompatDBHelper_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new CompatDBHelper_Factory(aapsLoggerProvider, repositoryProvider, rxBusProvider, contextProvider, uiInteractionProvider);
  }

  public static CompatDBHelper newInstance(AAPSLogger aapsLogger, AppRepository repository,
      RxBus rxBus, Context context, UiInteraction uiInteraction) {
    return new CompatDBHelper(aapsLogger, repository, rxBus, context, uiInteraction);
  }
}
