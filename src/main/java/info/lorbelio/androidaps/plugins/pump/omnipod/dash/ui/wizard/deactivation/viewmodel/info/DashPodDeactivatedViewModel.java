/*
 * The Dash wizard's pod-deactivated screen; it is only an injectable form of the base.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.PodDeactivatedViewModel;

import javax.inject.Inject;

public class DashPodDeactivatedViewModel extends PodDeactivatedViewModel {
    @Inject
    public DashPodDeactivatedViewModel() {
    }
}
