package app.welmevo.core.main.workflow;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.main.graph.OverviewData;

/**
 * Runs the calculations behind the main screen as a chain of workers.
 * Each job runs at most once at a time: a new run replaces the one in progress.
 */
public interface CalculationWorkflow {
    String MAIN_CALCULATION = "calculation";
    /** The history browser's calculation, of the period it shows. */
    String HISTORY_CALCULATION = "history_calculation";
    /** Input data key of the workers: the job they belong to. */
    String JOB = "job";

    /**
     * Calculates the data up to end (ms) for the screen of overviewData; bgDataReload reloads the
     * glucose readings first. reason and cause go to the log.
     */
    void runCalculation(String job, IobCobCalculator iobCobCalculator, OverviewData overviewData, String reason,
                        long end, boolean bgDataReload, Event cause);
}
