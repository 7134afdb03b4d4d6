/*
 * Shows the step for removing the discarded patch from its layout; EoBaseFragment binds the shared
 * view model.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveBinding;

public class JalbetoRemoveFragment extends EoBaseFragment<FragmentJalbetoRemoveBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_remove;
    }
}
