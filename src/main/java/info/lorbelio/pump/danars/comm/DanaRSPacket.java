/*
 * Base of the DanaRS packets. A subclass sets its opcode and may override the request parameters,
 * the response handler and isComplete. This class holds the received, failed and error state and
 * the injected logger and helpers. getCommand joins type and opcode into the key that the
 * notification table looks packets up by. The static helpers read and write the protocol's
 * little-endian numbers, hundredths of a unit and six-byte times, in both directions.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.inject.Inject;

/**
 * A command of the DanaRS / Dana-i protocol: a request of its opcode with its parameters, and the
 * pump's response of the same opcode. Numbers are little-endian; insulin is in hundredths of a unit;
 * a time is year - 2000, month, day, hour, minute, second. Notifications come unasked.
 */
public class DanaRSPacket {
    public static final int TYPE_REQUEST = 0xA1;
    public static final int TYPE_RESPONSE = 0xB2;
    public static final int TYPE_NOTIFY = 0xC3;

    public static final int GENERAL_INITIAL_SCREEN_INFORMATION = 0x01;
    public static final int GENERAL_GET_PUMP_CHECK = 0x02;
    public static final int GENERAL_GET_SHIPPING_INFORMATION = 0x03;
    public static final int GENERAL_GET_SHIPPING_VERSION = 0x04;
    public static final int BASAL_GET_PROFILE_NUMBER = 0x10;
    public static final int BASAL_GET_BASAL_RATE = 0x11;
    public static final int BASAL_SET_PROFILE_BASAL_RATE = 0x12;
    public static final int BASAL_SET_TEMPORARY_BASAL = 0x13;
    public static final int BASAL_SET_CANCEL_TEMPORARY_BASAL = 0x14;
    public static final int BOLUS_GET_BOLUS_OPTION = 0x20;
    public static final int BOLUS_GET_STEP_BOLUS_INFORMATION = 0x21;
    public static final int BOLUS_GET_CALCULATION_INFORMATION = 0x22;
    public static final int BOLUS_GET_CIR_CF_ARRAY = 0x23;
    public static final int BOLUS_GET_24_CIR_CF_ARRAY = 0x24;
    public static final int BOLUS_SET_24_CIR_CF_ARRAY = 0x25;
    public static final int BOLUS_SET_STEP_BOLUS_START = 0x26;
    public static final int BOLUS_SET_STEP_BOLUS_STOP = 0x27;
    public static final int BOLUS_SET_EXTENDED_BOLUS = 0x28;
    public static final int BOLUS_SET_EXTENDED_BOLUS_CANCEL = 0x29;
    public static final int OPTION_GET_PUMP_TIME = 0x30;
    public static final int OPTION_GET_PUMP_UTC_AND_TIME_ZONE = 0x31;
    public static final int OPTION_GET_USER_OPTION = 0x32;
    public static final int OPTION_SET_USER_OPTION = 0x33;
    public static final int REVIEW_GET_PUMP_DEC_RATIO = 0x40;
    public static final int HISTORY = 0x50;
    public static final int APS_HISTORY_EVENTS = 0x60;
    public static final int APS_SET_EVENT_HISTORY = 0x61;
    public static final int NOTIFY_DELIVERY_COMPLETE = 0x70;
    public static final int NOTIFY_DELIVERY_RATE_DISPLAY = 0x71;
    public static final int NOTIFY_ALARM = 0x72;

    @Inject AAPSLogger aapsLogger;
    @Inject DateUtil dateUtil;
    @Inject UiInteraction uiInteraction;

    protected final HasAndroidInjector injector;
    /**
     * Packets are responses unless a subclass sets another type. The type is the high byte of
     * getCommand, so two packets with one opcode but different types get different keys.
     */
    protected int type = TYPE_RESPONSE;
    protected int opCode;
    /**
     * Volatile, so a change made on one thread is seen by reads on any other.
     */
    public volatile boolean received = false;
    public volatile boolean failed = false;
    /** A response's error code, 0 when the pump did it. */
    public int error = 0;

    public DanaRSPacket(HasAndroidInjector injector) {
        this.injector = injector;
        // Fills the @Inject fields before a subclass constructor's own body runs, so those fields
        // can be used there.
        injector.androidInjector().inject(this);
    }

    public int getOpCode() {
        return opCode;
    }

    /** The packet's type and opcode, as the pump's answer carries them. */
    public int getCommand() {
        // Type in the high byte, opcode in the low: a response to opcode 0x70 gives 0xB270.
        return (type << 8) | opCode;
    }

    public byte[] getRequestParams() {
        // No parameters by default; each call returns a new empty array.
        return new byte[0];
    }

    public void handleMessage(byte[] data) {
    }

    /** Whether the pump sent all of its answer; a history answers with several packets. */
    public boolean isComplete() {
        return true;
    }

    public void handleMessageNotReceived() {
        // Marks a packet the pump didn't answer as failed; error keeps its value.
        failed = true;
    }

    public String getFriendlyName() {
        // The class name without its prefix, for logs: DanaRSPacketAPSHistoryEvents gives
        // APSHistoryEvents.
        return getClass().getSimpleName().replace("DanaRSPacket", "");
    }

    /** A set command's answer: its first byte is the error code. */
    protected void handleError(byte[] data) {
        // An empty answer counts as error -1. Otherwise the first byte is read unsigned, from 0 to
        // 255.
        error = data.length < 1 ? -1 : data[0] & 0xFF;
        failed = error != 0;
        if (failed) aapsLogger.error(LTag.PUMPCOMM, getFriendlyName() + " refused: " + error);
    }

    public static int intFromBuff(byte[] buffer, int offset, int length) {
        int value = 0;
        // Little-endian: walks from the last byte to the first, shifting each new byte in below
        // the others, so 0x34 0x12 gives 0x1234 (4660). With four bytes and the top bit set the
        // result is negative; with more than four, the highest bytes are lost.
        for (int i = length - 1; i >= 0; i--) value = (value << 8) | (buffer[offset + i] & 0xFF);
        return value;
    }

    public static double amountFromBuff(byte[] buffer, int offset) {
        // Two bytes of hundredths: 0xF4 0x01 is 500, which is 5.00 U.
        return intFromBuff(buffer, offset, 2) / 100.0;
    }

    public static long dateTimeFromBuff(byte[] buffer, int offset, ZoneId zone) {
        // The year byte is read unsigned and added to 2000; the other five are used as signed
        // bytes. LocalDateTime.of throws a DateTimeException when a field is out of range, such as
        // month 0.
        return LocalDateTime.of(2000 + (buffer[offset] & 0xFF), buffer[offset + 1], buffer[offset + 2],
                buffer[offset + 3], buffer[offset + 4], buffer[offset + 5]).atZone(zone).toInstant().toEpochMilli();
    }

    public static long dateTimeFromBuff(byte[] buffer, int offset) {
        // Pump times are taken as in the phone's current zone.
        return dateTimeFromBuff(buffer, offset, ZoneId.systemDefault());
    }

    public static String asciiFromBuff(byte[] buffer, int offset, int length) {
        // trim drops spaces and control characters, NUL padding included, from both ends.
        return new String(buffer, offset, length, StandardCharsets.US_ASCII).trim();
    }

    public static void putInt(ByteArrayOutputStream out, int value, int length) {
        // Low byte first, and ByteArrayOutputStream.write keeps only the low 8 bits of each shift:
        // 500 with length 2 gives 0xF4, 0x01.
        for (int i = 0; i < length; i++) out.write(value >> (8 * i));
    }

    public static void putAmount(ByteArrayOutputStream out, double units) {
        // 1.25 U becomes 125. Amounts above 655.35 U don't fit in two bytes, and only the low 16
        // bits are written.
        putInt(out, (int) Math.round(units * 100), 2);
    }

    public static void putDateTime(ByteArrayOutputStream out, long time) {
        // Local time in the phone's current zone, matching the default of dateTimeFromBuff. Each
        // field is one byte, so the year is written as its offset from 2000.
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        out.write(date.getYear() - 2000);
        out.write(date.getMonthValue());
        out.write(date.getDayOfMonth());
        out.write(date.getHour());
        out.write(date.getMinute());
        out.write(date.getSecond());
    }
}
