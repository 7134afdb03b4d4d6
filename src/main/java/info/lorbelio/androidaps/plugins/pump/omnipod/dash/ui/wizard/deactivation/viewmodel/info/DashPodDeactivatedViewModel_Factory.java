/*
 * Supplies DashPodDeactivatedViewModel objects for Dagger; the view model takes no dependencies,
 * so create hands out one shared factory while each get() still builds a new view model.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import dagger.internal.Factory;

public final class DashPodDeactivatedViewModel_Factory implements Factory<DashPodDeactivatedViewModel> {
  @Override
  public DashPodDeactivatedViewModel get() {
    return newInstance();
  }

  public static DashPodDeactivatedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashPodDeactivatedViewModel newInstance() {
    return new DashPodDeactivatedViewModel();
  }

  private static final class InstanceHolder {
    private static final DashPodDeactivatedViewModel_Factory INSTANCE = new DashPodDeactivatedViewModel_Factory();
  }
}
