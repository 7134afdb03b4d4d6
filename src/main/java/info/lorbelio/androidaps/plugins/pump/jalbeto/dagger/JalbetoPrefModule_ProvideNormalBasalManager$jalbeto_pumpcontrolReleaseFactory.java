/*
 * Provides NormalBasalManager instances by forwarding to JalbetoPrefModule. The factory keeps only
 * the module reference. get() delegates to the static method, which checks that the module's
 * result is not null before returning it.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;

public final class JalbetoPrefModule_ProvideNormalBasalManager$jalbeto_pumpcontrolReleaseFactory implements Factory<NormalBasalManager> {
  private final JalbetoPrefModule module;

  public JalbetoPrefModule_ProvideNormalBasalManager$jalbeto_pumpcontrolReleaseFactory(
      JalbetoPrefModule module) {
    this.module = module;
  }

  @Override
  public NormalBasalManager get() {
    // No state besides the module is held here, so repeated calls return whatever the module's
    // method yields each time.
    return provideNormalBasalManager$jalbeto_pumpcontrolRelease(module);
  }

  /**
   * Static entry point for building the factory; it is equivalent to calling the constructor.
   */
  public static JalbetoPrefModule_ProvideNormalBasalManager$jalbeto_pumpcontrolReleaseFactory create(
      JalbetoPrefModule module) {
    return new JalbetoPrefModule_ProvideNormalBasalManager$jalbeto_pumpcontrolReleaseFactory(module);
  }

  public static NormalBasalManager provideNormalBasalManager$jalbeto_pumpcontrolRelease(
      JalbetoPrefModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNormalBasalManager$jalbeto_pumpcontrolRelease());
  }
}
