/*
 * Turns one pod message into a series of radio exchanges and reassembles the pod's answer.
 * exchangeMessage splits the message into 31-byte chunks, and send puts each chunk on the air with
 * the shared sequence number and checks the answer's packet type. A missing answer surfaces as
 * NO_RESPONSE and an unexpected type as INVALID_RESPONSE.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RLMessageType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.communication.OmnipodPacket;
import info.lorbelio.pump.common.defs.PumpDeviceState;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An Eros pod's messages over the RileyLink: a message goes out in packets (PDM, then CON, each
 * acknowledged), and its answer comes in a POD packet and, when longer, in CON packets asked for
 * with ACKs. The pod needs no wake-up or tuning.
 */
@Singleton
public class OmnipodRileyLinkCommunicationManager extends RileyLinkCommunicationManager<OmnipodPacket> {
    private static final int TIMEOUT_MS = 2000;
    /**
     * A five-bit sequence shared by all packets this singleton sends.
     */
    private int packetSequence;

    @Inject
    public OmnipodRileyLinkCommunicationManager() {
    }

    @Override
    public OmnipodPacket createResponseMessage(byte[] payload) {
        return new OmnipodPacket(payload);
    }

    @Override
    public byte[] createPumpMessageContent(RLMessageType type) {
        return new byte[0];
    }

    @Override
    public void setPumpDeviceState(PumpDeviceState pumpDeviceState) {
    }

    @Override
    public boolean tryToConnectToDevice() {
        return true;
    }

    private OmnipodPacket send(int address, int type, byte[] payload, int expectedType) throws PodException {
        try {
            OmnipodPacket answer = sendAndListen(new OmnipodPacket(address, type, packetSequence, payload),
                    TIMEOUT_MS);
            // Advances even when the answer's type is wrong, but not when no answer came; from 30
            // it wraps to (30 + 2) & 0x1F = 0.
            packetSequence = (packetSequence + 2) & 0x1F;
            if (answer.getType() != expectedType)
                throw new PodException(PodException.Kind.INVALID_RESPONSE, "packet type " + answer.getType());
            return answer;
        } catch (RileyLinkCommunicationException e) {
            throw new PodException(PodException.Kind.NO_RESPONSE, e.getMessage());
        }
    }

    /** Sends the message to the pod at this address and returns the pod's answer. */
    public synchronized byte[] exchangeMessage(int address, byte[] message) throws PodException {
        // Ceiling division: a 40-byte message gives (40 + 30) / 31 = 2 chunks, with bytes 0–30
        // sent as PDM expecting ACK and bytes 31–39 sent as CON expecting POD. An empty message
        // gives no chunks, which leaves answer null, so getPayload throws.
        int chunks = (message.length + OmnipodPacket.MAX_PAYLOAD - 1) / OmnipodPacket.MAX_PAYLOAD;
        OmnipodPacket answer = null;
        for (int i = 0; i < chunks; i++) {
            byte[] chunk = Arrays.copyOfRange(message, i * OmnipodPacket.MAX_PAYLOAD,
                    Math.min(message.length, (i + 1) * OmnipodPacket.MAX_PAYLOAD));
            answer = send(address, i == 0 ? OmnipodPacket.PDM : OmnipodPacket.CON, chunk,
                    i == chunks - 1 ? OmnipodPacket.POD : OmnipodPacket.ACK);
        }
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        byte[] payload = answer.getPayload();
        received.write(payload, 0, payload.length);
        // Each ACK asking for more carries the message's first four bytes; copyOfRange pads
        // shorter messages with zeros.
        byte[] ack = Arrays.copyOfRange(message, 0, 4);
        // Byte 5 of the answer holds a length, and the answer is complete at that length plus 8:
        // with byte 5 = 20, the loop asks for CON packets until at least 28 bytes have arrived.
        // Byte 5 is only read once 8 bytes are present.
        while (received.size() < 8 || received.size() < (received.toByteArray()[5] & 0xFF) + 8) {
            payload = send(address, OmnipodPacket.ACK, ack, OmnipodPacket.CON).getPayload();
            // An empty CON packet would never grow the buffer, so it ends the loop with
            // INVALID_RESPONSE.
            if (payload.length == 0) throw new PodException(PodException.Kind.INVALID_RESPONSE, "empty packet");
            received.write(payload, 0, payload.length);
        }
        return received.toByteArray();
    }
}
