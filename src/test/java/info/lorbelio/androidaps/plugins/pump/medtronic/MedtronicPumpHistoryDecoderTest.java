/*
 * Builds Medtronic history pages byte by byte, signs them with a CRC and checks what the history
 * decoder makes of them. Each record is head bytes, the shared five-byte date and body bytes,
 * packed from the page start with zeros after them. Each decode sets the pump model first, since
 * the same bolus layout is read differently by model.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;

import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntry;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntryType;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.RawHistoryPage;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/** History pages as the pump sends them: records by model, their dates, the page's end and its CRC. */
@RunWith(RobolectricTestRunner.class)
public class MedtronicPumpHistoryDecoderTest {
    /** 2024-03-17 14:05:09: the month's high bits over the seconds, its low bits over the minutes. */
    private static final int[] DATE = {0x09, 0xC5, 14, 17, 24};
    /**
     * Built in the system zone, so the expected epoch matches the decoded date wherever the test
     * runs.
     */
    private static final long TIME = LocalDateTime.of(2024, 3, 17, 14, 5, 9).atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli();

    private final MedtronicFragment graph = new MedtronicFragment();

    private static RawHistoryPage page(int[]... records) {
        return new RawHistoryPage(pageBytes(records));
    }

    private static byte[] pageBytes(int[]... records) {
        // Records must fit in SIZE - 2 bytes; past them the page stays zero.
        byte[] page = new byte[RawHistoryPage.SIZE];
        int at = 0;
        for (int[] record : records) for (int b : record) page[at++] = (byte) b;
        // Covers all but the last two bytes and is stored high byte first, so changing any earlier
        // byte fails the check.
        int crc = CRC.crc16(page, page.length - 2);
        page[page.length - 2] = (byte) (crc >> 8);
        page[page.length - 1] = (byte) crc;
        return page;
    }

    private static int[] record(int[] head, int... body) {
        int[] record = new int[head.length + DATE.length + body.length];
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(DATE, 0, record, head.length, DATE.length);
        System.arraycopy(body, 0, record, head.length + DATE.length, body.length);
        return record;
    }

    private List<PumpHistoryEntry> decode(MedtronicDeviceType model, RawHistoryPage page) {
        // Injection fills the fragment's medtronicUtil, the only part used here, before the model
        // is set on it.
        AppGraph.app().androidInjector().inject(graph);
        graph.medtronicUtil.setMedtronicPumpModel(model);
        return new MedtronicPumpHistoryDecoder(AppGraph.logger(), graph.medtronicUtil)
                .processPageAndCreateRecords(page);
    }

    @Test
    public void aBolusIsReadInTheUnitsOfItsModelAndATempBasalFromItsRateAndDuration() {
        List<PumpHistoryEntry> old = decode(MedtronicDeviceType.Medtronic_522, page(record(new int[]{0x01, 12, 11, 0}),
                record(new int[]{0x33, 0x2C}, 0x01), record(new int[]{0x16, 2})));
        assertEquals(3, old.size());
        assertEquals(PumpHistoryEntryType.Bolus, old.get(0).entryType);
        assertEquals(1.1, old.get(0).amount, 1e-9);
        assertEquals(TIME, old.get(0).dateTime);
        assertEquals(7.5, old.get(1).amount, 1e-9);
        // The duration record's single byte 2 comes out as 60 minutes.
        assertEquals(60, old.get(2).durationMinutes);

        // The Revel bolus has an eight-byte head and reads as 2.25 U.
        List<PumpHistoryEntry> revel = decode(MedtronicDeviceType.Medtronic_723_Revel,
                page(record(new int[]{0x01, 0, 100, 0, 90, 0, 0, 0})));
        assertEquals(2.25, revel.get(0).amount, 1e-9);
    }

    @Test
    public void anUnknownRecordEndsThePageAndAWrongCrcRefusesIt() {
        List<PumpHistoryEntry> read = decode(MedtronicDeviceType.Medtronic_522,
                page(record(new int[]{0x01, 5, 5, 0}), new int[]{0x7E, 1, 2}, record(new int[]{0x01, 6, 6, 0})));
        assertEquals(1, read.size());
        assertEquals(0.5, read.get(0).amount, 1e-9);

        byte[] corrupted = pageBytes(record(new int[]{0x01, 5, 5, 0}));
        // One bit is flipped after the CRC was written; the decoder then returns null, not an
        // empty list.
        corrupted[2] ^= 0x01;
        assertNull(decode(MedtronicDeviceType.Medtronic_522, new RawHistoryPage(corrupted)));
    }
}
