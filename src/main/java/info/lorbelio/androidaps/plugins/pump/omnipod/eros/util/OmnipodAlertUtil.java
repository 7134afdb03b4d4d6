/*
 * Reads the Omnipod Eros alert settings from shared preferences and turns each into a usable
 * value, or null when that alert is switched off.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.util;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.definition.OmnipodErosStorageKeys;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Duration;

@Singleton
public class OmnipodAlertUtil  {
    private final SP sp;

    @Inject
    public OmnipodAlertUtil(
            SP sp
    ) {
        this.sp = sp;
    }

    /**
     * The enabled flag defaults to true and the hour count to 9, so with nothing stored this
     * returns a 9-hour Duration; callers must handle null.
     */
    public Duration getExpirationReminderTimeBeforeShutdown() {
        if (sp.getBoolean(OmnipodErosStorageKeys.Preferences.EXPIRATION_REMINDER_ENABLED, true)) {
            return Duration.standardHours(
                sp.getInt(OmnipodErosStorageKeys.Preferences.EXPIRATION_REMINDER_HOURS_BEFORE_SHUTDOWN, 9)
            );
        } else {
            return null;
        }
    }

    /**
     * Same pattern as above: enabled by default, and 20 units when no value is stored.
     */
    public Integer getLowReservoirAlertUnits() {
        if (sp.getBoolean(OmnipodErosStorageKeys.Preferences.LOW_RESERVOIR_ALERT_ENABLED, true)) {
            return sp.getInt(OmnipodErosStorageKeys.Preferences.LOW_RESERVOIR_ALERT_UNITS, 20);
        } else {
            return null;
        }
    }
}
