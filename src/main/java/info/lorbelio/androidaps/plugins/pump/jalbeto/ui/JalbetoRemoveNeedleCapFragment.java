/*
 * Shows the step for taking off the needle cap from its layout; EoBaseFragment binds the shared
 * patch change view model.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveNeedleCapBinding;

public class JalbetoRemoveNeedleCapFragment extends EoBaseFragment<FragmentJalbetoRemoveNeedleCapBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_remove_needle_cap;
    }
}
