/*
 * Works out a suggested bolus from carbs, glucose, a manual correction and carb timing, and
 * delivers it after confirmation. onViewCreated sets the input limits, wires each input and
 * checkbox to calculate, disables OK and starts load on the IO scheduler. loaded receives the
 * result on the main thread, fills the profile and glucose, enables OK when a profile exists and
 * runs calculate. calculate feeds the inputs and the loaded Data to one BolusWizard and shows each
 * part it returns. OK recalculates, hands the wizard to confirmAndExecute and closes the dialog.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.wizard.BolusWizard;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.DialogWizardBinding;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The bolus wizard: carbs, glucose and a correction in, the insulin the bolus calculator works out
 * from the profile in effect, the insulin and carbs on board and the temporary target out. OK asks
 * to confirm and gives it.
 */
public class WizardDialog extends DaggerDialogFragment {
    /**
     * Argument key for the initial carbs passed to newInstance.
     */
    static final String CARBS = "carbs";

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ConstraintsChecker constraintChecker;
    @Inject Context ctx;
    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ActivePlugin activePlugin;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject AppRepository repository;
    @Inject DateUtil dateUtil;
    @Inject ProtectionCheck protectionCheck;
    @Inject DecimalFormatter decimalFormatter;

    /**
     * Holds the load subscription; cleared in onDestroyView.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private DialogWizardBinding binding;
    /**
     * Holds the last calculation: calculate writes it, and the total click and OK read it.
     */
    private BolusWizard wizard;
    /** What the calculation reads from the database, loaded when the dialog opens. */
    private Data data;

    /**
     * Snapshot taken by load. bg stays null when no reading came in the last 20 minutes, and IOB
     * and COB stay zero without a profile or autosens data. tempTarget is null when none is
     * running.
     */
    static class Data {
        Profile profile;
        String profileName;
        Double bg;
        double trend;
        double bolusIob;
        double basalIob;
        double cob;
        TemporaryTarget tempTarget;
    }

    /**
     * Carbs go in the arguments bundle, which the framework restores with the fragment.
     */
    public static WizardDialog newInstance(int carbs) {
        WizardDialog dialog = new WizardDialog();
        Bundle args = new Bundle();
        args.putInt(CARBS, carbs);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogWizardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh wizard is made each time the view is built.
        wizard = new BolusWizard(injector);
        boolean mmol = profileUtil.getUnits() == GlucoseUnit.MMOL;
        double maxCarbs = sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxcarbs, 48.0);
        // Any edit in a picker wired with this watcher recalculates.
        TextWatcher recalculate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        // Zero when the dialog was made without arguments or the key is absent.
        int carbs = getArguments() == null ? 0 : getArguments().getInt(CARBS, 0);
        // Glucose runs from 0 to 40 mmol/L in steps of 0.1, or from 0 to 500 mg/dL in steps of 1.
        binding.bgInput.setParams(0.0, 0.0, mmol ? 40.0 : 500.0, mmol ? 0.1 : 1.0, new DecimalFormat(mmol ? "0.0"
                : "0"),
                true, binding.okcancel.ok, recalculate);
        binding.carbsInput.setParams(carbs, 0.0, maxCarbs, 1.0, new DecimalFormat("0"), true, binding.okcancel.ok,
                recalculate);
        // Manual correction runs from -20 to 20 in steps of 0.1. Carb time below runs from -60 to
        // 60 minutes in steps of 5.
        binding.correctionInput.setParams(0.0, -20.0, 20.0, 0.1, new DecimalFormat("0.0"), true, binding.okcancel.ok,
                recalculate);
        binding.carbTimeInput.setParams(0.0, -60.0, 60.0, 5.0, new DecimalFormat("0"), true, binding.okcancel.ok,
                recalculate);
        binding.bgUnits.setText(profileUtil.getUnits().asText);
        binding.alarm.setVisibility(View.GONE);
        // Each of these boxes recalculates when toggled. calculationCheckbox is handled apart and
        // only shows or hides the breakdown.
        CompoundButton[] boxes = {binding.bgCheckbox, binding.ttCheckbox, binding.iobCheckbox, binding.cobCheckbox,
                binding.bgTrendCheckbox, binding.sbCheckbox};
        binding.bgCheckbox.setChecked(true);
        binding.ttCheckbox.setChecked(true);
        binding.iobCheckbox.setChecked(true);
        // COB and trend start unchecked unless preferences say otherwise; glucose, temp target and
        // IOB start checked.
        binding.cobCheckbox.setChecked(sp.getBoolean(app.welmevo.ui.R.string.key_wizard_include_cob, false));
        binding.bgTrendCheckbox.setChecked(sp.getBoolean(app.welmevo.ui.R.string.key_wizard_include_trend_bg, false));
        for (CompoundButton box : boxes) box.setOnCheckedChangeListener((button, checked) -> calculate());
        binding.calculationCheckbox.setOnCheckedChangeListener((button, checked) ->
                binding.result.setVisibility(checked ? View.VISIBLE : View.GONE));
        // Opens the breakdown of the wizard's current result, stamped with the present time.
        binding.total.setOnClickListener(v ->
                WizardInfoDialog.newInstance(wizard.createBolusCalculatorResult(dateUtil.now()))
                .show(getChildFragmentManager(), "WizardInfo"));
        binding.okcancel.ok.setOnClickListener(v -> {
            // Ignored until load has finished with a profile, since calculate does nothing without
            // one.
            if (data == null || data.profile == null) return;
            // Recalculated so the executed bolus matches the inputs on screen at this moment.
            calculate();
            wizard.confirmAndExecute(requireActivity());
            dismiss();
        });
        binding.okcancel.cancel.setOnClickListener(v -> dismiss());
        // Stays off until loaded finds a profile.
        binding.okcancel.ok.setEnabled(false);
        // Database reads run on the IO scheduler and loaded runs on the main one. An error goes to
        // logException and leaves OK disabled.
        disposable.add(Single.fromCallable(this::load)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(this::loaded, fabricPrivacy::logException));
    }

    /** Reads what the calculation needs; off the main thread. */
    Data load() {
        long now = dateUtil.now();
        Data data = new Data();
        data.profile = profileFunction.getProfile();
        data.profileName = profileFunction.getProfileName();
        // The glucose used is the last element of the readings from the past 20 minutes. With
        // none, bg stays null and the input keeps its default.
        List<GlucoseValue> readings = repository.getBgReadingsDataFromTimeToTime(now - 20 * 60_000L, now).blockingGet();
        if (!readings.isEmpty()) data.bg = readings.get(readings.size() - 1).getValue();
        // The trend is computed from the same list, even when it is empty.
        data.trend = BolusWizard.trendOf(readings);
        // IOB needs a profile; without one both values stay zero.
        if (data.profile != null) {
            IobTotal iob = iobCobCalculator.calculateFromTreatmentsAndTemps(now, data.profile);
            data.bolusIob = iob.bolusIob;
            data.basalIob = iob.basalIob;
        }
        AutosensDataObject autosensData = iobCobCalculator.getLastAutosensData("WizardDialog");
        // COB is zero when no autosens data exists yet.
        if (autosensData != null) data.cob = autosensData.cob;
        // A target counts when it started at or before now and ends after now. If several match,
        // the last one in the list is kept.
        for (TemporaryTarget target : repository.getTemporaryTargetsFromTime(now - 24 * 3600_000L).blockingGet())
            if (target.getTimestamp() <= now && target.getTimestamp()
                    + target.getDuration() > now) data.tempTarget = target;
        return data;
    }

    private void loaded(Data data) {
        // Stored even if the view is gone; the view is only touched while binding exists.
        this.data = data;
        if (binding == null) return;
        // The profile list holds just the current profile's name.
        binding.profileList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                Collections.singletonList(data.profileName)));
        binding.profileList.setText(data.profileName, false);
        // The reading is in mg/dL and is converted to the user's units for the picker.
        if (data.bg != null) binding.bgInput.setValue(profileUtil.fromMgdlToUnits(data.bg));
        // Temp target can only be toggled when one is running.
        binding.ttCheckbox.setEnabled(data.tempTarget != null);
        binding.okcancel.ok.setEnabled(data.profile != null);
        // calculate returns early without a profile, so this message stays in the total.
        if (data.profile == null) binding.total.setText(rh.gs(app.welmevo.core.ui.R.string.no_profile_set));
        calculate();
    }

    /** Works the bolus out from the inputs and shows it. */
    void calculate() {
        // Nothing to compute before load finishes, or without a profile.
        if (binding == null || data == null || data.profile == null) return;
        // The input is in the user's units; the wizard takes mg/dL.
        double bgMgdl = profileUtil.fromUnitsToMgdl(binding.bgInput.getValue());
        // The preference holds the scaling percent, default 100, truncated to an int.
        int percentage = (int) sp.getDouble(app.welmevo.core.utils.R.string.key_boluswizard_percentage, 100.0);
        // The IOB box is passed for both the bolus and the basal IOB flags, matching the single
        // IOB row that shows their sum.
        wizard.doCalc(data.profile, data.profileName, data.tempTarget, (int) binding.carbsInput.getValue(), data.cob,
                bgMgdl,
                data.trend, data.bolusIob, data.basalIob, binding.correctionInput.getValue(), percentage,
                binding.bgCheckbox.isChecked(), binding.cobCheckbox.isChecked(), binding.iobCheckbox.isChecked(),
                binding.iobCheckbox.isChecked(), binding.sbCheckbox.isChecked(), binding.ttCheckbox.isChecked(),
                binding.bgTrendCheckbox.isChecked(), String.valueOf(binding.notesLayout.notes.getText()),
                (int) binding.carbTimeInput.getValue());
        binding.bg.setText(rh.gs(R.string.format_bg_isf, profileUtil.fromMgdlToStringInUnits(bgMgdl),
                profileUtil.fromMgdlToUnits(wizard.sens)));
        binding.bgInsulin.setText(units(wizard.insulinFromBG));
        binding.carbs.setText(rh.gs(R.string.format_carbs_ic, (double) wizard.carbs, wizard.ic));
        binding.carbsInsulin.setText(units(wizard.insulinFromCarbs));
        binding.cob.setText(rh.gs(R.string.format_cob_ic, wizard.cob, wizard.ic));
        binding.cobInsulin.setText(units(wizard.insulinFromCOB));
        binding.iobInsulin.setText(units(wizard.insulinFromBolusIOB + wizard.insulinFromBasalIOB));
        // Shown times 3, the same scaling WizardInfoDialog applies.
        binding.bgTrend.setText(profileUtil.fromMgdlToStringInUnits(wizard.trend * 3));
        binding.bgTrendInsulin.setText(units(wizard.insulinFromTrend));
        binding.sbInsulin.setText(units(wizard.insulinFromSuperBolus));
        binding.correctionInsulin.setText(units(wizard.correction));
        binding.percentUsed.setText(wizard.percentageCorrection + "%");
        String total = units(wizard.insulinAfterConstraints);
        // Carbs are appended after the insulin when positive.
        if (wizard.carbs > 0) total += " " + wizard.carbs + " " + rh.gs(app.welmevo.core.ui.R.string.shortgram);
        // When the wizard reports a carbs equivalent, the total is replaced by a missing-carbs
        // message rounded up to whole grams, so 12.2 becomes 13.
        if (wizard.carbsEquivalent > 0)
            total = rh.gs(R.string.missing_carbs, (int) Math.ceil(wizard.carbsEquivalent));
        binding.total.setText(total);
        aapsLogger.debug(LTag.UI, "Wizard total " + total);
    }

    /**
     * Two decimals, then the insulin unit short name.
     */
    private String units(double insulin) {
        return decimalFormatter.to2Decimal(insulin) + " " + rh.gs(app.welmevo.core.ui.R.string.insulin_unit_shortname);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for bolus protection each time the dialog resumes; dismiss is passed for two of the
        // outcomes.
        protectionCheck.queryProtection(requireActivity(), ProtectionCheck.Protection.BOLUS, null, this::dismiss,
                this::dismiss);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending load so loaded is not called after the view is gone.
        disposable.clear();
        binding = null;
    }
}
