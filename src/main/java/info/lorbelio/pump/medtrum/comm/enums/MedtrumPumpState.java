package info.lorbelio.pump.medtrum.comm.enums;

/** The patch's state as it reports it: set up, active, suspended, in a fault, or stopped. */
public enum MedtrumPumpState {
    NONE(0),
    IDLE(1),
    FILLED(2),
    PRIMING(3),
    PRIMED(4),
    ACTIVE(32),
    LOWBG_SUSPENDED(64),
    LOWBG_SUSPENDED2(65),
    AUTO_SUSPENDED(66),
    HOURLY_MAX_SUSPENDED(67),
    DAILY_MAX_SUSPENDED(68),
    SUSPENDED(69),
    PAUSED(70),
    OCCLUSION(96),
    EXPIRED(97),
    RESERVOIR_EMPTY(98),
    PATCH_FAULT(99),
    PATCH_FAULT2(100),
    BASE_FAULT(101),
    BATTERY_OUT(102),
    NO_CALIBRATION(103),
    STOPPED(128);

    public final int state;

    MedtrumPumpState(int state) {
        this.state = state;
    }

    public static MedtrumPumpState fromByte(byte state) {
        for (MedtrumPumpState value : values()) if (value.state == (state & 0xFF)) return value;
        return NONE;
    }

    /** Delivering or able to deliver after a suspension that can be cleared. */
    public boolean isActive() {
        return state >= ACTIVE.state && state < OCCLUSION.state;
    }

    /** A fault that ends the patch: it can only be deactivated. */
    public boolean isFault() {
        return state >= OCCLUSION.state && state < STOPPED.state;
    }
}
