/*
 * Holds resource ids of the preference key strings, not the keys themselves, so each must be
 * resolved through the resources before use; all of them come from the common Omnipod module's
 * strings.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.definition;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

/** The Eros driver's settings. */
public final class OmnipodErosStorageKeys {
    /**
     * Private constructors here and in Preferences keep these holders of constants from being
     * instantiated.
     */
    private OmnipodErosStorageKeys() {
    }

    public static final class Preferences {
        public static final int EXPIRATION_REMINDER_ENABLED = R.string.key_omnipod_common_expiration_reminder_enabled;
        public static final int EXPIRATION_REMINDER_HOURS_BEFORE_SHUTDOWN =
                R.string.key_omnipod_common_expiration_reminder_hours_before_expiry;
        public static final int LOW_RESERVOIR_ALERT_ENABLED = R.string.key_omnipod_common_low_reservoir_alert_enabled;
        public static final int LOW_RESERVOIR_ALERT_UNITS = R.string.key_omnipod_common_low_reservoir_alert_units;

        private Preferences() {
        }
    }
}
