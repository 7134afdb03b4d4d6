/*
 * Builds VersionCheckerUtilsImpl objects from seven stored providers. The constructor and create
 * only keep the providers and resolve nothing. Dependencies are pulled when get() runs: six are
 * fetched at once, while Config is wrapped in a DoubleCheck lazy handle. Everything is then passed
 * to newInstance, the one place that calls the VersionCheckerUtilsImpl constructor.
 */
package app.welmevo.plugins.constraints.versionChecker;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckerUtilsImpl_Factory implements Factory<VersionCheckerUtilsImpl> {
  /**
   * Providers are kept instead of values, so each get() asks them again; whether that yields a
   * shared or a fresh object depends on how each provider is scoped.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Config> configProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public VersionCheckerUtilsImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider, Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.configProvider = configProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public VersionCheckerUtilsImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. Config is
    // not fetched here: DoubleCheck.lazy defers configProvider.get() until the instance first
    // calls get() on the Lazy, and reuses that result afterwards. Each call builds a new
    // VersionCheckerUtilsImpl.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rhProvider.get(), DoubleCheck.lazy(configProvider), receiverStatusStoreProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Same effect as the constructor, with no null checks; a null provider only fails once get()
   * dereferences it.
   */
  public static VersionCheckerUtilsImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider, Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new VersionCheckerUtilsImpl_Factory(aapsLoggerProvider, spProvider, rhProvider, configProvider, receiverStatusStoreProvider, dateUtilProvider, uiInteractionProvider);
  }

  /**
   * Takes ready values, so a caller can build the object without providers, but it must supply its
   * own Lazy for config.
   */
  public static VersionCheckerUtilsImpl newInstance(AAPSLogger aapsLogger, SP sp,
      ResourceHelper rh, Lazy<Config> config, ReceiverStatusStore receiverStatusStore,
      DateUtil dateUtil, UiInteraction uiInteraction) {
    return new VersionCheckerUtilsImpl(aapsLogger, sp, rh, config, receiverStatusStore, dateUtil, uiInteraction);
  }
}
