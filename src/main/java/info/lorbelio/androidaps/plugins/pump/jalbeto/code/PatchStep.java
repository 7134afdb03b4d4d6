package info.lorbelio.androidaps.plugins.pump.jalbeto.code;

/** The screens of a patch change, in the order the activation and the deactivation walk them. */
public enum PatchStep {
    SAFE_DEACTIVATION,
    MANUALLY_TURNING_OFF_ALARM,
    DISCARDED,
    WAKE_UP,
    CONNECT_NEW,
    REMOVE_NEEDLE_CAP,
    REMOVE_PROTECTION_TAPE,
    SAFETY_CHECK,
    ROTATE_KNOB,
    BASAL_SCHEDULE,
    COMPLETE,
    CANCEL
}
