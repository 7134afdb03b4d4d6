/*
 * Builds the bytes of the RileyLink's SendAndListen command. Each getRaw call reads the firmware
 * version from the injected service data at that moment and writes the fields in a fixed order.
 * For firmware 2 and later it widens the delay to two bytes and adds a two-byte preamble
 * extension. The radio packet, as RadioPacket encodes it, goes last. The constructor only stores
 * the values; injection runs first so getRaw can read the firmware version.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RadioPacket;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Sends a packet (repeated, with a delay between the repeats) and listens for the answer until the
 * timeout, retrying as asked. Firmware 2 and later take the delay in two bytes and a preamble
 * extension after the retry count.
 */
public class SendAndListen extends RileyLinkCommand {
    @Inject RileyLinkServiceData rileyLinkServiceData;

    private final byte sendChannel;
    private final byte repeatCount;
    private final int delayBetweenPacketsMs;
    private final byte listenChannel;
    private final int timeoutMs;
    private final byte retryCount;
    private final int preambleExtensionMs;
    private final RadioPacket packetToSend;

    public SendAndListen(HasAndroidInjector injector, byte sendChannel, byte repeatCount, int delayBetweenPacketsMs,
                         byte listenChannel, int timeoutMs, byte retryCount, int preambleExtensionMs,
                         RadioPacket packetToSend) {
        // Fills rileyLinkServiceData, which getRaw needs; without this getRaw throws a
        // NullPointerException.
        injector.androidInjector().inject(this);
        this.sendChannel = sendChannel;
        this.repeatCount = repeatCount;
        this.delayBetweenPacketsMs = delayBetweenPacketsMs;
        this.listenChannel = listenChannel;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.preambleExtensionMs = preambleExtensionMs;
        this.packetToSend = packetToSend;
    }

    @Override
    public RileyLinkCommandType getCommandType() {
        return RileyLinkCommandType.SendAndListen;
    }

    @Override
    public byte[] getRaw() {
        // The version is read on every call, not at construction, so the layout follows the
        // firmware known when the bytes are built.
        boolean version2 = rileyLinkServiceData.firmwareVersion.isVersion2orHigher();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(getCommandType().code);
        out.write(sendChannel);
        out.write(repeatCount);
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so this writes the high byte
        // and the next line the low one. For example 300 ms (0x012C) gives 01 2C, while firmware 1
        // gets only 2C.
        if (version2) out.write(delayBetweenPacketsMs >> 8);
        out.write(delayBetweenPacketsMs);
        out.write(listenChannel);
        // The timeout goes out as four bytes, most significant first, with shifts 24, 16, 8 and 0;
        // for example 1000 ms gives 00 00 03 E8.
        for (int shift = 24; shift >= 0; shift -= 8) out.write(timeoutMs >> shift);
        out.write(retryCount);
        if (version2) {
            // Big-endian like the delay, and written only for firmware 2 and later.
            out.write(preambleExtensionMs >> 8);
            out.write(preambleExtensionMs);
        }
        // Whether the packet is 4b6b-coded and carries a CRC-8 is decided by
        // RadioPacket.getEncoded, not here.
        byte[] packet = packetToSend.getEncoded();
        out.write(packet, 0, packet.length);
        return out.toByteArray();
    }
}
