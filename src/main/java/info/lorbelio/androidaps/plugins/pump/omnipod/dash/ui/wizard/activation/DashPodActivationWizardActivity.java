/*
 * The activation wizard for the Dash pod; it returns true from isActivation.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;

/** The Dash pod's activation wizard. */
public class DashPodActivationWizardActivity extends WizardActivityBase {
    @Override
    protected boolean isActivation() {
        return true;
    }
}
