/*
 * Builds outgoing Eros radio packets and wraps received bytes; a packet always holds its payload
 * plus six framing bytes, and the CRC covers every byte before it.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.communication;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RLMessage;
import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;

/**
 * A radio packet of an Eros pod: address (4 bytes), type (3 bits) and sequence (5 bits), up to 31
 * bytes of a message, and a CRC-8. The RileyLink codes it as Manchester.
 */
public class OmnipodPacket implements RLMessage {
    public static final int PDM = 5;
    public static final int POD = 7;
    public static final int ACK = 2;
    public static final int CON = 4;
    public static final int MAX_PAYLOAD = 31;

    private final byte[] data;

    public OmnipodPacket(int address, int type, int sequence, byte[] payload) {
        data = new byte[payload.length + 6];
        for (int i = 0; i < 4; i++) data[i] = (byte) (address >> (24 - 8 * i));
        // Type PDM (5) with sequence 3 gives 5 << 5 | 3 = 0xA3; the sequence is masked to five
        // bits but the type is not, so only types up to 7 fit.
        data[4] = (byte) (type << 5 | sequence & 0x1F);
        System.arraycopy(payload, 0, data, 5, payload.length);
        data[data.length - 1] = CRC.crc8(data, data.length - 1);
    }

    public OmnipodPacket(byte[] received) {
        // The received array is kept, not copied; null becomes an empty packet, which isValid
        // rejects.
        data = received == null ? new byte[0] : received;
    }

    @Override
    public byte[] getTxData() {
        return data;
    }

    @Override
    public boolean isValid() {
        return data.length >= 6 && CRC.crc8(data, data.length - 1) == data[data.length - 1];
    }

    /**
     * Reads byte 4, so it throws on packets shorter than five bytes.
     */
    public int getType() {
        return (data[4] & 0xFF) >> 5;
    }

    public byte[] getPayload() {
        byte[] payload = new byte[data.length - 6];
        System.arraycopy(data, 5, payload, 0, payload.length);
        return payload;
    }
}
