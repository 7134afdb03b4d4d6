/*
 * Builds ConstraintsCheckerImpl objects for Dagger: the factory keeps one provider for each
 * constructor dependency. Each get() call asks both providers for a value and passes them to
 * newInstance in the constructor's argument order.
 */
package app.welmevo.plugins.constraints;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstraintsCheckerImpl_Factory implements Factory<ConstraintsCheckerImpl> {
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public ConstraintsCheckerImpl_Factory(Provider<ActivePlugin> activePluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public ConstraintsCheckerImpl get() {
    // The factory caches nothing, so each call builds a new checker; any reuse of instances comes
    // from the providers.
    return newInstance(activePluginProvider.get(), aapsLoggerProvider.get());
  }

  public static ConstraintsCheckerImpl_Factory create(
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new ConstraintsCheckerImpl_Factory(activePluginProvider, aapsLoggerProvider);
  }

  /**
   * This static path builds the checker directly from dependencies the caller already holds, with
   * no providers.
   */
  public static ConstraintsCheckerImpl newInstance(ActivePlugin activePlugin, AAPSLogger aapsLogger) {
    return new ConstraintsCheckerImpl(activePlugin, aapsLogger);
  }
}
