/*
 * Exposes an AapsErosPodStateManager under the ErosPodStateManager type. get() fetches the
 * concrete manager from its provider and passes it to a method on OmnipodErosModule's Companion
 * object, whose result is returned after a null check.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager.AapsErosPodStateManager;

import javax.inject.Provider;

public final class OmnipodErosModule_Companion_ErosPodStateManagerProviderFactory implements Factory<ErosPodStateManager> {
  /**
   * This is the only dependency: no module instance is held because the providing method is
   * reached through the Companion object, so create() takes just this provider.
   */
  private final Provider<AapsErosPodStateManager> aapsErosPodStateManagerProvider;

  public OmnipodErosModule_Companion_ErosPodStateManagerProviderFactory(
      Provider<AapsErosPodStateManager> aapsErosPodStateManagerProvider) {
    this.aapsErosPodStateManagerProvider = aapsErosPodStateManagerProvider;
  }

  @Override
  public ErosPodStateManager get() {
    return erosPodStateManagerProvider(aapsErosPodStateManagerProvider.get());
  }

  public static OmnipodErosModule_Companion_ErosPodStateManagerProviderFactory create(
      Provider<AapsErosPodStateManager> aapsErosPodStateManagerProvider) {
    return new OmnipodErosModule_Companion_ErosPodStateManagerProviderFactory(aapsErosPodStateManagerProvider);
  }

  public static ErosPodStateManager erosPodStateManagerProvider(
      AapsErosPodStateManager aapsErosPodStateManager) {
    // A null from the Companion method turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OmnipodErosModule.Companion.erosPodStateManagerProvider(aapsErosPodStateManager));
  }
}
