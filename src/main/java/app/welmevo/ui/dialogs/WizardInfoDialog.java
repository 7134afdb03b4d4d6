/*
 * Shows a saved bolus calculation read-only: each part's value, the insulin it contributed and
 * whether it was used, plus the percentage, total, profile and note. The result is handed over
 * through newInstance in a plain field, not the arguments bundle. When the fragment is rebuilt the
 * field is null and the dialog closes itself.
 */
package app.welmevo.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.DialogWizardinfoBinding;

import dagger.android.support.DaggerDialogFragment;

import java.util.Locale;

import javax.inject.Inject;

/** How the bolus calculator worked a bolus out: each part, whether it was used, and the total. */
public class WizardInfoDialog extends DaggerDialogFragment {
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject DateUtil dateUtil;

    /**
     * Set only by newInstance; lost when the fragment is recreated.
     */
    private BolusCalculatorResult data;

    public static WizardInfoDialog newInstance(BolusCalculatorResult data) {
        WizardInfoDialog dialog = new WizardInfoDialog();
        dialog.data = data;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogWizardinfoBinding binding = DialogWizardinfoBinding.inflate(inflater, container, false);
        // Close is wired before the null check, so it works on both paths.
        binding.close.setOnClickListener(v -> dismiss());
        // the calculation is not kept when the screen is made again
        if (data == null) {
            // Closes at once without a state-loss check and returns the empty layout.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        // Glucose and ISF are held in mg/dL and shown in the user's units.
        binding.bg.setText(rh.gs(R.string.format_bg_isf, profileUtil.fromMgdlToStringInUnits(data.getGlucoseValue()),
                profileUtil.fromMgdlToUnits(data.getIsf())));
        binding.bgInsulin.setText(units(data.getGlucoseInsulin()));
        binding.bgCheckbox.setChecked(data.getWasGlucoseUsed());
        binding.ttCheckbox.setChecked(data.getWasTempTargetUsed());
        // Trend is shown times 3, as in WizardDialog.
        binding.bgTrend.setText(profileUtil.fromMgdlToStringInUnits(data.getGlucoseTrend() * 3));
        binding.bgTrendInsulin.setText(units(data.getTrendInsulin()));
        binding.bgTrendCheckbox.setChecked(data.getWasTrendUsed());
        binding.cob.setText(rh.gs(R.string.format_cob_ic, data.getCob(), data.getIc()));
        binding.cobInsulin.setText(units(data.getCobInsulin()));
        binding.cobCheckbox.setChecked(data.getWasCOBUsed());
        // IOB is shown negated, as insulin taken off the total: a stored 1.5 appears as -1.50.
        binding.bolusIobInsulin.setText(units(-data.getBolusIOB()));
        binding.bolusIobCheckbox.setChecked(data.getWasBolusIOBUsed());
        binding.basalIobInsulin.setText(units(-data.getBasalIOB()));
        binding.basalIobCheckbox.setChecked(data.getWasBasalIOBUsed());
        binding.carbs.setText(rh.gs(R.string.format_carbs_ic, data.getCarbs(), data.getIc()));
        binding.carbsInsulin.setText(units(data.getCarbsInsulin()));
        binding.correctionInsulin.setText(units(data.getOtherCorrection()));
        binding.sbInsulin.setText(units(data.getSuperbolusInsulin()));
        binding.sbCheckbox.setChecked(data.getWasSuperbolusUsed());
        binding.percentUsed.setText(data.getPercentageCorrection() + "%");
        binding.totalInsulin.setText(units(data.getTotalInsulin()));
        binding.profile.setText(data.getProfileName());
        binding.notes.setText(data.getNote());
        return binding.getRoot();
    }

    /**
     * Formats with the default locale, so the decimal separator follows it; 1.5 becomes 1.50
     * followed by the unit short name. WizardDialog formats through DecimalFormatter instead.
     */
    private String units(double insulin) {
        return String.format(Locale.getDefault(), "%.2f %s", insulin,
                rh.gs(app.welmevo.core.ui.R.string.insulin_unit_shortname));
    }
}
