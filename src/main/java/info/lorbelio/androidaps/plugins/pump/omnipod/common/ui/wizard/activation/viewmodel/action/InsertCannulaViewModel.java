/*
 * Gives the insert-cannula page its title and text. It is abstract and does not override
 * executeAction, so the page becomes an action page only if a subclass returns an action.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

public abstract class InsertCannulaViewModel extends WizardViewModelBase {
    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_activation_wizard_insert_cannula_title;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_common_pod_activation_wizard_insert_cannula_text;
    }
}
