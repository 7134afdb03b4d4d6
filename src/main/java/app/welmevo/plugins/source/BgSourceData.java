package app.welmevo.plugins.source;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;

import java.util.Collections;
import java.util.List;

/** What the source workers share: storing what a sender gave, and the answer while their source is not chosen. */
final class BgSourceData {
    private BgSourceData() {
    }

    static Result notEnabled() {
        return Result.success(new Data.Builder().putString("Result", "Plugin not enabled").build());
    }

    static Result store(AppRepository repository, List<GlucoseValue> glucoseValues) {
        return store(repository, glucoseValues, Collections.emptyList(), null);
    }

    /** Stores the new readings, calibrations and sensor change; the result tells how many readings were new. */
    static Result store(AppRepository repository, List<GlucoseValue> glucoseValues, List<TherapyEvent> calibrations,
                        TherapyEvent sensorChange) {
        int inserted = repository.insertCgmSourceData(glucoseValues, calibrations, sensorChange).size();
        return Result.success(new Data.Builder().putInt("inserted", inserted).build());
    }

    /** A finger-stick calibration (mg/dl) that the sender reports. */
    static TherapyEvent calibration(long timestamp, double glucose, String enteredBy) {
        return new TherapyEvent(timestamp, 0, TherapyEvent.Type.FINGER_STICK_BG_VALUE, null, enteredBy, glucose,
                TherapyEvent.MeterType.FINGER, ProfileSwitch.GlucoseUnit.MGDL);
    }

    static TherapyEvent sensorChange(long timestamp, String enteredBy) {
        return new TherapyEvent(timestamp, 0, TherapyEvent.Type.SENSOR_CHANGE, null, enteredBy, null, null,
                ProfileSwitch.GlucoseUnit.MGDL);
    }
}
