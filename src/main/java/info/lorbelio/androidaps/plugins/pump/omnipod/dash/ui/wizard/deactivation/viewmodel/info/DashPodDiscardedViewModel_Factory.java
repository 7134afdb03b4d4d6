/*
 * Supplies DashPodDiscardedViewModel objects for Dagger without dependencies; create returns one
 * shared factory kept in a holder class, and each get() call builds a fresh view model.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import dagger.internal.Factory;

public final class DashPodDiscardedViewModel_Factory implements Factory<DashPodDiscardedViewModel> {
  public DashPodDiscardedViewModel_Factory() {
  }

  @Override
  public DashPodDiscardedViewModel get() {
    return newInstance();
  }

  public static DashPodDiscardedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashPodDiscardedViewModel newInstance() {
    return new DashPodDiscardedViewModel();
  }

  private static final class InstanceHolder {
    private static final DashPodDiscardedViewModel_Factory INSTANCE = new DashPodDiscardedViewModel_Factory();
  }
}
