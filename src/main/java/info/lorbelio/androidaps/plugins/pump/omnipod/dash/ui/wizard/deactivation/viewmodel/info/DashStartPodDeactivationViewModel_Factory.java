/*
 * Supplies DashStartPodDeactivationViewModel objects for Dagger with no dependencies.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import dagger.internal.Factory;

public final class DashStartPodDeactivationViewModel_Factory implements Factory<DashStartPodDeactivationViewModel> {
  public DashStartPodDeactivationViewModel_Factory() {
  }

  @Override
  public DashStartPodDeactivationViewModel get() {
    return newInstance();
  }

  public static DashStartPodDeactivationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashStartPodDeactivationViewModel newInstance() {
    return new DashStartPodDeactivationViewModel();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, which gives a
   * lazily built, single shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DashStartPodDeactivationViewModel_Factory INSTANCE = new DashStartPodDeactivationViewModel_Factory();
  }
}
