/*
 * Asks for a glucose value in the user's units. Once the user confirms, it logs the value as a
 * calibration user entry and sends it in mg/dl through the xDrip broadcast. The picker's ranges
 * change with the units. The value is converted to mg/dl only for sending, while the log keeps it
 * as entered.
 */
package app.welmevo.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.ui.R;

import dagger.android.HasAndroidInjector;

import java.text.DecimalFormat;

import javax.inject.Inject;

/** A glucose value measured by the user, sent to the BG source (xDrip+) to calibrate the sensor. */
public class CalibrationDialog extends DialogFragmentWithDate {
    @Inject HasAndroidInjector injector;
    @Inject ResourceHelper rh;
    @Inject ProfileUtil profileUtil;
    @Inject XDripBroadcast xDripBroadcast;
    @Inject UserEntryLogger uel;
    @Inject GlucoseStatusProvider glucoseStatusProvider;

    private NumberPicker bg;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_calibration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bg = view.findViewById(R.id.bg);
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        // The numbers follow the units: mg/dl uses 90, 36 and 500 with whole steps, and mmol/l
        // uses 5.0, 2.0 and 30.0 with steps of 0.1 and one decimal shown. The ok button is passed
        // to the picker as well.
        bg.setParams(mmol ? 5.0 : 90.0, mmol ? 2.0 : 36.0, mmol ? 30.0 : 500.0, mmol ? 0.1 : 1.0,
                new DecimalFormat(mmol ? "0.0" : "0"), false, view.findViewById(app.welmevo.core.ui.R.id.ok), null);
        ((TextView) view.findViewById(R.id.units)).setText(profileUtil.getUnits().asText);
    }

    @Override
    protected boolean submit() {
        double value = bg.getValue();
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        // The confirmation shows the value in the user's units, for example 5.5 followed by the
        // unit text.
        String message = rh.gs(app.welmevo.core.ui.R.string.bg_label) + ": " + value + " "
                + profileUtil.getUnits().asText;
        confirm(requireActivity(), rh.gs(app.welmevo.core.ui.R.string.calibration), message, () -> {
            uel.log(UserEntry.Action.CALIBRATION, "CalibrationDialog", null,
                    new ValueWithUnit(String.valueOf(value), mmol ? ValueWithUnit.Unit.MMOL : ValueWithUnit.Unit.MGDL));
            // The broadcast always gets mg/dl, so an mmol/l entry is converted first.
            xDripBroadcast.sendCalibration(profileUtil.fromUnitsToMgdl(value));
        });
        // Returns true once the confirmation is shown; nothing is logged or sent unless the user
        // confirms it.
        return true;
    }
}
