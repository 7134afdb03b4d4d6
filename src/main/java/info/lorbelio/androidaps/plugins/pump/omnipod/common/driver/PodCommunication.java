/*
 * Turns each pod command into one message of typed blocks and sends it through `send`, which
 * leaves the transport and the nonces to the subclass. `send` and `update` keep the shared
 * `PodState` in step with every answer the pod gives: the sequence number, identity, activation
 * progress, delivery, reservoir, alerts and fault. Activation runs in two resumable calls,
 * `pairAndPrime` and then `setBasalAndInsertCannula`. Each of them checks `state.progress` before
 * each step, so a call repeated after a failure skips what the pod already reported done. The
 * subclass must store the state whenever `storePodState` is called, so that it survives a restart.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.driver;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

/**
 * The pod's commands as messages: a driver gives the exchange of one message for the pod's answer
 * (over the radio or Bluetooth) and, where the pod checks them, the nonces of its commands.
 */
public abstract class PodCommunication implements OmnipodManager {
    /** Insulin of one pulse (U). */
    public static final double PULSE = 0.05;
    /** Hours after activation at which a pod stops delivering. */
    public static final int POD_LIFE_HOURS = 80;
    /**
     * Used as the destination only while `progress` is `PROGRESS_NONE`, before the pod has taken
     * the address it is assigned.
     */
    private static final int BROADCAST_ADDRESS = 0xFFFFFFFF;
    /**
     * Beep type sent by `playTestBeep`.
     */
    private static final int TEST_BEEP = 2;

    /** Sends a message and returns the pod's answer. */
    protected abstract byte[] exchange(byte[] message) throws PodException;

    /**
     * Called after each change to the state, including before a refused nonce or a fault is
     * thrown, so the stored state matches the pod even when a command fails.
     */
    protected abstract void storePodState();

    /** Before a new pod is paired: the Dash driver finds and connects to it. */
    protected void connectNewPod() throws PodException {
    }

    /** The nonce of the next command, where the pod checks nonces. */
    protected int nextNonce() {
        // By default no nonce is counted: the payload still gets four bytes, and `resyncNonce`
        // ignores the pod's word.
        return 0;
    }

    /** The pod refused a nonce and gave this word to start from again. */
    protected void resyncNonce(int word) {
    }

    /**
     * Marks the state as without a pod, so `hasPod` turns false and the next `pairAndPrime` starts
     * a new one; identity, program and history fields stay until `newPod` overwrites them.
     */
    @Override
    public void discardPod() {
        PodState state = getPodState();
        state.progress = PodState.PROGRESS_NONE;
        state.deliveryStatus = 0;
        state.activeAlerts = 0;
        storePodState();
    }

    /**
     * Sends one command block and returns the decoded answer after updating the state from it. The
     * payload is the optional 4-byte nonce followed by `data`. A refused nonce is retried once,
     * with a fresh nonce, after the resync; a second refusal, or a refusal of a command without a
     * nonce, throws `NONCE_OUT_OF_SYNC`.
     */
    protected PodMessage send(int type, boolean withNonce, byte... data) throws PodException {
        PodState state = getPodState();
        // This is read once, before the loop, so a retry goes to the same address even if the
        // refused answer changed `progress`.
        int address = state.progress == PodState.PROGRESS_NONE ? BROADCAST_ADDRESS : state.address;
        for (int attempt = 0; ; attempt++) {
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            if (withNonce) PodMessage.writeInt(payload, nextNonce());
            payload.write(data, 0, data.length);
            int sequence = state.messageSequence;
            PodMessage answer = PodMessage.decode(exchange(
                    PodMessage.encode(address, sequence, PodMessage.block(type, payload.toByteArray()))));
            // The pod answers with the next sequence number modulo 16. For example, a message sent
            // with 15 must be answered with 0, and the next message then uses 1.
            if (answer.sequence != ((sequence + 1) & 0x0F))
                throw new PodException(PodException.Kind.INVALID_RESPONSE, "sequence number " + answer.sequence);
            // The counter advances from the pod's answer, before any error check, so a refused
            // command still uses up its two numbers.
            state.messageSequence = (answer.sequence + 1) & 0x0F;
            state.lastConnection = System.currentTimeMillis();
            byte[] error = answer.data(PodMessage.ERROR_RESPONSE);
            if (error != null && (error[0] & 0xFF) == PodMessage.ERROR_BAD_NONCE && error.length >= 3) {
                // Stores the advanced sequence before retrying or throwing, so the next command
                // after a failure uses the number the pod expects.
                storePodState();
                if (!withNonce || attempt > 0)
                    throw new PodException(PodException.Kind.NONCE_OUT_OF_SYNC, null);
                // The resync word is the two bytes after the error code; the length check above
                // makes sure they are present.
                resyncNonce(PodMessage.readShort(error, 1));
                continue;
            }
            if (error != null)
                throw new PodException(PodException.Kind.ERROR_RESPONSE, "code " + (error[0] & 0xFF));
            update(answer);
            return answer;
        }
    }

    /**
     * Copies what the answer reports into the state. A version block needs at least 16 bytes and a
     * status block at least 12; shorter blocks are skipped. An answer with none of the version,
     * status or pod-info blocks is rejected.
     */
    private void update(PodMessage answer) throws PodException {
        PodState state = getPodState();
        byte[] version = answer.data(PodMessage.VERSION_RESPONSE);
        if (version != null && version.length >= 16) {
            state.firmware = (version[0] & 0xFF) + "." + (version[1] & 0xFF) + "." + (version[2] & 0xFF);
            state.lot = PodMessage.readInt(version, 3);
            state.tid = PodMessage.readInt(version, 7);
            state.progress = version[15] & 0xFF;
        }
        byte[] status = answer.data(PodMessage.STATUS_RESPONSE);
        if (status != null && status.length >= 12) {
            state.deliveryStatus = status[0] & 0xFF;
            state.progress = status[1] & 0xFF;
            // Reservoir and total delivered come in pulses: 1000 pulses is 50.0 U.
            state.reservoir = PodMessage.readShort(status, 2) * PULSE;
            state.minutesSinceActivation = PodMessage.readShort(status, 4);
            state.activeAlerts = status[8] & 0xFF;
            state.totalDelivered = PodMessage.readShort(status, 9) * PULSE;
            state.faultCode = status[11] & 0xFF;
        }
        if (version == null && status == null && answer.data(PodMessage.POD_INFO_RESPONSE) == null)
            throw new PodException(PodException.Kind.INVALID_RESPONSE, "no status");
        state.lastUpdated = System.currentTimeMillis();
        // The state is stored before the fault check so that the fault and its code are saved even
        // though the call then throws.
        storePodState();
        if (state.isFaulted()) throw new PodException(PodException.Kind.POD_FAULT, "fault " + state.faultCode);
    }

    /**
     * Twelve bytes: address, lot and tid, each 4 bytes big-endian, as `SETUP_POD` takes them.
     */
    private static byte[] concat(int address, int lot, int tid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PodMessage.writeInt(out, address);
        PodMessage.writeInt(out, lot);
        PodMessage.writeInt(out, tid);
        return out.toByteArray();
    }

    @Override
    public void pairAndPrime(Integer lowReservoirUnits, Integer expirationReminderHours) throws PodException {
        // Every step below checks `progress`, which each `send` refreshes from the pod's answer,
        // so each condition sees the result of the step before it.
        PodState state = getPodState();
        if (!state.hasPod()) {
            newPod(state);
            connectNewPod();
            ByteArrayOutputStream address = new ByteArrayOutputStream();
            PodMessage.writeInt(address, state.address);
            // Goes to the broadcast address because `newPod` left `progress` at `PROGRESS_NONE`;
            // the pod's version answer then fills in lot, tid and progress.
            send(PodMessage.ASSIGN_ADDRESS, false, address.toByteArray());
            // Derived from the lot and tid that the assign-address answer has just stored.
            state.nonceSeed = state.lot ^ state.tid;
        }
        // `activatedAt` is set only when setup succeeds, because a failed `send` throws before
        // that line.
        if (state.progress < PodState.PROGRESS_PAIRED) {
            send(PodMessage.SETUP_POD, false, concat(state.address, state.lot, state.tid));
            state.activatedAt = System.currentTimeMillis();
        }
        if (state.progress < PodState.PROGRESS_PRIMED) {
            // The alerts are configured before priming and share the same progress check, so a
            // retry after a failed prime sends them again.
            configureAlerts(lowReservoirUnits, expirationReminderHours);
            send(PodMessage.SET_INSULIN_SCHEDULE, true, (byte) PodMessage.SCHEDULE_PRIME);
        }
        storePodState();
    }

    /**
     * Picks an address in 0x1F000000–0x1F0FFFFF, starts the message sequence at 0 and clears what
     * the state held about the previous pod's program, temp basal, bolus and Bluetooth link.
     */
    private static void newPod(PodState to) {
        to.address = 0x1F000000 | new SecureRandom().nextInt(0x100000);
        to.progress = PodState.PROGRESS_NONE;
        to.messageSequence = 0;
        to.basalProgram = null;
        to.tempBasalMinutes = 0;
        to.lastBolusTime = 0;
        to.lastBolusAmount = 0;
        to.bluetoothAddress = null;
    }

    @Override
    public void setBasalAndInsertCannula(double[] basalProgram) throws PodException {
        PodState state = getPodState();
        // Accepted only after priming and before deactivation; a faulted pod (15) is also refused,
        // because it is at or above `PROGRESS_DEACTIVATED`.
        if (state.progress < PodState.PROGRESS_PRIMED || state.progress >= PodState.PROGRESS_DEACTIVATED)
            throw new PodException(PodException.Kind.INVALID_STATE, "progress " + state.progress);
        // During activation `isActivationCompleted` is false, so `setBasalProgram` sends the
        // program without suspending first.
        if (state.progress < PodState.PROGRESS_BASAL_SET) setBasalProgram(basalProgram);
        if (state.progress < PodState.PROGRESS_RUNNING)
            send(PodMessage.SET_INSULIN_SCHEDULE, true, (byte) PodMessage.SCHEDULE_CANNULA);
    }

    @Override
    public void getStatus() throws PodException {
        send(PodMessage.GET_STATUS, false, (byte) 0);
    }

    /**
     * The amount in hundredths of a unit, as 2 bytes big-endian: 1.25 becomes 125, sent as 0x00
     * 0x7D.
     */
    private static byte[] units(double units) {
        int value = (int) Math.round(units * 100);
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    @Override
    public void bolus(double units) throws PodException {
        // Rounded to whole pulses: 1.02 U is 20.4, which becomes 20 pulses, so 1.0 U is recorded
        // as the last bolus.
        int pulses = (int) Math.round(units / PULSE);
        send(PodMessage.SET_INSULIN_SCHEDULE, true, (byte) PodMessage.SCHEDULE_BOLUS, (byte) (pulses >> 8),
                (byte) pulses);
        PodState state = getPodState();
        state.lastBolusAmount = pulses * PULSE;
        state.lastBolusTime = System.currentTimeMillis();
        storePodState();
    }

    @Override
    public double cancelBolus() throws PodException {
        byte[] status = send(PodMessage.CANCEL_DELIVERY, true, (byte) PodMessage.CANCEL_BOLUS)
                .data(PodMessage.STATUS_RESPONSE);
        // The bolus not given is read from status bytes 6–7, in pulses; with no status block it
        // counts as 0.
        double remaining = status == null ? 0.0 : PodMessage.readShort(status, 6) * PULSE;
        PodState state = getPodState();
        // A bolus of 2.0 U with 15 pulses left is recorded as 1.25 U; the floor at 0 keeps the
        // amount from going negative.
        state.lastBolusAmount = Math.max(0.0, state.lastBolusAmount - remaining);
        storePodState();
        return remaining;
    }

    @Override
    public double bolusRemaining() throws PodException {
        byte[] status = send(PodMessage.GET_STATUS, false, (byte) 0).data(PodMessage.STATUS_RESPONSE);
        return status == null ? 0.0 : PodMessage.readShort(status, 6) * PULSE;
    }

    @Override
    public void setTempBasal(double rate, int durationInMinutes) throws PodException {
        // A temp basal still running is cancelled before the new one is sent.
        if (getPodState().isTempBasalRunning(System.currentTimeMillis())) cancelTempBasal();
        byte[] rateBytes = units(rate);
        // The duration is sent in whole half hours: 45 minutes becomes 1, and the state records 30
        // minutes to match what the pod was given.
        send(PodMessage.SET_INSULIN_SCHEDULE, true, (byte) PodMessage.SCHEDULE_TEMP_BASAL, rateBytes[0],
                rateBytes[1], (byte) (durationInMinutes / 30));
        PodState state = getPodState();
        state.tempBasalRate = rate;
        state.tempBasalStart = System.currentTimeMillis();
        state.tempBasalMinutes = durationInMinutes / 30 * 30;
        storePodState();
    }

    @Override
    public void cancelTempBasal() throws PodException {
        send(PodMessage.CANCEL_DELIVERY, true, (byte) PodMessage.CANCEL_TEMP_BASAL);
        // With the minutes at 0, `isTempBasalRunning` is false whatever the delivery bits say.
        getPodState().tempBasalMinutes = 0;
        storePodState();
    }

    /** Runs of equal rates: half hours, then the rate in hundredths of a unit an hour. */
    public static byte[] encodeBasalProgram(double[] basalProgram) {
        // Example: 16 half hours at 0.80 followed by 32 at 1.00 encode as 0, 16, 0x00, 0x50, 32,
        // 0x00, 0x64. Rates are compared with exact equality, and an empty program gives only the
        // schedule byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(PodMessage.SCHEDULE_BASAL);
        for (int i = 0; i < basalProgram.length; ) {
            int run = 1;
            while (i + run < basalProgram.length && basalProgram[i + run] == basalProgram[i]) run++;
            out.write(run);
            byte[] rate = units(basalProgram[i]);
            out.write(rate, 0, 2);
            i += run;
        }
        return out.toByteArray();
    }

    /** Stops the pod's delivery and gives it the new program, which it runs at once. */
    @Override
    public void setBasalProgram(double[] basalProgram) throws PodException {
        PodState state = getPodState();
        // Suspends only a running pod that is still delivering; during activation the program goes
        // straight to the pod.
        if (state.isActivationCompleted() && !state.isSuspended()) suspendDelivery();
        send(PodMessage.SET_INSULIN_SCHEDULE, true, encodeBasalProgram(basalProgram));
        // Keeps its own copy for `resumeDelivery` and the overview, so later changes to the
        // caller's array do not reach the state.
        state.basalProgram = basalProgram.clone();
        storePodState();
    }

    @Override
    public void suspendDelivery() throws PodException {
        // One command with all three bits set (1|2|4) stops basal, temp basal and bolus together.
        send(PodMessage.CANCEL_DELIVERY, true,
                (byte) (PodMessage.CANCEL_BASAL | PodMessage.CANCEL_TEMP_BASAL | PodMessage.CANCEL_BOLUS));
        getPodState().tempBasalMinutes = 0;
        storePodState();
    }

    @Override
    public void resumeDelivery() throws PodException {
        // Resuming means sending the last program again, so a state without a stored program
        // cannot resume.
        double[] program = getPodState().basalProgram;
        if (program == null) throw new PodException(PodException.Kind.INVALID_STATE, "no basal program");
        send(PodMessage.SET_INSULIN_SCHEDULE, true, encodeBasalProgram(program));
    }

    @Override
    public void playTestBeep() throws PodException {
        send(PodMessage.BEEP, false, (byte) TEST_BEEP);
    }

    @Override
    public void silenceAlerts() throws PodException {
        // Acknowledges the alert bits from the last status read, so refresh the status first if
        // newer alerts are to be silenced too.
        send(PodMessage.ACKNOWLEDGE_ALERTS, true, (byte) getPodState().activeAlerts);
    }

    /** Slot 0: low reservoir (units); slot 1: expiration reminder (minutes after activation). */
    @Override
    public void configureAlerts(Integer lowReservoirUnits, Integer expirationReminderHours) throws PodException {
        // The reminder is counted from activation: a reminder 4 hours before the end of the
        // 80-hour life is (80 − 4) × 60 = 4560 minutes.
        int reminder = expirationReminderHours == null ? 0 : (POD_LIFE_HOURS - expirationReminderHours) * 60;
        int low = lowReservoirUnits == null ? 0 : lowReservoirUnits;
        // Two slots of 4 bytes each: slot number, on flag, then a 2-byte value. A null setting
        // sends the slot switched off with value 0.
        send(PodMessage.CONFIGURE_ALERTS, true,
                (byte) 0, (byte) (lowReservoirUnits == null ? 0 : 1), (byte) (low >> 8), (byte) low,
                (byte) 1, (byte) (expirationReminderHours == null ? 0 : 1), (byte) (reminder >> 8), (byte) reminder);
    }

    /** Entries of 4 bytes: minutes since activation, then pulses given in that minute. */
    @Override
    public String readPulseLog() throws PodException {
        // The log comes in the pod-info block; its first two bytes are skipped and a trailing
        // partial entry is ignored. An entry of 12 and 3 reads "12 min: 3 pulses".
        byte[] log = send(PodMessage.GET_STATUS, false, (byte) PodMessage.STATUS_TYPE_PULSE_LOG)
                .data(PodMessage.POD_INFO_RESPONSE);
        if (log == null || log.length < 2) throw new PodException(PodException.Kind.INVALID_RESPONSE, "no log");
        StringBuilder text = new StringBuilder();
        for (int i = 2; i + 4 <= log.length; i += 4)
            text.append(PodMessage.readShort(log, i)).append(" min: ")
                    .append(PodMessage.readShort(log, i + 2)).append(" pulses\n");
        return text.toString();
    }

    @Override
    public void deactivate() throws PodException {
        // `DEACTIVATE` carries only its nonce and no data.
        send(PodMessage.DEACTIVATE, true);
        // Set only after the pod's answer was accepted, so `hasPod` turns false and the next
        // activation starts a new pod.
        getPodState().progress = PodState.PROGRESS_DEACTIVATED;
        storePodState();
    }
}
