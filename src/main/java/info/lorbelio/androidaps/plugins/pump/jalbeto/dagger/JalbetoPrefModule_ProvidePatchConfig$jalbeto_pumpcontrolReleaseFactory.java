/*
 * Provides PatchConfig to the graph by delegating to JalbetoPrefModule. get() and the static
 * method share one call path. That path checks the module's result for null, so a missing config
 * fails at injection time and not later.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

public final class JalbetoPrefModule_ProvidePatchConfig$jalbeto_pumpcontrolReleaseFactory implements Factory<PatchConfig> {
  private final JalbetoPrefModule module;

  public JalbetoPrefModule_ProvidePatchConfig$jalbeto_pumpcontrolReleaseFactory(
      JalbetoPrefModule module) {
    this.module = module;
  }

  @Override
  public PatchConfig get() {
    // The module is asked on every call; nothing is cached in this class.
    return providePatchConfig$jalbeto_pumpcontrolRelease(module);
  }

  public static JalbetoPrefModule_ProvidePatchConfig$jalbeto_pumpcontrolReleaseFactory create(
      JalbetoPrefModule module) {
    return new JalbetoPrefModule_ProvidePatchConfig$jalbeto_pumpcontrolReleaseFactory(module);
  }

  public static PatchConfig providePatchConfig$jalbeto_pumpcontrolRelease(JalbetoPrefModule instance) {
    // Throws a NullPointerException when the module returns null for the config.
    return Preconditions.checkNotNullFromProvides(instance.providePatchConfig$jalbeto_pumpcontrolRelease());
  }
}
