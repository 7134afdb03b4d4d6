package info.lorbelio.pump.medtrum.comm.enums;

/** The operation codes of the messages between the driver and the patch. */
public enum CommandType {
    SYNCHRONIZE(3),
    SUBSCRIBE(4),
    AUTH_REQ(5),
    GET_TIME(11),
    SET_TIME_ZONE(12),
    PRIME(18),
    ACTIVATE(19),
    SET_BOLUS(20),
    CANCEL_BOLUS(21),
    SET_BASAL_PROFILE(22),
    SET_TEMP_BASAL(24),
    CANCEL_TEMP_BASAL(25),
    STOP_PATCH(31),
    SET_PATCH(35),
    GET_RECORD(99),
    CLEAR_ALARM(115),
    NOTIFICATION(255);

    public final byte code;

    CommandType(int code) {
        this.code = (byte) code;
    }
}
