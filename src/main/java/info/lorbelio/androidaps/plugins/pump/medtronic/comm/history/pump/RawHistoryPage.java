package info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump;

import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;

/** A page of the pump's history: 1022 bytes of records, oldest first, then their CRC-16 (high byte first). */
public class RawHistoryPage {
    public static final int SIZE = 1024;

    private final byte[] data;

    public RawHistoryPage(byte[] data) {
        this.data = data;
    }

    public boolean isChecksumOK() {
        return data.length == SIZE && CRC.crc16(data, SIZE - 2) == ByteUtil.toInt(data[SIZE - 2], data[SIZE - 1]);
    }

    public byte[] getOnlyData() {
        return ByteUtil.substring(data, 0, Math.min(data.length, SIZE - 2));
    }
}
