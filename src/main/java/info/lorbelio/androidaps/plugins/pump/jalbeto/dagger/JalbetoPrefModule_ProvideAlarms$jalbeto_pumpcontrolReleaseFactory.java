/*
 * Supplies Alarms objects to the dependency graph by calling the JalbetoPrefModule it was built
 * with. Both get() and the static provide method go through one path, and that path rejects a null
 * result from the module.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;

public final class JalbetoPrefModule_ProvideAlarms$jalbeto_pumpcontrolReleaseFactory implements Factory<Alarms> {
  private final JalbetoPrefModule module;

  public JalbetoPrefModule_ProvideAlarms$jalbeto_pumpcontrolReleaseFactory(
      JalbetoPrefModule module) {
    this.module = module;
  }

  @Override
  public Alarms get() {
    // Each call asks the module again. Any caching comes from how this factory is wrapped, not
    // from this class.
    return provideAlarms$jalbeto_pumpcontrolRelease(module);
  }

  public static JalbetoPrefModule_ProvideAlarms$jalbeto_pumpcontrolReleaseFactory create(
      JalbetoPrefModule module) {
    return new JalbetoPrefModule_ProvideAlarms$jalbeto_pumpcontrolReleaseFactory(module);
  }

  public static Alarms provideAlarms$jalbeto_pumpcontrolRelease(JalbetoPrefModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null Alarms.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarms$jalbeto_pumpcontrolRelease());
  }
}
