/*
 * Runs the shared wizard base as a deactivation wizard, since isActivation answers false.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;

/** The Eros pod's deactivation wizard. */
public class ErosPodDeactivationWizardActivity extends WizardActivityBase {
    @Override
    protected boolean isActivation() {
        return false;
    }
}
