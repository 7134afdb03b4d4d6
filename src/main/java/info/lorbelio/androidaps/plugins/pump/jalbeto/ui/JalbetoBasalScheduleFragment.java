/*
 * Shows the basal schedule step from its layout; binding the shared patch change view model comes
 * from EoBaseFragment.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoBasalScheduleBinding;

public class JalbetoBasalScheduleFragment extends EoBaseFragment<FragmentJalbetoBasalScheduleBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_basal_schedule;
    }
}
