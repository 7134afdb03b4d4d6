/*
 * A step screen of the patch change flow whose only code names the layout
 * fragment_jalbeto_turning_off_alarm for its base class and binding type.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoTurningOffAlarmBinding;

public class JalbetoTurningOffAlarmFragment extends EoBaseFragment<FragmentJalbetoTurningOffAlarmBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_turning_off_alarm;
    }
}
