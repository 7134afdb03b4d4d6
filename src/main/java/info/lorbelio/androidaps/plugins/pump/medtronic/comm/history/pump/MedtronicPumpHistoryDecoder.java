/*
 * Splits the data of a CRC-checked history page into records and decodes the bolus and temp basal
 * ones into PumpHistoryEntry objects. Record lengths, and so where the next record starts, depend
 * on the pump model stored in MedtronicUtil, which is read once per page. Each record's date is
 * unpacked from five bytes, and a record whose date is not a real time is dropped.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the records of a history page. Zero bytes fill the page's end; a record of an unknown op
 * code ends the reading, as its length is not known.
 */
@Singleton
public class MedtronicPumpHistoryDecoder {
    private final AAPSLogger aapsLogger;
    private final MedtronicUtil medtronicUtil;

    @Inject
    public MedtronicPumpHistoryDecoder(AAPSLogger aapsLogger, MedtronicUtil medtronicUtil) {
        this.aapsLogger = aapsLogger;
        this.medtronicUtil = medtronicUtil;
    }

    /** The page's records, oldest first; null when its CRC does not match. */
    public List<PumpHistoryEntry> processPageAndCreateRecords(RawHistoryPage page) {
        // A page that fails the CRC, or is not 1024 bytes long, gives null, which getPumpHistory
        // treats as a failed read.
        if (!page.isChecksumOK()) {
            aapsLogger.error(LTag.PUMPCOMM, "History page with a wrong CRC");
            return null;
        }
        MedtronicDeviceType model = medtronicUtil.getMedtronicPumpModel();
        byte[] data = page.getOnlyData();
        List<PumpHistoryEntry> entries = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            int opCode = data[i] & 0xFF;
            // Zero padding is skipped one byte at a time.
            if (opCode == 0) {
                i++;
                continue;
            }
            PumpHistoryEntryType type = PumpHistoryEntryType.getByCode(opCode);
            // An unknown op code, or a record running past the end, stops the reading; records
            // found so far are kept.
            if (type == null || i + type.getTotalLength(model) > data.length) {
                aapsLogger.warn(LTag.PUMPCOMM, "History record " + opCode + " at " + i + " not read");
                break;
            }
            // The head includes the op code: a bolus takes 4 + 5 + 0 = 9 bytes before the 523 and
            // 8 + 5 = 13 from it, and a temp basal rate takes 2 + 5 + 1 = 8.
            byte[] head = ByteUtil.substring(data, i, type.getHeadLength(model));
            byte[] date = ByteUtil.substring(data, i + head.length, PumpHistoryEntryType.DATE_LENGTH);
            byte[] body = ByteUtil.substring(data, i + head.length + date.length, type.bodyLength);
            i += type.getTotalLength(model);
            Long dateTime = decodeDateTime(date);
            // The position has already moved past the record, so a bad date drops only that
            // record.
            if (dateTime == null) continue;
            entries.add(decodeRecord(new PumpHistoryEntry(type, dateTime), head, body, model));
        }
        return entries;
    }

    private static PumpHistoryEntry decodeRecord(PumpHistoryEntry entry, byte[] head, byte[] body,
                                                 MedtronicDeviceType model) {
        switch (entry.entryType) {
            case Bolus:
                // From the 523 on, the amount is in 0.025 U in head bytes 3-4 (100 gives 2.5 U)
                // and the duration in half-hours in byte 7; older pumps use 0.1 U in byte 2 and
                // half-hours in byte 3.
                if (model != null && model.isMedtronic_523orHigher()) {
                    entry.amount = ByteUtil.toInt(head[3], head[4]) / 40.0;
                    entry.durationMinutes = (head[7] & 0xFF) * 30;
                } else {
                    entry.amount = (head[2] & 0xFF) / 10.0;
                    entry.durationMinutes = (head[3] & 0xFF) * 30;
                }
                break;
            case TempBasalRate:
                // Bit 3 of the body byte flags a percent rate.
                entry.isPercent = (body[0] >> 3 & 1) == 1;
                // A percent is head byte 1 as it stands; a rate is 11 bits, the low three of the
                // body byte above head byte 1, in 0.025 U/h, so body 0x01 and head 0x2C give 300 /
                // 40 = 7.5 U/h.
                entry.amount = entry.isPercent ? head[1] & 0xFF : ((body[0] & 0x07) << 8 | head[1] & 0xFF) / 40.0;
                break;
            case TempBasalDuration:
                // Counted in half-hours, so 4 gives 120 minutes.
                entry.durationMinutes = (head[1] & 0xFF) * 30;
                break;
        }
        return entry;
    }

    /**
     * The record's date: seconds, minutes, hour, day and year since 2000 in the low bits of the five
     * bytes, the month in the top two bits of the first two.
     */
    public static Long decodeDateTime(byte[] date) {
        int second = date[0] & 0x3F;
        int minute = date[1] & 0x3F;
        int hour = date[2] & 0x1F;
        int day = date[3] & 0x1F;
        // The month's high bits come from the first byte's top two and its low bits from the
        // second's: 0x45 and 0x9E give 0x04 | 0x02 = 6, along with second 5 and minute 30.
        int month = (date[0] >> 4 & 0x0C) | (date[1] >> 6 & 0x03);
        // The year byte's top bit is ignored.
        int year = 2000 + (date[4] & 0x7F);
        try {
            return LocalDateTime.of(year, month, day, hour, minute, second).atZone(ZoneId.systemDefault())
                    .toInstant().toEpochMilli();
        } catch (DateTimeException e) {
            // Fields that form no real time, such as month 0 or a second above 59, give null.
            return null;
        }
    }
}
