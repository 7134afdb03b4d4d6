/*
 * The Dash wizard's pod-discarded screen, with its behaviour kept in the base.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.PodDiscardedViewModel;

import javax.inject.Inject;

public class DashPodDiscardedViewModel extends PodDiscardedViewModel {
    @Inject
    public DashPodDiscardedViewModel() {
    }
}
