/*
 * Carries the outcome of a BLE operation: resultCode holds one of the RESULT_ constants,
 * defaulting to RESULT_NONE (0) as an unset int, and value holds any returned bytes.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.operations;

public class BLECommOperationResult {
    public static final int RESULT_NONE = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_TIMEOUT = 2;
    public static final int RESULT_BUSY = 3;
    public static final int RESULT_INTERRUPTED = 4;
    public static final int RESULT_NOT_CONFIGURED = 5;

    public int resultCode;
    public byte[] value;
}
