package info.lorbelio.androidaps.danar.comm;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.inject.Inject;

/**
 * A message of the DanaR pumps' serial protocol. A frame is 7E 7E, the length of command and data,
 * the command (2 bytes), the data, the CRC-16 (CCITT) of command and data, and 2E 2E. Numbers are
 * big-endian; insulin is in hundredths of a unit; a time is year - 2000, month, day, hour, minute,
 * second of the pump's clock. A message is sent with its parameters and reads the pump's answer.
 */
public class MessageBase {
    public static final int START = 0x7E;
    public static final int END = 0x2E;
    /** Bytes of a frame around its command and data: start, length, CRC, end. */
    public static final int OVERHEAD = 7;
    /** The longest command and data of any message (the basal profile's). */
    public static final int MAX_LENGTH = 64;

    @Inject protected AAPSLogger aapsLogger;
    @Inject protected DateUtil dateUtil;
    @Inject protected DanaPump danaPump;
    @Inject protected DanaRPlugin danaRPlugin;
    @Inject protected DanaRKoreanPlugin danaRKoreanPlugin;
    @Inject protected DanaRv2Plugin danaRv2Plugin;
    @Inject protected RxBus rxBus;
    @Inject protected ResourceHelper rh;
    @Inject protected ActivePlugin activePlugin;
    @Inject protected ConfigBuilder configBuilder;
    @Inject protected CommandQueue commandQueue;
    @Inject protected DetailedBolusInfoStorage detailedBolusInfoStorage;
    @Inject protected TemporaryBasalStorage temporaryBasalStorage;
    @Inject protected ConstraintsChecker constraintChecker;
    @Inject protected PumpSync pumpSync;
    @Inject protected DanaHistoryRecordDao danaHistoryRecordDao;
    @Inject protected UiInteraction uiInteraction;

    protected final HasAndroidInjector injector;
    private int command;
    private final ByteArrayOutputStream params = new ByteArrayOutputStream();
    public volatile boolean received = false;
    public volatile boolean failed = false;

    public MessageBase(HasAndroidInjector injector) {
        this.injector = injector;
        injector.androidInjector().inject(this);
    }

    protected void setCommand(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }

    /** The command whose arrival answers this message. */
    public int replyCommand() {
        return command;
    }

    protected void addParamByte(int value) {
        params.write(value & 0xFF);
    }

    protected void addParamInt(int value) {
        params.write((value >> 8) & 0xFF);
        params.write(value & 0xFF);
    }

    protected void addParamAmount(double units) {
        addParamInt((int) Math.round(units * 100));
    }

    protected void addParamDate(long time) {
        LocalDateTime date = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), ZoneId.systemDefault());
        addParamByte(date.getYear() - 2000);
        addParamByte(date.getMonthValue());
        addParamByte(date.getDayOfMonth());
        addParamByte(date.getHour());
        addParamByte(date.getMinute());
        addParamByte(date.getSecond());
    }

    public byte[] getRawMessageBytes() {
        return frame(command, params.toByteArray());
    }

    /** Reads the data of the pump's answer (without command). */
    public void handleMessage(byte[] data) {
    }

    public void handleMessageNotReceived() {
        failed = true;
    }

    public String getMessageName() {
        return getClass().getSimpleName();
    }

    /** A set command's answer: its first byte is 0 when the pump did it. */
    protected void handleResult(byte[] data) {
        failed = data.length < 1 || data[0] != 0;
        if (failed) aapsLogger.error(app.welmevo.core.interfaces.logging.LTag.PUMPCOMM,
                getMessageName() + " refused: " + (data.length < 1 ? -1 : data[0]));
    }

    public static int intFromBuff(byte[] buffer, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) value = (value << 8) | (buffer[offset + i] & 0xFF);
        return value;
    }

    public static double amountFromBuff(byte[] buffer, int offset) {
        return intFromBuff(buffer, offset, 2) / 100.0;
    }

    public static long dateTimeFromBuff(byte[] buffer, int offset) {
        LocalDateTime date = LocalDateTime.of(2000 + intFromBuff(buffer, offset, 1), intFromBuff(buffer, offset + 1, 1),
                intFromBuff(buffer, offset + 2, 1), intFromBuff(buffer, offset + 3, 1),
                intFromBuff(buffer, offset + 4, 1), intFromBuff(buffer, offset + 5, 1));
        return date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static String asciiFromBuff(byte[] buffer, int offset, int length) {
        return new String(buffer, offset, length, java.nio.charset.StandardCharsets.US_ASCII).trim();
    }

    /** CRC-16/CCITT (polynomial 1021, start FFFF) of a part of a buffer. */
    public static int crc(byte[] buffer, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (buffer[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    public static byte[] frame(int command, byte[] data) {
        byte[] frame = new byte[data.length + 2 + OVERHEAD];
        frame[0] = (byte) START;
        frame[1] = (byte) START;
        frame[2] = (byte) (data.length + 2);
        frame[3] = (byte) (command >> 8);
        frame[4] = (byte) command;
        System.arraycopy(data, 0, frame, 5, data.length);
        int crc = crc(frame, 3, data.length + 2);
        frame[frame.length - 4] = (byte) (crc >> 8);
        frame[frame.length - 3] = (byte) crc;
        frame[frame.length - 2] = (byte) END;
        frame[frame.length - 1] = (byte) END;
        return frame;
    }
}
