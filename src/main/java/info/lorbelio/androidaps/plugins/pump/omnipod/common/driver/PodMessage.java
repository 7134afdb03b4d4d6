/*
 * Builds and parses the byte frames that `PodCommunication.send` exchanges with the pod. A frame
 * is encoded from blocks made by `block`, and an answer is checked for length and CRC before it is
 * split into blocks. Callers then pick blocks by type with `data`. The static helpers read and
 * write big-endian integers for the payloads.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.driver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A message to or from a pod: its address (4 bytes), sequence number, length of the blocks, the
 * blocks (type, length, data) and a CRC-16 over all before it. Both pod generations use it; an
 * Eros pod gets it over the radio in packets, a Dash pod over Bluetooth.
 */
public final class PodMessage {
    /**
     * Command block types.
     */
    public static final int ASSIGN_ADDRESS = 0x07;
    public static final int SETUP_POD = 0x03;
    public static final int CONFIGURE_ALERTS = 0x19;
    public static final int SET_INSULIN_SCHEDULE = 0x1A;
    public static final int CANCEL_DELIVERY = 0x1F;
    public static final int GET_STATUS = 0x0E;
    public static final int BEEP = 0x1E;
    public static final int ACKNOWLEDGE_ALERTS = 0x11;
    public static final int DEACTIVATE = 0x1C;

    /**
     * Answer block types that `data` looks for.
     */
    public static final int VERSION_RESPONSE = 0x01;
    public static final int POD_INFO_RESPONSE = 0x02;
    public static final int ERROR_RESPONSE = 0x06;
    public static final int STATUS_RESPONSE = 0x1D;

    /** Schedules of SET_INSULIN_SCHEDULE. */
    public static final int SCHEDULE_BASAL = 0;
    /**
     * The schedule byte is the first payload byte after the nonce.
     */
    public static final int SCHEDULE_TEMP_BASAL = 1;
    public static final int SCHEDULE_BOLUS = 2;
    public static final int SCHEDULE_PRIME = 3;
    public static final int SCHEDULE_CANNULA = 4;

    /** What CANCEL_DELIVERY stops. */
    public static final int CANCEL_BASAL = 1;
    /**
     * Bits that are ORed together in one `CANCEL_DELIVERY` command.
     */
    public static final int CANCEL_TEMP_BASAL = 2;
    public static final int CANCEL_BOLUS = 4;

    /** GET_STATUS: the status, or the pulse log. */
    public static final int STATUS_TYPE_PULSE_LOG = 0x50;

    /** ERROR_RESPONSE's code for a nonce the pod did not expect; a 2-byte word to resync follows. */
    public static final int ERROR_BAD_NONCE = 0x14;

    /**
     * The address as decoded from the answer; `send` does not check it.
     */
    public final int address;
    /**
     * Only the low 4 bits, from 0 to 15.
     */
    public final int sequence;
    /**
     * Each entry keeps its type and length bytes; `data` strips them.
     */
    public final List<byte[]> blocks;

    private PodMessage(int address, int sequence, List<byte[]> blocks) {
        this.address = address;
        this.sequence = sequence;
        this.blocks = blocks;
    }

    /**
     * The length is stored in one byte, the same one that `decode` reads back as the block length.
     */
    public static byte[] block(int type, byte[] data) {
        byte[] block = new byte[data.length + 2];
        block[0] = (byte) type;
        block[1] = (byte) data.length;
        System.arraycopy(data, 0, block, 2, data.length);
        return block;
    }

    /**
     * The blocks are concatenated into the body, and the CRC covers address, sequence, length and
     * body, then follows big-endian. The frame is the body plus 8 bytes.
     */
    public static byte[] encode(int address, int sequence, byte[]... blocks) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] block : blocks) body.write(block, 0, block.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, address);
        out.write(sequence & 0x0F);
        out.write(body.size());
        out.write(body.toByteArray(), 0, body.size());
        int crc = crc16(out.toByteArray(), out.size());
        out.write(crc >> 8);
        out.write(crc);
        return out.toByteArray();
    }

    /**
     * Only `length + 8` bytes are used, and anything after them is ignored. The CRC is checked
     * before any block is parsed, so a corrupt frame throws `CRC_MISMATCH` rather than a parse
     * error.
     */
    public static PodMessage decode(byte[] data) throws PodException {
        if (data == null || data.length < 8) throw new PodException(PodException.Kind.INVALID_RESPONSE, "too short");
        int length = data[5] & 0xFF;
        if (data.length < length + 8) throw new PodException(PodException.Kind.INVALID_RESPONSE, "not enough data");
        int crc = (data[length + 6] & 0xFF) << 8 | data[length + 7] & 0xFF;
        if (crc != crc16(data, length + 6)) throw new PodException(PodException.Kind.CRC_MISMATCH, null);
        List<byte[]> blocks = new ArrayList<>();
        for (int i = 6; i < length + 6; ) {
            int size = (data[i + 1] & 0xFF) + 2;
            // Rejects a block whose length byte would run past the body and into the CRC.
            if (i + size > length + 6) throw new PodException(PodException.Kind.INVALID_RESPONSE, "block length");
            byte[] block = new byte[size];
            System.arraycopy(data, i, block, 0, size);
            blocks.add(block);
            i += size;
        }
        return new PodMessage(readInt(data, 0), data[4] & 0x0F, blocks);
    }

    /** The data of the first block of this type, or null. */
    public byte[] data(int type) {
        for (byte[] block : blocks) {
            if ((block[0] & 0xFF) != type) continue;
            // Returns a copy of the data, so the caller can keep it without changing the message.
            byte[] data = new byte[block.length - 2];
            System.arraycopy(block, 2, data, 0, data.length);
            return data;
        }
        return null;
    }

    /** CRC-16 with the polynomial 0x8005, starting at 0xFFFF. */
    public static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x8005 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }

    /**
     * `ByteArrayOutputStream.write` keeps only the low 8 bits, so each shift writes one byte, most
     * significant first.
     */
    public static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >> 24);
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
                | data[offset + 3] & 0xFF;
    }

    /**
     * Unsigned, from 0 to 65535.
     */
    public static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 8 | data[offset + 1] & 0xFF;
    }
}
