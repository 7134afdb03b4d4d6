/*
 * Lists three alarm states, REGISTER, FIRED and HANDLE, whose ordinals are 0, 1 and 2.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

public enum AlarmState {
    REGISTER,

    FIRED,

    HANDLE
}
