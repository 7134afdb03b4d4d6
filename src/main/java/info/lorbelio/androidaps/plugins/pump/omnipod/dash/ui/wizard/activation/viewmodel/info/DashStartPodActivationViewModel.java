/*
 * The first screen of the Dash activation wizard; it differs from its base only in the text
 * resource it shows.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.info;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.StartPodActivationViewModel;

import javax.inject.Inject;

public class DashStartPodActivationViewModel extends StartPodActivationViewModel {
    @Inject
    public DashStartPodActivationViewModel() {
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_dash_pod_activation_wizard_start_pod_activation_text;
    }
}
