/*
 * The deactivation wizard for the Dash pod; it returns false from isActivation.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;

/** The Dash pod's deactivation wizard. */
public class DashPodDeactivationWizardActivity extends WizardActivityBase {
    @Override
    protected boolean isActivation() {
        return false;
    }
}
