/*
 * Splits the data of a RileyLink answer into signal strength, packet number and the received
 * packet. With local 4b6b the packet is decoded here. For both 4b6b kinds its last byte must match
 * the CRC-8 of the rest and is then removed. Other encodings keep the bytes as received.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;

/**
 * A packet the RileyLink received: its signal strength (dBm), its number and the packet, decoded
 * and, for 4b6b, checked against its CRC-8, which is taken off.
 */
public class RadioResponse {
    public final int rssi;
    public final int packetNumber;
    private final byte[] payload;

    public RadioResponse(RileyLinkEncodingType encoding, byte[] rxData) throws RileyLinkCommunicationException {
        // Three bytes is the minimum: signal strength, packet number and at least one packet byte.
        if (rxData == null || rxData.length < 3)
            throw new RileyLinkCommunicationException(RileyLinkBLEError.TooShortOrNullResponse, null);
        // Kept as a signed byte, so 0xC4 reads as -60 dBm.
        rssi = rxData[0];
        // Masked to 0..255, so 0xFF stays 255 rather than -1.
        packetNumber = rxData[1] & 0xFF;
        // Takes everything from index 2 on, a length of rxData.length - 2.
        byte[] received = ByteUtil.substring(rxData, 2, rxData.length - 2);
        // Decoding can throw CodingErrors when a 6-bit group is not a valid symbol.
        if (encoding == RileyLinkEncodingType.FourByteSixByteLocal) received = Encoding4b6b.decode(received);
        if (encoding != RileyLinkEncodingType.FourByteSixByteLocal
                && encoding != RileyLinkEncodingType.FourByteSixByteRileyLink) {
            payload = received;
            return;
        }
        // The CRC covers all bytes but the last. For example, three bytes pass only if crc8 of the
        // first two equals the third. At least two bytes are needed so some data remains.
        if (received.length < 2 || CRC.crc8(received, received.length - 1) != received[received.length - 1])
            throw new RileyLinkCommunicationException(RileyLinkBLEError.CrcMismatch, ByteUtil.shortHexString(received));
        payload = ByteUtil.substring(received, 0, received.length - 1);
    }

    public byte[] getPayload() {
        return payload;
    }
}
