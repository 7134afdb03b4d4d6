/*
 * Supplies only the title of the first activation page. The text and any action come from a
 * subclass that the plugin's factory builds.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

public abstract class StartPodActivationViewModel extends WizardViewModelBase {
    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_activation_wizard_start_pod_activation_title;
    }
}
