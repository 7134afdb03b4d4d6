package app.welmevo.workflow.iob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.utils.R;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import java.util.List;

/**
 * The autosens data as oref1 finds it: carbs absorb at least at oref1's minimal carb impact, end at
 * the absorption cutoff, and each step has the slopes of its deviation from the highest and lowest
 * deviation of the 45 minutes before it.
 */
public class IobCobOref1Worker extends IobCobOrefWorker {
    private static final int SLOPE_STEPS = 9;

    public IobCobOref1Worker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected double minCarbImpact() {
        return sp.getDouble(R.string.key_openapsama_min_5m_carbimpact, 8.0);
    }

    @Override
    protected double maxAbsorptionHours() {
        return sp.getDouble(R.string.key_absorption_cutoff, 6.0);
    }

    /** Slopes in mg/dl per 5 minutes, 0 where the step itself is the highest or lowest. */
    @Override
    protected void addSlopes(List<AutosensDataObject> steps, AutosensDataObject step) {
        AutosensDataObject max = step;
        AutosensDataObject min = step;
        for (int i = Math.max(0, steps.size() - SLOPE_STEPS + 1); i < steps.size(); i++) {
            AutosensDataObject previous = steps.get(i);
            if (previous.deviation > max.deviation) max = previous;
            if (previous.deviation < min.deviation) min = previous;
        }
        if (max != step)
            step.slopeFromMaxDeviation = (step.deviation - max.deviation) / ((step.time - max.time) / 300_000.0);
        if (min != step)
            step.slopeFromMinDeviation = (step.deviation - min.deviation) / ((step.time - min.time) / 300_000.0);
    }
}
