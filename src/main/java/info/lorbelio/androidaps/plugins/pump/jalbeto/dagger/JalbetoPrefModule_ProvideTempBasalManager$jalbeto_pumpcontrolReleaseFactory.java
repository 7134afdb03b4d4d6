/*
 * Provides TempBasalManager by forwarding to JalbetoPrefModule. The factory keeps just the module
 * reference. Callers can use the instance get() or the static provide method, and both apply the
 * same null check to the module's result.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

public final class JalbetoPrefModule_ProvideTempBasalManager$jalbeto_pumpcontrolReleaseFactory implements Factory<TempBasalManager> {
  private final JalbetoPrefModule module;

  public JalbetoPrefModule_ProvideTempBasalManager$jalbeto_pumpcontrolReleaseFactory(
      JalbetoPrefModule module) {
    this.module = module;
  }

  @Override
  public TempBasalManager get() {
    // Each call reaches the module again. Whether the same manager comes back depends on the
    // module and on any scoping wrapper, not on this class.
    return provideTempBasalManager$jalbeto_pumpcontrolRelease(module);
  }

  public static JalbetoPrefModule_ProvideTempBasalManager$jalbeto_pumpcontrolReleaseFactory create(
      JalbetoPrefModule module) {
    return new JalbetoPrefModule_ProvideTempBasalManager$jalbeto_pumpcontrolReleaseFactory(module);
  }

  public static TempBasalManager provideTempBasalManager$jalbeto_pumpcontrolRelease(
      JalbetoPrefModule instance) {
    // A null manager from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTempBasalManager$jalbeto_pumpcontrolRelease());
  }
}
