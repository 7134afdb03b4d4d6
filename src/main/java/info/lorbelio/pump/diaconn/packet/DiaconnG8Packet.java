package info.lorbelio.pump.diaconn.packet;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * A message of the Diaconn G8 protocol. A frame is START, the message type, a sequence number
 * (which the answer repeats), the data's length, the data, and a CRC-8 of all before it. A
 * response's type is its request's with RESPONSE set; reports come from the pump unasked. A
 * setting is answered with a result and a setting number, and takes effect only when the app
 * confirms that number; a refused one is cancelled. Numbers are little-endian, insulin is in
 * hundredths of a unit, and a time is year - 2000, month, day, hour, minute, second.
 */
public class DiaconnG8Packet {
    public static final int START = 0xDC;
    public static final int RESPONSE = 0x80;

    public static final int PUMP_STATUS_INQUIRE = 0x01;
    public static final int BASAL_LIMIT_INQUIRE = 0x02;
    public static final int TEMP_BASAL_INQUIRE = 0x03;
    public static final int TIME_INQUIRE = 0x04;
    public static final int LOG_INQUIRE = 0x05;
    public static final int TEMP_BASAL_SETTING = 0x11;
    public static final int BASAL_PAUSE_SETTING = 0x12;
    public static final int TIME_SETTING = 0x13;
    public static final int BOLUS_SETTING = 0x14;
    public static final int BASAL_SETTING = 0x15;
    public static final int USER_OPTION_SETTING = 0x16;
    public static final int APP_CONFIRM_SETTING = 0x21;
    public static final int APP_CANCEL_SETTING = 0x22;
    public static final int TEMP_BASAL_REPORT = 0xC1;
    public static final int BASAL_PAUSE_REPORT = 0xC2;
    public static final int TIME_REPORT = 0xC3;
    public static final int BOLUS_REPORT = 0xC4;

    /** A result of the pump: done, or why it refused. */
    public static final int RESULT_OK = 0;
    public static final int RESULT_LIMIT = 1;
    public static final int RESULT_PAUSED = 2;
    public static final int RESULT_BUSY = 3;

    @Inject AAPSLogger aapsLogger;
    @Inject DiaconnG8Pump diaconnG8Pump;

    protected final HasAndroidInjector injector;
    public final int msgType;
    /** The pump's result, -1 until it answered. */
    public int result = -1;
    /** The number the pump gave a setting, which its confirm carries. */
    public int settingNumber = 0;

    public DiaconnG8Packet(HasAndroidInjector injector, int msgType) {
        this.injector = injector;
        this.msgType = msgType;
        injector.androidInjector().inject(this);
    }

    public byte[] getRequestParams() {
        return new byte[0];
    }

    public void handleMessage(byte[] data) {
    }

    /** Whether the pump sent all of its answer; the log comes in several packets. */
    public boolean isComplete() {
        return true;
    }

    public String getFriendlyName() {
        return getClass().getSimpleName();
    }

    /** A setting's answer: the result, and the number to confirm when it is 0. */
    protected void handleSettingResponse(byte[] data) {
        result = data.length < 1 ? -1 : data[0] & 0xFF;
        settingNumber = data.length < 2 ? 0 : data[1] & 0xFF;
    }

    public static byte[] frame(int msgType, int seq, byte[] data) {
        byte[] frame = new byte[data.length + 5];
        frame[0] = (byte) START;
        frame[1] = (byte) msgType;
        frame[2] = (byte) seq;
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        frame[frame.length - 1] = (byte) crc8(frame, frame.length - 1);
        return frame;
    }

    /** CRC-8 (polynomial 0x07) of the first length bytes. */
    public static int crc8(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
        }
        return crc & 0xFF;
    }

    /**
     * The length of the whole frame that the buffer starts with: 0 while it is incomplete, -1 when
     * the buffer starts with no frame (a wrong start byte or CRC), whose first byte is then dropped.
     */
    public static int frameLength(byte[] buffer) {
        if (buffer.length < 1) return 0;
        if ((buffer[0] & 0xFF) != START) return -1;
        if (buffer.length < 4) return 0;
        int length = (buffer[3] & 0xFF) + 5;
        if (buffer.length < length) return 0;
        return crc8(buffer, length - 1) == (buffer[length - 1] & 0xFF) ? length : -1;
    }

    /** The data of a whole frame. */
    public static byte[] data(byte[] frame) {
        return Arrays.copyOfRange(frame, 4, frame.length - 1);
    }

    public static int intFromBuff(byte[] buffer, int offset, int length) {
        int value = 0;
        for (int i = length - 1; i >= 0; i--) value = (value << 8) | (buffer[offset + i] & 0xFF);
        return value;
    }

    public static double amountFromBuff(byte[] buffer, int offset) {
        return intFromBuff(buffer, offset, 2) / 100.0;
    }

    public static long dateTimeFromBuff(byte[] buffer, int offset) {
        return LocalDateTime.of(2000 + (buffer[offset] & 0xFF), buffer[offset + 1], buffer[offset + 2],
                        buffer[offset + 3], buffer[offset + 4], buffer[offset + 5])
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static void putInt(ByteArrayOutputStream out, int value, int length) {
        for (int i = 0; i < length; i++) out.write(value >> (8 * i));
    }

    public static void putAmount(ByteArrayOutputStream out, double units) {
        putInt(out, (int) Math.round(units * 100), 2);
    }

    public static void putDateTime(ByteArrayOutputStream out, long time) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        out.writeBytes(new byte[]{(byte) (date.getYear() - 2000), (byte) date.getMonthValue(),
                (byte) date.getDayOfMonth(), (byte) date.getHour(), (byte) date.getMinute(),
                (byte) date.getSecond()});
    }
}
