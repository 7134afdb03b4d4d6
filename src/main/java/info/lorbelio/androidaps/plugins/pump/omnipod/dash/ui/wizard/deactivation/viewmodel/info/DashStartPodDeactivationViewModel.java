/*
 * The Dash wizard's first deactivation screen, injectable and with its behaviour kept in the base.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.StartPodDeactivationViewModel;

import javax.inject.Inject;

public class DashStartPodDeactivationViewModel extends StartPodDeactivationViewModel {
    @Inject
    public DashStartPodDeactivationViewModel() {
    }
}
