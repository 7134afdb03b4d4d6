/*
 * Shows the step for connecting a new patch from its layout; the shared view model is bound by
 * EoBaseFragment.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoConnectNewBinding;

public class JalbetoConnectNewFragment extends EoBaseFragment<FragmentJalbetoConnectNewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_connect_new;
    }
}
