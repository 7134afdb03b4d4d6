package app.welmevo.core.interfaces.nsclient;

import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;

/**
 * Collects records received from Nightscout and stores them in the database in batches; each
 * store method writes what was collected of its kind and clears it.
 */
public interface StoreDataForDb {
    void addToGlucoseValues(GlucoseValue glucoseValue);

    void addToBoluses(Bolus bolus);

    void addToCarbs(Carbs carbs);

    void addToTemporaryTargets(TemporaryTarget temporaryTarget);

    void addToTemporaryBasals(TemporaryBasal temporaryBasal);

    void addToFoods(Food food);

    void addToTherapyEvents(TherapyEvent therapyEvent);

    void storeGlucoseValuesToDb();

    /** Stores the boluses, carbs, temporary targets, temporary basals and therapy events collected. */
    void storeTreatmentsToDb();

    void storeFoodsToDb();

    /** Keeps the id that the server gave a stored record, so that it is not sent again. */
    void updateNsId(DBEntry entry, String nsId);
}
