/*
 * Gives the shared first screen of the activation wizard its Eros text; it runs no pod command and
 * only returns the string id.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.StartPodActivationViewModel;

import javax.inject.Inject;

public class ErosStartPodActivationViewModel extends StartPodActivationViewModel {
    @Inject
    public ErosStartPodActivationViewModel() {
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_eros_pod_activation_wizard_start_pod_activation_text;
    }
}
