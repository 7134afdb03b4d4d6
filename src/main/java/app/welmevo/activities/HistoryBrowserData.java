package app.welmevo.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The data the history browser shows for the period it browses, kept apart from the overview's.
 * Now the BG readings; the calculated curves come with the history browser's part.
 */
public class HistoryBrowserData {
    private final SP sp;
    private final AppRepository repository;
    private List<GlucoseValue> bgReadings = Collections.emptyList();

    @Inject
    public HistoryBrowserData(HasAndroidInjector injector, AapsSchedulers aapsSchedulers, RxBus rxBus,
            AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp, ActivePlugin activePlugin,
            DefaultValueHelper defaultValueHelper, ProfileFunction profileFunction, AppRepository repository,
            FabricPrivacy fabricPrivacy, CalculationWorkflow calculationWorkflow, DecimalFormatter decimalFormatter) {
        this.sp = sp;
        this.repository = repository;
    }

    /** Loads the BG readings of [from, to]. Runs a query: call it off the main thread. */
    public void load(long from, long to) {
        bgReadings = repository.getBgReadingsDataFromTimeToTime(from, to).blockingGet();
    }

    /** The readings loaded last, oldest first. */
    public List<GlucoseValue> getBgReadings() {
        return bgReadings;
    }

    /** The reading's value in the glucose unit the user chose. */
    public double valueInUnits(GlucoseValue reading) {
        boolean mmol = GlucoseUnit.MMOL.asText.equals(sp.getString(R.string.key_units, GlucoseUnit.MGDL.asText));
        return mmol ? reading.getValue() * GlucoseUnit.MGDL_TO_MMOLL : reading.getValue();
    }
}
