// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

/** The patch's commands. A frame starts with its command's code, then the length of what follows. */
public enum PatchCommand {
    GET_SERIAL_NUMBER(0x0101),
    GET_LOT_NUMBER(0x0102),
    GET_FIRMWARE_VERSION(0x0103),
    GET_MODEL_NAME(0x0104),
    GET_GLOBAL_TIME(0x0105),
    SET_GLOBAL_TIME(0x0106),
    GET_PUMP_DURATION(0x0107),
    SELF_TEST(0x0201),
    START_PRIMING(0x0202),
    START_NEEDLE_CHECK(0x0203),
    UPDATE_CONNECTION(0x0204),
    SET_LOW_RESERVOIR(0x0205),
    INFO_REMINDER_SET(0x0206),
    DEACTIVATE(0x0207),
    SET_BASAL_SCHEDULE(0x0301),
    RESUME_NORMAL_BASAL(0x0302),
    PAUSE_BASAL(0x0303),
    STOP_BASAL(0x0304),
    START_TEMP_BASAL(0x0305),
    STOP_TEMP_BASAL(0x0306),
    GET_TEMP_BASAL_FINISH_TIME(0x0307),
    GET_INTERNAL_SUSPENDED_TIME(0x0308),
    GET_BASAL_HISTORY_INDEX(0x0309),
    GET_BASAL_HISTORY_EX(0x030A),
    START_NOW_BOLUS(0x0401),
    START_EXT_BOLUS(0x0402),
    START_COMBO_BOLUS(0x0403),
    STOP_BOLUS(0x0404),
    STOP_COMBO_BOLUS(0x0405),
    GET_BOLUS_FINISH_TIME(0x0406),
    GET_AE_CODES(0x0501),
    STOP_BUZZER(0x0502);

    public final int code;

    PatchCommand(int code) {
        this.code = code;
    }

    /** The command a frame names, or null. */
    public static PatchCommand of(byte[] frame) {
        int code = ByteUtils.toUint16(frame[0], frame[1]);
        for (PatchCommand command : values()) if (command.code == code) return command;
        return null;
    }
}
