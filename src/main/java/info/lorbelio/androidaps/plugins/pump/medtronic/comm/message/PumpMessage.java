package info.lorbelio.androidaps.plugins.pump.medtronic.comm.message;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RLMessage;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;

/**
 * A pump message: packet type, the pump's id (three bytes), message type and body. A body of one
 * frame starts with the length of its data; of several, with the frame's number (0x80 on the last).
 */
public class PumpMessage implements RLMessage {
    public static final byte PACKET_TYPE_CARELINK = (byte) 0xA7;

    public final byte packetType;
    public final byte[] address;
    public final byte messageType;
    public final byte[] body;

    public PumpMessage(byte[] address, MedtronicCommandType commandType, byte[] body) {
        this.packetType = PACKET_TYPE_CARELINK;
        this.address = address;
        this.messageType = commandType.commandCode;
        this.body = body;
    }

    public PumpMessage(byte[] rxData) {
        boolean complete = rxData != null && rxData.length >= 5;
        packetType = complete ? rxData[0] : 0;
        address = complete ? ByteUtil.substring(rxData, 1, 3) : new byte[0];
        messageType = complete ? rxData[4] : 0;
        body = complete ? ByteUtil.substring(rxData, 5, rxData.length - 5) : new byte[0];
    }

    @Override
    public byte[] getTxData() {
        return ByteUtil.concat(ByteUtil.concat(new byte[]{packetType}, address),
                ByteUtil.concat(new byte[]{messageType}, body));
    }

    @Override
    public boolean isValid() {
        return packetType == PACKET_TYPE_CARELINK && address.length == 3;
    }

    public boolean isType(MedtronicCommandType commandType) {
        return messageType == commandType.commandCode;
    }

    /** The data of a one-frame answer, without its length byte. */
    public byte[] getResponseContent() {
        if (body.length == 0) return body;
        return ByteUtil.substring(body, 1, Math.min(body[0] & 0xFF, body.length - 1));
    }
}
