/*
 * Drives the RileyLink's radio firmware through RileyLinkBLE. Every command goes through
 * writeToData, which writes it, waits on a semaphore that onInit ties to the response-count
 * notification, and then reads the answer. initializeRileyLink fills the version data in
 * RileyLinkServiceData, and both setRileyLinkEncoding and resetRileyLinkConfiguration branch on
 * that firmware version. The frequency is written as three register updates and remembered for
 * later resets. The chosen coding is stored in RileyLinkUtil and given to each response.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.GetVersion;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.RileyLinkCommand;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.SendAndListen;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.SetHardwareEncoding;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.SetPreamble;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.UpdateRegister;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.GattAttributes;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RFSpyResponse;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RadioPacket;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkFirmwareVersion;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.operations.BLECommOperationResult;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;

import dagger.android.HasAndroidInjector;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The RileyLink's radio firmware: a command, prefixed with its length, is written to the data
 * characteristic; the RileyLink notifies a new response count when the answer is ready, which is
 * then read from the same characteristic.
 */
@Singleton
public class RFSpy {
    /** The radio chip's frequency registers, which take frequency * 2^16 / 24 MHz. */
    private static final int REG_FREQ2 = 0x09;
    private static final int REG_FREQ1 = 0x0A;
    private static final int REG_FREQ0 = 0x0B;
    private static final double CRYSTAL_MHZ = 24.0;
    /**
     * Added to each command's own timeout to cover the BLE round trip before the notification
     * arrives.
     */
    private static final int EXTRA_RESPONSE_TIME_MS = 2000;

    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject RileyLinkUtil rileyLinkUtil;
    @Inject RxBus rxBus;

    private final HasAndroidInjector injector;
    private final RileyLinkBLE rileyLinkBle;
    /**
     * Starts with no permits. Each response-count notification releases one, so writeToData can
     * wait for the next answer.
     */
    private final Semaphore responseAvailable = new Semaphore(0);
    /**
     * Stays null until a setBaseFrequency fully succeeds; while it is null,
     * resetRileyLinkConfiguration skips the frequency.
     */
    private volatile Double currentFrequencyMHz;

    @Inject
    public RFSpy(HasAndroidInjector injector, RileyLinkBLE rileyLinkBle) {
        this.injector = injector;
        this.rileyLinkBle = rileyLinkBle;
    }

    @Inject
    public void onInit() {
        // Runs after injection. From this point on, every response-count notification from the
        // RileyLink releases one permit.
        rileyLinkBle.setRadioResponseCountNotified(responseAvailable::release);
    }

    /** Reads the firmware versions and the battery level of a RileyLink just connected; false if it didn't answer. */
    public boolean initializeRileyLink() {
        BLECommOperationResult bleVersion = rileyLinkBle.readCharacteristicBlocking(GattAttributes.SERVICE_RADIO,
                GattAttributes.CHARA_RADIO_VERSION);
        if (bleVersion.resultCode == BLECommOperationResult.RESULT_SUCCESS)
            rileyLinkServiceData.versionBLE113 = new String(bleVersion.value, StandardCharsets.UTF_8);
        String version = null;
        // Makes up to three attempts, each a GetVersion with a 1 s timeout plus the extra 2 s, and
        // stops at the first answer containing rfspy.
        for (int i = 0; i < 3 && version == null; i++) {
            String answer = new String(writeToData(new GetVersion(), 1000).getData(), StandardCharsets.UTF_8);
            if (answer.contains("rfspy")) version = answer.trim();
        }
        if (version == null) return false;
        rileyLinkServiceData.versionCC110 = version;
        // The firmware version set here is what the later coding and preamble choices check.
        rileyLinkServiceData.firmwareVersion = RileyLinkFirmwareVersion.getByVersionString(version);
        retrieveBatteryLevel();
        return true;
    }

    public Integer retrieveBatteryLevel() {
        BLECommOperationResult result = rileyLinkBle.readCharacteristicBlocking(GattAttributes.SERVICE_BATTERY,
                GattAttributes.CHARA_BATTERY_LEVEL);
        if (result.resultCode == BLECommOperationResult.RESULT_SUCCESS && result.value != null
                && result.value.length > 0)
            rileyLinkServiceData.batteryLevel = result.value[0] & 0xFF;
        // Returns the stored level, so a failed read gives the last known value.
        return rileyLinkServiceData.batteryLevel;
    }

    /** Writes the command and waits for the RileyLink's answer, which is empty when none came. */
    private synchronized RFSpyResponse writeToData(RileyLinkCommand command, int responseTimeoutMs) {
        byte[] raw = command.getRaw();
        // Drops permits left by earlier notifications, so the wait below ends only on one released
        // after this call.
        responseAvailable.drainPermits();
        BLECommOperationResult write = rileyLinkBle.writeCharacteristicBlocking(GattAttributes.SERVICE_RADIO,
                GattAttributes.CHARA_RADIO_DATA, ByteUtil.concat(new byte[]{(byte) raw.length}, raw));
        byte[] answer = null;
        try {
            // No wait happens if the write failed; otherwise it waits up to the command's timeout
            // plus 2000 ms for a notification.
            if (write.resultCode == BLECommOperationResult.RESULT_SUCCESS
                    && responseAvailable.tryAcquire(responseTimeoutMs + EXTRA_RESPONSE_TIME_MS,
                    TimeUnit.MILLISECONDS)) {
                BLECommOperationResult read = rileyLinkBle.readCharacteristicBlocking(GattAttributes.SERVICE_RADIO,
                        GattAttributes.CHARA_RADIO_DATA);
                if (read.resultCode == BLECommOperationResult.RESULT_SUCCESS) answer = read.value;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can see it; the answer stays null.
            Thread.currentThread().interrupt();
        }
        if (answer == null)
            aapsLogger.warn(LTag.PUMPCOMM, "No answer from the RileyLink to " + command.getCommandType());
        // The answer is decoded with the coding in force at this moment.
        return new RFSpyResponse(answer, rileyLinkUtil.getEncoding());
    }

    /** Sends the packet, repeated as asked, and returns what the device answered within the timeout. */
    public RFSpyResponse transmitThenReceive(byte[] pkt, byte sendChannel, byte repeatCount, int delayBetweenPacketsMs,
                                             byte listenChannel, int timeoutMs, byte retryCount) {
        SendAndListen command = new SendAndListen(injector, sendChannel, repeatCount, delayBetweenPacketsMs,
                listenChannel, timeoutMs, retryCount, 0, new RadioPacket(rileyLinkUtil, pkt));
        // This is the time for the first send plus each repeat; for example, repeatCount 2 with a
        // 100 ms delay gives 3 × 100 = 300 ms.
        int sendTime = ((repeatCount & 0xFF) + 1) * delayBetweenPacketsMs;
        // Each listen try may use the whole timeout. With timeoutMs 200 and retryCount 1 this
        // gives 300 + 400 = 700 ms, and writeToData waits up to 2700 ms. The & 0xFF reads a byte
        // count of 0xFF as 255, not -1.
        return writeToData(command, sendTime + timeoutMs * ((retryCount & 0xFF) + 1));
    }

    public RFSpyResponse setBaseFrequency(double frequencyMHz) {
        // For example, 916.5 MHz gives 916.5 × 65536 / 24 = 2502656 = 0x263000, so FREQ2 gets
        // 0x26, FREQ1 gets 0x30 and FREQ0 gets 0x00.
        long value = Math.round(frequencyMHz * 65536 / CRYSTAL_MHZ);
        RFSpyResponse response = updateRegister(REG_FREQ2, (byte) (value >> 16));
        // Each register is written only if the previous one succeeded. On a failure, that response
        // is returned and the remembered frequency stays as it was.
        if (response.isOK()) response = updateRegister(REG_FREQ1, (byte) (value >> 8));
        if (response.isOK()) response = updateRegister(REG_FREQ0, (byte) value);
        if (response.isOK()) currentFrequencyMHz = frequencyMHz;
        aapsLogger.debug(LTag.PUMPCOMM, "RileyLink frequency " + frequencyMHz + " MHz: " + response.isOK());
        return response;
    }

    private RFSpyResponse updateRegister(int register, byte value) {
        // Register writes use a fixed 1 s firmware timeout.
        return writeToData(new UpdateRegister(register, value), 1000);
    }

    public RFSpyResponse setPreamble(int preamble) {
        return writeToData(new SetPreamble(injector, preamble), 1000);
    }

    /**
     * Sets the coding: 4b6b by the RileyLink where its firmware has it, else by the app. The coding
     * the app then uses is kept in RileyLinkUtil.
     */
    public void setRileyLinkEncoding(RileyLinkEncodingType encoding) {
        // Before firmware version 2 nothing is sent: hardware 4b6b becomes local 4b6b done in the
        // app, and any other coding is stored as given.
        if (!rileyLinkServiceData.firmwareVersion.isVersion2orHigher()) {
            rileyLinkUtil.setEncoding(encoding == RileyLinkEncodingType.FourByteSixByteRileyLink
                    ? RileyLinkEncodingType.FourByteSixByteLocal : encoding);
            return;
        }
        // The coding is stored only when the RileyLink answers OK; otherwise RileyLinkUtil keeps
        // its previous coding.
        if (writeToData(new SetHardwareEncoding(encoding), 1000).isOK()) rileyLinkUtil.setEncoding(encoding);
        else aapsLogger.error(LTag.PUMPCOMM, "The RileyLink did not take the coding " + encoding);
    }

    /** Sets the radio again as the driver had it: frequency, coding, preamble. */
    public void resetRileyLinkConfiguration(RileyLinkEncodingType encoding) {
        Double frequency = currentFrequencyMHz;
        // Reapplies the last frequency that was fully written, if there is one.
        if (frequency != null) setBaseFrequency(frequency);
        setRileyLinkEncoding(encoding);
        // The preamble is reset to 0 only on firmware version 2 or higher.
        if (rileyLinkServiceData.firmwareVersion.isVersion2orHigher()) setPreamble(0);
    }
}
