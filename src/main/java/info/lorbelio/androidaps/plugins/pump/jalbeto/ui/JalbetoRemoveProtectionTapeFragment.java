/*
 * Shows the step for peeling off the protection tape from its layout; EoBaseFragment binds the
 * shared patch change view model.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveProtectionTapeBinding;

public class JalbetoRemoveProtectionTapeFragment extends EoBaseFragment<FragmentJalbetoRemoveProtectionTapeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_remove_protection_tape;
    }
}
