package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;

/**
 * A packet as the RileyLink gets it to send. With 4b6b the packet takes its CRC-8, and is coded
 * here unless the RileyLink codes it; other devices' packets carry their own check.
 */
public class RadioPacket {
    private final RileyLinkUtil rileyLinkUtil;
    private final byte[] pkt;

    public RadioPacket(RileyLinkUtil rileyLinkUtil, byte[] pkt) {
        this.rileyLinkUtil = rileyLinkUtil;
        this.pkt = pkt;
    }

    public byte[] getEncoded() {
        switch (rileyLinkUtil.getEncoding()) {
            case FourByteSixByteLocal:
                return Encoding4b6b.encode(ByteUtil.concat(pkt, CRC.crc8(pkt, pkt.length)));
            case FourByteSixByteRileyLink:
                return ByteUtil.concat(pkt, CRC.crc8(pkt, pkt.length));
            default:
                return pkt;
        }
    }
}
