/*
 * Returns the HistoryMapper built by the module's no-argument provideHistoryMapper method. There
 * are no providers to resolve, so get() only forwards to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper.HistoryMapper;

public final class OmnipodDashHistoryModule_ProvideHistoryMapper$omnipod_dash_pumpcontrolReleaseFactory implements Factory<HistoryMapper> {
  private final OmnipodDashHistoryModule module;

  public OmnipodDashHistoryModule_ProvideHistoryMapper$omnipod_dash_pumpcontrolReleaseFactory(
      OmnipodDashHistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryMapper get() {
    // Each call asks the module again, so whether one mapper is shared depends on the module or on
    // scoping around this factory.
    return provideHistoryMapper$omnipod_dash_pumpcontrolRelease(module);
  }

  public static OmnipodDashHistoryModule_ProvideHistoryMapper$omnipod_dash_pumpcontrolReleaseFactory create(
      OmnipodDashHistoryModule module) {
    return new OmnipodDashHistoryModule_ProvideHistoryMapper$omnipod_dash_pumpcontrolReleaseFactory(module);
  }

  public static HistoryMapper provideHistoryMapper$omnipod_dash_pumpcontrolRelease(
      OmnipodDashHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryMapper$omnipod_dash_pumpcontrolRelease());
  }
}
