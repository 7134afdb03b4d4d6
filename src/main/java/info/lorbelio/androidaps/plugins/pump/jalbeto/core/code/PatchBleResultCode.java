package info.lorbelio.androidaps.plugins.pump.jalbeto.core.code;

/** What the patch answered to a request. */
public enum PatchBleResultCode {
    SUCCESS,
    UNKNOWN_ERROR,
    BOLUS_OTHER_RUNNING,
    BOLUS_UNKNOWN_ID,
    BASAL_SCHEDULE_OVER_DOSE
}
