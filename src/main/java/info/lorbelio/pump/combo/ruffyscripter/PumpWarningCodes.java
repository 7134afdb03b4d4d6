/*
 * Plain int constants numbered 1 to 10 in sequence, letting code compare warning codes by name
 * rather than by literal; the class holds no state or methods.
 */
package info.lorbelio.pump.combo.ruffyscripter;

/**
 * Codes for the pump warnings the pump can issue.
 */
public class PumpWarningCodes {
    public final static int CARTRIDGE_LOW = 1;
    public final static int BATTERY_LOW = 2;
    public final static int REVIEW_TIME = 3;
    public final static int CALL_FOR_UPDATE = 4;
    public final static int PUMP_TIMER = 5;
    public final static int TBR_CANCELLED = 6;
    public final static int TBR_OVER = 7;
    public final static int BOLUS_CANCELLED = 8;
    public final static int LOANTIME_WARNING = 9;
    public final static int BLUETOOTH_FAULT = 10;
}
