package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

import info.lorbelio.androidaps.insight.R;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

/**
 * The pump's application commands. A request is the command (2 bytes) and its parameters; the
 * answer is the command, a status (2 bytes, 0 when done, else an error: 1 an unknown command, 2 a
 * parameter out of range, or one of the ERROR_ codes) and its data. A bolus is standard, extended,
 * or both (multiwave, 3). Numbers are unsigned, high byte first; insulin is in hundredths of a unit, durations in
 * minutes, times the pump's own clock (year - 2000, month, day, hour, minute, second).
 */
public final class InsightCommands {
    /** Serial, manufacturing date, system id appendix and the six software versions, as text. */
    public static final int READ_PUMP_INFO = 0x0101;
    public static final int READ_STATUS = 0x0201;
    public static final int READ_ACTIVE_ALERT = 0x0202;
    /** Type, immediate and extended amounts, duration; answers the bolus's id. */
    public static final int DELIVER_BOLUS = 0x0301;
    public static final int CANCEL_BOLUS = 0x0302;
    /** Percent and duration. */
    public static final int SET_TBR = 0x0303;
    public static final int CHANGE_TBR = 0x0304;
    public static final int CANCEL_TBR = 0x0305;
    public static final int SET_OPERATING_MODE = 0x0306;
    public static final int READ_BASAL_PROFILE = 0x0401;
    public static final int WRITE_BASAL_PROFILE = 0x0402;
    /** The events after a number (4 bytes), at most HISTORY_PAGE of them. */
    public static final int READ_HISTORY = 0x0501;
    public static final int CONFIRM_ALERT = 0x0601;
    public static final int SNOOZE_ALERT = 0x0602;
    public static final int SET_DATE_TIME = 0x0701;
    public static final int SET_TBR_OVER_NOTIFICATION = 0x0702;

    public static final int ERROR_RUN_MODE_NOT_ALLOWED = 3;
    public static final int ERROR_NO_ACTIVE_TBR_TO_CANCEL = 4;
    public static final int ERROR_NO_ACTIVE_TBR_TO_CHANGE = 5;
    public static final int ERROR_NO_SUCH_BOLUS_TO_CANCEL = 6;
    public static final int ERROR_MAXIMUM_NUMBER_OF_BOLUS_TYPE_ALREADY_RUNNING = 7;
    public static final int ERROR_PUMP_ALREADY_IN_THAT_STATE = 8;
    /** The pump's refusals on the link, in an ERROR frame. */
    public static final int REFUSED_NOT_IN_PAIRING_MODE = 0x81;
    public static final int REFUSED_PAIRING = 0x82;
    public static final int REFUSED_NOT_PAIRED = 0x83;
    public static final int REFUSED_BAD_MESSAGE = 0x84;

    public static final int MODE_STOPPED = 0;
    public static final int MODE_STARTED = 1;
    public static final int MODE_PAUSED = 2;
    public static final int BOLUS_STANDARD = 1;
    public static final int BOLUS_EXTENDED = 2;
    /** History events: their five numbers are given at each. */
    public static final int EVENT_BOLUS_PROGRAMMED = 1; // id, type, immediate, extended, duration
    public static final int EVENT_BOLUS_DELIVERED = 2; // id, type, immediate, extended, duration given
    public static final int EVENT_TBR_START = 3; // percent, duration
    public static final int EVENT_TBR_END = 4; // percent, duration it ran
    public static final int EVENT_OPERATING_MODE_CHANGED = 5; // old mode, new mode

    private InsightCommands() {
    }

    /** Numbers of two bytes each. */
    public static byte[] words(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2);
        for (int value : values) buffer.putShort((short) value);
        return buffer.array();
    }

    public static int word(ByteBuffer buffer) {
        return buffer.getShort() & 0xFFFF;
    }

    public static int unsignedByte(ByteBuffer buffer) {
        return buffer.get() & 0xFF;
    }

    public static String text(ByteBuffer buffer) {
        byte[] text = new byte[unsignedByte(buffer)];
        buffer.get(text);
        return new String(text, StandardCharsets.US_ASCII);
    }

    public static byte[] time(LocalDateTime time) {
        return new byte[]{(byte) (time.getYear() - 2000), (byte) time.getMonthValue(), (byte) time.getDayOfMonth(),
                (byte) time.getHour(), (byte) time.getMinute(), (byte) time.getSecond()};
    }

    public static LocalDateTime time(ByteBuffer buffer) {
        return LocalDateTime.of(2000 + unsignedByte(buffer), unsignedByte(buffer), unsignedByte(buffer),
                unsignedByte(buffer), unsignedByte(buffer), unsignedByte(buffer));
    }

    /** What the user is told of a pump's error or refusal. */
    public static int errorText(int code) {
        switch (code) {
            case ERROR_RUN_MODE_NOT_ALLOWED:
                return R.string.run_mode_not_allowed;
            case ERROR_NO_ACTIVE_TBR_TO_CANCEL:
                return R.string.no_active_tbr_to_cancel;
            case ERROR_NO_ACTIVE_TBR_TO_CHANGE:
                return R.string.no_active_tbr_to_change;
            case ERROR_NO_SUCH_BOLUS_TO_CANCEL:
                return R.string.no_such_bolus_to_cancel;
            case ERROR_MAXIMUM_NUMBER_OF_BOLUS_TYPE_ALREADY_RUNNING:
                return R.string.maximum_number_of_bolus_type_already_running;
            case ERROR_PUMP_ALREADY_IN_THAT_STATE:
                return R.string.pump_already_in_that_state_exception;
            case REFUSED_NOT_IN_PAIRING_MODE:
            case REFUSED_PAIRING:
                return R.string.pairing_rejected;
            case REFUSED_NOT_PAIRED:
                return R.string.not_paired;
            default:
                return info.lorbelio.pump.dana.R.string.commanderror;
        }
    }
}
