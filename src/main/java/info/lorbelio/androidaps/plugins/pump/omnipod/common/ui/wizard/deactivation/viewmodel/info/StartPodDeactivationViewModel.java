/*
 * View model for the first deactivation page; it gives the wizard its title and text resources.
 * Dagger builds it through the empty @Inject constructor, and Dash binds
 * DashStartPodDeactivationViewModel under this class as key.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import javax.inject.Inject;

public class StartPodDeactivationViewModel extends WizardViewModelBase {
    @Inject
    public StartPodDeactivationViewModel() {
    }

    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_deactivation_wizard_start_pod_deactivation_title;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_common_pod_deactivation_wizard_start_pod_deactivation_text;
    }
}
