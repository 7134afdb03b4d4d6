/*
 * Runs the shared wizard base as an activation wizard, since isActivation answers true.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;

/** The Eros pod's activation wizard. */
public class ErosPodActivationWizardActivity extends WizardActivityBase {
    @Override
    protected boolean isActivation() {
        return true;
    }
}
