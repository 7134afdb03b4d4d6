/*
 * View model for the page shown after a pod is discarded; it gives the wizard its title and text
 * resources. Dagger builds it through the empty @Inject constructor, and Dash binds
 * DashPodDiscardedViewModel under this class.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import javax.inject.Inject;

public class PodDiscardedViewModel extends WizardViewModelBase {
    @Inject
    public PodDiscardedViewModel() {
    }

    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_deactivation_wizard_pod_discarded_title;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_common_pod_deactivation_wizard_pod_discarded_text;
    }
}
