/*
 * A step screen of the patch change flow whose only code names the layout
 * fragment_jalbeto_safety_check for its base class and binding type.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoSafetyCheckBinding;

public class JalbetoSafetyCheckFragment extends EoBaseFragment<FragmentJalbetoSafetyCheckBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_safety_check;
    }
}
