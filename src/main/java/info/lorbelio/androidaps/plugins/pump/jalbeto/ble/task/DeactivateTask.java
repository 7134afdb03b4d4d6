/*
 * Ends a patch. run first records the basal history as daily totals, tolerating failure. It then
 * sends the deactivation command, and on success or a forced failure it forgets the patch's
 * alarms, config and temp basal and disconnects. recordBasalHistory groups the patch's delivered
 * basal into local days counted from the activation time, adds each day's boluses for the same
 * patch serial, and reports one total daily dose per day through PumpSync.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.PumpType;

import protocol.PatchLink;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.DeActivation;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

import io.reactivex.rxjava3.core.Single;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Deactivates the patch and forgets it. Its basal history is recorded first, as the daily totals
 * of its days, as it is whenever the driver loads the daily totals.
 */
@Singleton
public class DeactivateTask extends TaskBase {
    /**
     * Spacing between consecutive history values in ms; value i lies (startIndex + i) steps after
     * activation.
     */
    private static final long HISTORY_STEP = 5 * 60_000L;

    @Inject SyncBasalHistoryTask syncBasalHistoryTask;
    @Inject IAlarmRegistry alarmRegistry;
    @Inject PumpSync pumpSync;
    @Inject PersistenceLayer persistenceLayer;

    private final DeActivation DEACTIVATION = new DeActivation();

    @Inject
    public DeactivateTask() {
        super(TaskFunc.DEACTIVATE);
    }

    /**
     * Deactivates the patch. A forced deactivation forgets the patch even when it cannot be
     * reached; the result says whether the patch itself was deactivated.
     */
    public Single<Boolean> run(boolean forced) {
        // A failed history recording becomes false and does not stop deactivation. When forced,
        // any later error yields false. When not forced, the error propagates and forget is
        // skipped, so the patch stays known.
        return recordBasalHistory().map(days -> true).onErrorReturnItem(false)
                .flatMap(recorded -> isReady()
                        .concatMapSingle(func -> DEACTIVATION.start())
                        .doOnNext(this::checkResponse)
                        .firstOrError()
                        .map(response -> true))
                .onErrorResumeNext(e -> forced ? Single.just(false) : Single.error(e))
                .doOnSuccess(deactivated -> forget());
    }

    /**
     * Removes every alarm code, so no alarm of this patch outlives it.
     */
    private void forget() {
        for (AlarmCode code : AlarmCode.values()) alarmRegistry.remove(code);
        pm.getPatchConfig().forget();
        pm.flushPatchConfig();
        pm.getTempBasalManager().clear();
        pm.flushTempBasalManager();
        PatchLink.get().disconnect();
    }

    /** Records the patch's basal history with its boluses as daily totals; returns how many days. */
    public Single<Integer> recordBasalHistory() {
        // Serial and activation time are read when the method is called, not when the Single is
        // subscribed, so they describe the patch configured at that moment.
        PatchConfig config = pm.getPatchConfig();
        String serial = config.getPatchSerialNumber();
        long activated = config.getActivatedTimestamp();
        return syncBasalHistoryTask.sync().map(history -> {
            Map<Long, Double> basal = new TreeMap<>();
            float[] values = history.getInjectedDoseValues();
            for (int i = 0; i < values.length; i++)
                basal.merge(beginOfDay(activated + (history.getStartIndex() + i) * HISTORY_STEP), (double) values[i],
                        Double::sum);
            for (Map.Entry<Long, Double> day : basal.entrySet()) {
                double bolus = bolusesOf(day.getKey(), serial);
                // The total passed is bolus plus basal; for example, 3.5 U of boluses and 10.2 U
                // of basal give 13.7.
                pumpSync.addTotalDailyDose(day.getKey(), bolus, day.getValue(), bolus + day.getValue(), day.getKey(),
                        PumpType.JALBETO, serial);
            }
            // With no history values there are no days, and the result is 0.
            return basal.size();
        });
    }

    private double bolusesOf(long day, String serial) {
        double total = 0.0;
        // Blocks the calling thread until the database returns boluses from the day's start. Only
        // those before the following 24 hours that carry interface ids of this pump type and
        // serial are counted.
        for (Bolus bolus : persistenceLayer.getBolusesFromTime(day, true).blockingGet()) {
            InterfaceIDs ids = bolus.getInterfaceIDs_backing();
            if (bolus.getTimestamp() < day + 24 * 3600_000L && ids != null && ids.getPumpType() == PumpType.JALBETO
                    && serial.equals(ids.getPumpSerial())) total += bolus.getAmount();
        }
        return total;
    }

    private static long beginOfDay(long time) {
        // Computes local midnight in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
