/*
 * Sixteen pod commands that history entries are tagged with, each carrying the string resource of
 * its display name. isBolus and isBasal sort entries for the history screen's filter: two commands
 * count as bolus and five as basal. The other nine, the pod lifecycle, status, beep, alert and
 * pulse-log commands, belong to neither group.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.definition;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;

/** The commands that the pods' history records, with their names. */
public enum OmnipodCommandType {
    INITIALIZE_POD(R.string.omnipod_common_cmd_initialize_pod),
    INSERT_CANNULA(R.string.omnipod_common_cmd_insert_cannula),
    DEACTIVATE_POD(R.string.omnipod_common_cmd_deactivate_pod),
    DISCARD_POD(R.string.omnipod_common_cmd_discard_pod),
    GET_POD_STATUS(R.string.omnipod_common_cmd_get_pod_status),
    SET_BOLUS(R.string.omnipod_common_cmd_set_bolus),
    CANCEL_BOLUS(R.string.omnipod_common_cmd_cancel_bolus),
    SET_TEMPORARY_BASAL(R.string.omnipod_common_cmd_set_tbr),
    CANCEL_TEMPORARY_BASAL(R.string.omnipod_common_cmd_cancel_tbr),
    SET_BASAL_PROFILE(R.string.omnipod_common_cmd_set_basal_schedule),
    SUSPEND_DELIVERY(R.string.omnipod_common_cmd_suspend_delivery),
    RESUME_DELIVERY(R.string.omnipod_common_cmd_resume_delivery),
    PLAY_TEST_BEEP(R.string.omnipod_common_cmd_play_test_beep),
    ACKNOWLEDGE_ALERTS(R.string.omnipod_common_cmd_silence_alerts),
    CONFIGURE_ALERTS(R.string.omnipod_common_cmd_configure_alerts),
    READ_PULSE_LOG(R.string.omnipod_common_cmd_read_pulse_log);

    /**
     * String resource ID of the name, resolved with rh.gs when a failure is logged.
     */
    public final int resourceId;

    OmnipodCommandType(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The command's group in the history screen's type filter. */
    public boolean isBolus() {
        // Only SET_BOLUS and CANCEL_BOLUS; a stopped bolus writes one entry of each.
        return this == SET_BOLUS || this == CANCEL_BOLUS;
    }

    public boolean isBasal() {
        // Temp basal set and cancel, the basal program, suspend and resume; the two groups share
        // no command, so a type matches at most one of them.
        return this == SET_TEMPORARY_BASAL || this == CANCEL_TEMPORARY_BASAL || this == SET_BASAL_PROFILE
                || this == SUSPEND_DELIVERY || this == RESUME_DELIVERY;
    }
}
