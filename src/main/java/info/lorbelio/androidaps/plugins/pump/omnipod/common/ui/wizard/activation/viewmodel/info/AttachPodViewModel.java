/*
 * Supplies the attach-pod page's title and text with no action. The base fragment therefore shows
 * it as an info page with Next enabled at once.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import javax.inject.Inject;

public class AttachPodViewModel extends WizardViewModelBase {
    /**
     * This injectable constructor lets the view model factory build the class through Dagger.
     */
    @Inject
    public AttachPodViewModel() {
    }

    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_activation_wizard_attach_pod_title;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_common_pod_activation_wizard_attach_pod_text;
    }
}
