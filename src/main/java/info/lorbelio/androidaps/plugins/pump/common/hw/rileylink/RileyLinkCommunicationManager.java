/*
 * Base for a device's message exchange over the RileyLink radio: subclasses build the device's
 * packets and parse its replies, while this class sends, receives and counts timeouts.
 * sendAndListen turns each failed exchange into a RileyLinkCommunicationException of its kind.
 * After ALLOWED_TIMEOUTS timeouts in a row it queues a wake-and-tune task when the target device
 * allows tune-up. wakeUp sends a repeated power-on and remembers until when the device stays
 * awake. tuneForDevice tries each scan frequency and keeps the one whose answers had the best mean
 * signal. The timeout count and the wake-up deadline are shared by all calls on one instance.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RFSpyResponse;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RLMessage;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RadioResponse;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RLMessageType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.WakeAndTuneTask;
import info.lorbelio.pump.common.defs.PumpDeviceState;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Exchanges a device's messages through the RileyLink: wakes the device, tunes to its frequency,
 * and after repeated timeouts has it tuned again.
 */
public abstract class RileyLinkCommunicationManager<T extends RLMessage> {
    /** Timeouts in a row after which the device is woken and tuned to again. */
    private static final int ALLOWED_TIMEOUTS = 6;
    /**
     * Passed as the repeat count, so the power-on packet is sent this many extra times.
     */
    private static final int WAKE_UP_REPEATS = 200;
    /**
     * Reads sent at each frequency; a frequency qualifies only when all of them answer.
     */
    private static final int SCAN_TRIES = 3;
    private static final int SCAN_TIMEOUT_MS = 500;

    @Inject protected AAPSLogger aapsLogger;
    @Inject protected SP sp;
    @Inject protected RileyLinkServiceData rileyLinkServiceData;
    @Inject protected ServiceTaskExecutor serviceTaskExecutor;
    @Inject protected RFSpy rfspy;
    @Inject protected HasAndroidInjector injector;
    @Inject protected ActivePlugin activePlugin;

    /** How long the device stays awake after a wake-up. */
    protected int receiverDeviceAwakeForMinutes = 1;
    /**
     * Time in ms before which wakeUp without force skips the radio. It is volatile, so a deadline
     * set on one thread is seen on others.
     */
    private volatile long nextWakeUpRequired = 0L;
    /**
     * Timeouts since the last valid reply; reset by a valid reply or when a tune task is queued.
     */
    private int timeoutCount = 0;

    /**
     * Sends the message once, with no extra repeats, and returns the device's valid reply or
     * throws.
     */
    public T sendAndListen(T msg, int timeoutMs) throws RileyLinkCommunicationException {
        return sendAndListen(msg, timeoutMs, 0);
    }

    protected T sendAndListen(T msg, int timeoutMs, int repeatCount) throws RileyLinkCommunicationException {
        // The repeat count is cut to its low byte, so counts above 255 do not pass through whole.
        RFSpyResponse rfSpyResponse = rfspy.transmitThenReceive(msg.getTxData(), (byte) 0, (byte) repeatCount, 0,
                (byte) 0, timeoutMs, (byte) 0);
        // Checked in order: no answer from the RileyLink, a timeout, then an interruption. Only a
        // reply past all three is parsed.
        if (rfSpyResponse.isNoResponse())
            throw new RileyLinkCommunicationException(RileyLinkBLEError.RileyLinkUnreachable, null);
        if (rfSpyResponse.isTimeout()) {
            // Every timeout counts. At the sixth in a row with tune-up enabled, the count restarts
            // at 0 and a WakeAndTuneTask is queued, yet this call still throws Timeout. For
            // example, five timeouts and then a valid reply leave the count at 0.
            if (++timeoutCount >= ALLOWED_TIMEOUTS && rileyLinkServiceData.targetDevice.tuneUpEnabled) {
                aapsLogger.warn(LTag.PUMPCOMM, timeoutCount + " timeouts in a row: tuning again");
                timeoutCount = 0;
                serviceTaskExecutor.startTask(new WakeAndTuneTask(injector));
            }
            throw new RileyLinkCommunicationException(RileyLinkBLEError.Timeout, null);
        }
        if (rfSpyResponse.isInterrupted())
            throw new RileyLinkCommunicationException(RileyLinkBLEError.Interrupted, null);
        RadioResponse radioResponse = rfSpyResponse.getRadioResponse();
        // The signal strength of every received reply is kept in the shared service data.
        rileyLinkServiceData.lastRssi = radioResponse.rssi;
        T response = createResponseMessage(radioResponse.getPayload());
        // An invalid message throws without changing the timeout count.
        if (!response.isValid()) throw new RileyLinkCommunicationException(RileyLinkBLEError.NoResponse, "invalid");
        timeoutCount = 0;
        RileyLinkPumpDevice pumpDevice = getPumpDevice();
        // Only a valid reply marks the active pump, when it is a RileyLink pump, as heard from
        // now.
        if (pumpDevice != null) pumpDevice.setLastCommunicationToNow();
        return response;
    }

    /** Wakes the device unless it is awake still; true when it answered. */
    public boolean wakeUp(boolean force) {
        // Skips the radio while the deadline is still ahead; force ignores the deadline.
        if (!force && System.currentTimeMillis() < nextWakeUpRequired) return true;
        setPumpDeviceState(PumpDeviceState.WakingUp);
        try {
            // The power-on packet is wrapped as a message only so sendAndListen can send it, with
            // a 2000 ms wait and WAKE_UP_REPEATS repeats.
            sendAndListen(createResponseMessage(createPumpMessageContent(RLMessageType.PowerOn)), 2000,
                    WAKE_UP_REPEATS);
            // The deadline is the awake time less 10 s: with the default of 1 minute, a wake at
            // time t lasts until t + 50000 ms.
            nextWakeUpRequired = System.currentTimeMillis() + receiverDeviceAwakeForMinutes * 60_000L - 10_000L;
            setPumpDeviceState(PumpDeviceState.Active);
            return true;
        } catch (RileyLinkCommunicationException e) {
            aapsLogger.warn(LTag.PUMPCOMM, "The device did not wake up: " + e.getMessage());
            // A timeout and any other failure set different device states; either way false is
            // returned and the old deadline is kept.
            setPumpDeviceState(e.errorCode == RileyLinkBLEError.Timeout ? PumpDeviceState.TimeoutWhenCommunicating
                    : PumpDeviceState.ErrorWhenCommunicating);
            return false;
        }
    }

    /** Tunes to the device on its region's frequencies; the frequency found, or 0 when it never answered. */
    public double tuneForDevice() {
        double[] frequencies = rileyLinkServiceData.rileyLinkTargetFrequency.getScanFrequencies();
        // Starts at the middle entry, index length / 2, which is 2 for both five and four
        // frequencies.
        rfspy.setBaseFrequency(frequencies[frequencies.length / 2]);
        // The wake-up's result is not checked; the scan runs either way.
        wakeUp(true);
        double best = 0.0;
        // Lies below any real mean, so the first frequency with all answers is taken.
        double bestRssi = -1000.0;
        for (double frequency : frequencies) {
            rfspy.setBaseFrequency(frequency);
            double rssi = 0.0;
            int answers = 0;
            for (int i = 0; i < SCAN_TRIES; i++) {
                RFSpyResponse response = rfspy.transmitThenReceive(
                        createPumpMessageContent(RLMessageType.ReadSimpleData), (byte) 0, (byte) 0, 0, (byte) 0,
                        SCAN_TIMEOUT_MS, (byte) 0);
                try {
                    // A timeout or no answer is skipped without counting; an error from
                    // getRadioResponse is logged and is not counted either.
                    if (response.isTimeout() || response.isNoResponse()) continue;
                    RadioResponse radioResponse = response.getRadioResponse();
                    rssi += radioResponse.rssi;
                    answers++;
                } catch (RileyLinkCommunicationException e) {
                    aapsLogger.debug(LTag.PUMPCOMM, "Scan at " + frequency + ": " + e.getMessage());
                }
            }
            aapsLogger.debug(LTag.PUMPCOMM, "Scan at " + frequency + " MHz: " + answers + " answers");
            // A frequency qualifies only with all SCAN_TRIES answers, and is then ranked by its
            // mean RSSI: answers of -70, -72 and -74 give -72, which beats an earlier -80.
            if (answers == SCAN_TRIES && rssi / answers > bestRssi) {
                bestRssi = rssi / answers;
                best = frequency;
            }
        }
        Double previous = rileyLinkServiceData.lastGoodFrequency;
        // When no frequency qualified, the last good frequency, if there is one, is set again and
        // 0 is returned; nothing is saved.
        if (best == 0.0) {
            if (previous != null) rfspy.setBaseFrequency(previous);
            return 0.0;
        }
        rfspy.setBaseFrequency(best);
        rileyLinkServiceData.lastGoodFrequency = best;
        // Saved in kHz as a long, so 916.55 MHz becomes 916550.
        sp.putLong(RileyLinkConst.Prefs.LastGoodDeviceFrequency, Math.round(best * 1000));
        return best;
    }

    protected RileyLinkPumpDevice getPumpDevice() {
        // Null when the active pump is not a RileyLink pump, so callers must check.
        Object pump = activePlugin.getActivePump();
        return pump instanceof RileyLinkPumpDevice ? (RileyLinkPumpDevice) pump : null;
    }

    /** The device's message in this packet. */
    public abstract T createResponseMessage(byte[] payload);

    /** The packet of a message that the RileyLink layer sends on its own. */
    public abstract byte[] createPumpMessageContent(RLMessageType type);

    /**
     * wakeUp calls this as it starts, when it succeeds, and when it fails.
     */
    public abstract void setPumpDeviceState(PumpDeviceState pumpDeviceState);

    /** Wakes the device and checks that it answers on the frequency set. */
    public abstract boolean tryToConnectToDevice();
}
