// Stand-in for the Jalbeto patch pump, a device that cannot be had here. It sits behind Robolectric's
// Bluetooth shadows: it advertises to the phone's scans, takes the GATT connection the driver makes,
// and answers each frame the driver writes from the state it keeps (its phase from waking up to
// deactivation, basal program, pause, temp basal, boluses, reservoir, clock, alarms and basal history),
// sending its state frame of its own accord when that changes. Its clock is the phone's clock plus
// the time a test lets pass (advance); a bolus gives 0.05 U each bolusStepMillis of real time.
package jalbeto.patch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import org.robolectric.shadows.ShadowBluetoothGatt;

import protocol.ByteUtils;
import protocol.PatchCommand;
import protocol.PatchLink;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class JalbetoPatch {
    public static final String ADDRESS = "A0:B1:C2:D3:E4:F5";
    public static final String NAME = "Jalbeto P2 0123";
    public static final String SERIAL = "JBP2S000123";
    public static final String LOT = "L2309A01";

    public static final int SHUTDOWN = 0, BONDED = 1, SELF_TESTED = 2, PRIMING = 3, PRIMED = 4, NEEDLE_INSERTED = 5,
            ACTIVATED = 6, DEACTIVATED = 7;
    /** The alarm types the patch reports: empty reservoir and occlusion. */
    public static final int EMPTY_RESERVOIR = 2, OCCLUSION = 5;

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long HISTORY_STEP = 5 * 60_000L;
    private static final int HISTORY_SIZE = 1153;
    /** The most a segment of the basal program may be, in steps of 0.05 U/h. */
    private static final int MAX_BASAL = 200;

    private final Context context;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JalbetoPatch");
        thread.setDaemon(true);
        return thread;
    });

    public volatile long bolusStepMillis = 50L;
    public volatile long primingMillis = 600L;

    private BluetoothGatt gatt;
    private BluetoothGattCallback driver;
    private BluetoothGattCharacteristic notify;
    private byte[] lastState = new byte[0];
    private boolean ticking = false;

    private boolean reachable = true;
    private boolean knobTurned = false;
    private int phase = SHUTDOWN;
    private long offset = 0L;
    private long lastUpdate = 0L;
    private long primingStart = 0L;
    private long activatedAt = 0L;
    private int reservoir = 4000;
    private int lowReservoirUnits = 10;
    private boolean lowReservoirAlert = false;
    private boolean lowReservoirAlerted = false;
    private boolean occluded = false;
    private final List<Integer> alarms = new ArrayList<>();
    private int[] schedule = new int[0];
    private boolean basalRunning = false;
    private long pausedUntil = 0L;
    private boolean tempPercent = false;
    private int tempValue = 0;
    private long tempStart = 0L;
    private long tempEnd = 0L;
    private int nextId = 1;
    private final Bolus now = new Bolus();
    private final Bolus ext = new Bolus();
    private double basalFraction = 0.0;
    private int totalInjected = 0;
    private final int[] history = new int[HISTORY_SIZE];

    private static class Bolus {
        int id;
        int total;
        int injected;
        long start;
        long duration;
        boolean active;
    }

    public JalbetoPatch(Context context) {
        this.context = context;
    }

    private BluetoothAdapter adapter() {
        return context.getSystemService(BluetoothManager.class).getAdapter();
    }

    /** The patch's button was pressed: it advertises, and takes the next connection. */
    public synchronized void wakeUp() {
        BluetoothDevice device = adapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setGattConnectionInterceptor(this::onConnection);
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0L));
    }

    /** The knob was turned: the needle is in. */
    public synchronized void turnKnob() {
        knobTurned = true;
    }

    /** The patch went out of reach (or its battery died): connections to it fail. */
    public synchronized void goOutOfReach() {
        reachable = false;
        if (gatt != null) {
            BluetoothGatt lost = gatt;
            radio.execute(() -> driver.onConnectionStateChange(lost, 8, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    /** Something blocks the needle: delivery stops and the patch raises its occlusion alarm. */
    public synchronized void occlude() {
        update();
        occluded = true;
        now.active = false;
        ext.active = false;
        alarms.add(OCCLUSION);
        pushState();
    }

    /** Lets the patch's clock run on by millis: it delivers what it would have in that time. */
    public synchronized void advance(long millis) {
        update();
        offset += millis;
        update();
        pushState();
    }

    /** Insulin used from the reservoir until it holds units. */
    public synchronized void useReservoirTo(float units) {
        update();
        reservoir = Math.round(units * 20);
        checkReservoir();
        pushState();
    }

    public synchronized int getPhase() {
        return phase;
    }

    /** The basal program in U/h by half hour. */
    public synchronized float[] getSchedule() {
        float[] rates = new float[schedule.length];
        for (int i = 0; i < rates.length; i++) rates[i] = schedule[i] / 20f;
        return rates;
    }

    /** The running temp basal: a rate in U/h or a percent; 0 for none. */
    public synchronized float getTempBasal() {
        update();
        return tempEnd > now() ? (tempPercent ? tempValue : tempValue / 20f) : 0f;
    }

    public synchronized float getExtendedBolus() {
        update();
        return ext.active ? ext.total / 20f : 0f;
    }

    public synchronized float getReservoir() {
        update();
        return reservoir / 20f;
    }

    /** The alarm types raised and not silenced yet, and 103 for a low reservoir alert. */
    public synchronized List<Integer> getAlarms() {
        List<Integer> raised = new ArrayList<>(alarms);
        if (lowReservoirAlert) raised.add(103);
        return raised;
    }

    /** Basal given in the history's five-minute entries so far, in U. */
    public synchronized float getBasalHistoryTotal() {
        update();
        int total = 0;
        for (int i = 0; i < historyEnd(); i++) total += history[i];
        return total / 20f;
    }

    private long now() {
        return System.currentTimeMillis() + offset;
    }

    // The link.

    private void onConnection(BluetoothGatt newGatt) {
        synchronized (this) {
            BluetoothGattCallback callback = shadowOf(newGatt).getGattCallback();
            if (!reachable || phase == DEACTIVATED) {
                radio.execute(() -> callback.onConnectionStateChange(newGatt, 133,
                        BluetoothProfile.STATE_DISCONNECTED));
                return;
            }
            BluetoothGattService service = new BluetoothGattService(PatchLink.SERVICE,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(PatchLink.WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic answer = new BluetoothGattCharacteristic(PatchLink.NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            answer.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(write);
            service.addCharacteristic(answer);
            ShadowBluetoothGatt shadow = shadowOf(newGatt);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(answer);
            shadow.setGattCallback(new Radio(callback));
            gatt = newGatt;
            driver = callback;
            notify = answer;
            if (phase == SHUTDOWN) phase = BONDED;
        }
        radio.execute(newGatt::connect);
    }

    /** What the phone's Bluetooth stack tells the driver, with the frames the driver writes taken by the patch. */
    private class Radio extends BluetoothGattCallback {
        private final BluetoothGattCallback callback;

        Radio(BluetoothGattCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt from, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) synchronized (JalbetoPatch.this) {
                if (gatt == from) gatt = null;
            }
            callback.onConnectionStateChange(from, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt from, int status) {
            callback.onServicesDiscovered(from, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt from, BluetoothGattDescriptor descriptor, int status) {
            callback.onDescriptorWrite(from, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt from, BluetoothGattCharacteristic characteristic, int status) {
            byte[] frame = characteristic.getValue().clone();
            callback.onCharacteristicWrite(from, characteristic, status);
            radio.execute(() -> {
                // the patch tells its new state before it answers: the driver has it once the command returns
                synchronized (JalbetoPatch.this) {
                    byte[] reply = answer(frame);
                    pushState();
                    send(reply);
                }
            });
        }
    }

    private synchronized void send(byte[] frame) {
        if (gatt == null || !reachable) return;
        BluetoothGatt to = gatt;
        BluetoothGattCallback callback = driver;
        notify.setValue(frame);
        radio.execute(() -> callback.onCharacteristicChanged(to, notify, frame));
    }

    /** Sends the patch's state when it changed; while a bolus or priming runs, it checks again soon. */
    private void pushState() {
        update();
        byte[] state = state();
        if (!Arrays.equals(state, lastState)) {
            lastState = state;
            send(state);
        }
        if ((now.active || ext.active || phase == PRIMING) && !ticking) {
            ticking = true;
            radio.schedule(() -> {
                synchronized (JalbetoPatch.this) {
                    ticking = false;
                    pushState();
                }
            }, bolusStepMillis, TimeUnit.MILLISECONDS);
        }
    }

    private static ByteBuffer frame(PatchCommand command, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + length);
        return buffer.putShort((short) command.code).putShort((short) length);
    }

    // The patch's work.

    private byte[] answer(byte[] in) {
        update();
        PatchCommand command = PatchCommand.of(in);
        switch (command) {
            case GET_SERIAL_NUMBER:
                return frame(command, 12).put((byte) 0).put(SERIAL.getBytes(StandardCharsets.UTF_8)).array();
            case GET_LOT_NUMBER:
                return frame(command, 9).put((byte) 0).put(LOT.getBytes(StandardCharsets.UTF_8)).array();
            case GET_FIRMWARE_VERSION:
                return frame(command, 7).put(new byte[]{0, 2, 1, 3, 0, 0, 4}).array();
            case UPDATE_CONNECTION:
                return state();
            case SELF_TEST:
                return status(command, step(BONDED, SELF_TESTED));
            case START_PRIMING:
                primingStart = now();
                return status(command, step(SELF_TESTED, PRIMING));
            case START_NEEDLE_CHECK:
                return status(command, knobTurned && step(PRIMED, NEEDLE_INSERTED));
            case SET_GLOBAL_TIME:
                offset = ByteUtils.readInt(in, 4) * 1000L - System.currentTimeMillis();
                if (step(NEEDLE_INSERTED, ACTIVATED)) {
                    activatedAt = now();
                    lastUpdate = activatedAt;
                }
                return status(command, true);
            case SET_LOW_RESERVOIR:
                lowReservoirUnits = ByteUtils.toUint8(in[4]);
                return status(command, true);
            case INFO_REMINDER_SET:
                return status(command, true);
            case SET_BASAL_SCHEDULE:
                return setSchedule(in);
            case PAUSE_BASAL:
                int halfHours = ByteUtils.toUint8(in[4]);
                if (basalRunning) pausedUntil = halfHours == 255 ? Long.MAX_VALUE : now() + halfHours * 30 * 60_000L;
                return status(command, basalRunning);
            case RESUME_NORMAL_BASAL:
                boolean paused = isPaused(now());
                pausedUntil = 0L;
                return status(command, paused);
            case START_TEMP_BASAL:
                if (!basalRunning || occluded) return status(command, false);
                tempPercent = in[4] != 0;
                tempValue = ByteUtils.toUint16(in[5], in[6]);
                tempStart = now();
                tempEnd = tempStart + ByteUtils.toUint8(in[7]) * 30 * 60_000L;
                return status(command, true);
            case STOP_TEMP_BASAL:
                boolean running = tempEnd > now();
                tempEnd = 0L;
                return status(command, running);
            case GET_TEMP_BASAL_FINISH_TIME:
                return frame(command, 5).put((byte) 0).putInt((int) (tempEnd / 1000)).array();
            case START_NOW_BOLUS:
                return startBolus(command, now, ByteUtils.toUint16(in[6], in[7]), 0L);
            case START_EXT_BOLUS:
                return startBolus(command, ext, ByteUtils.toUint16(in[6], in[7]),
                        ByteUtils.toUint8(in[8]) * 30 * 60_000L);
            case STOP_BOLUS:
                return stopBolus(command, ByteUtils.readInt(in, 4));
            case GET_BASAL_HISTORY_INDEX:
                return frame(command, 5).put((byte) 0).putShort((short) 0).putShort((short) historyEnd()).array();
            case GET_BASAL_HISTORY_EX:
                return history(command, ByteUtils.readInt(in, 4));
            case GET_AE_CODES:
                ByteBuffer codes = frame(command, 17).put(in[4]);
                for (int i = 0; i < Math.min(4, alarms.size()); i++)
                    codes.put(alarms.get(i).byteValue()).put(new byte[3]);
                return codes.array();
            case STOP_BUZZER:
                alarms.clear();
                lowReservoirAlert = false;
                return status(command, true);
            case DEACTIVATE:
                phase = DEACTIVATED;
                basalRunning = false;
                now.active = false;
                ext.active = false;
                tempEnd = 0L;
                return status(command, true);
            default:
                return frame(command, 1).put((byte) 0xFF).array();
        }
    }

    private boolean step(int from, int to) {
        if (phase != from) return false;
        phase = to;
        return true;
    }

    private static byte[] status(PatchCommand command, boolean done) {
        return frame(command, 1).put((byte) (done ? 0 : 1)).array();
    }

    private byte[] setSchedule(byte[] in) {
        if (phase != ACTIVATED || in.length - 4 != 48) return status(PatchCommand.SET_BASAL_SCHEDULE, false);
        int[] rates = new int[48];
        for (int i = 0; i < 48; i++) {
            rates[i] = ByteUtils.toUint8(in[4 + i]);
            if (rates[i] > MAX_BASAL) return frame(PatchCommand.SET_BASAL_SCHEDULE, 1).put((byte) 242).array();
        }
        schedule = rates;
        basalRunning = true;
        return status(PatchCommand.SET_BASAL_SCHEDULE, true);
    }

    private byte[] startBolus(PatchCommand command, Bolus bolus, int units, long duration) {
        if (phase != ACTIVATED || occluded || bolus.active || units <= 0)
            return frame(command, 3).put((byte) 1).putShort((short) 0).array();
        bolus.id = nextId++;
        bolus.total = units;
        bolus.injected = 0;
        bolus.start = now();
        bolus.duration = duration;
        bolus.active = true;
        return frame(command, 3).put((byte) 0).putShort((short) bolus.id).array();
    }

    private byte[] stopBolus(PatchCommand command, int id) {
        Bolus bolus = now.active && now.id == id ? now : ext.active && ext.id == id ? ext : null;
        if (bolus == null) return frame(command, 3).put((byte) 1).putShort((short) id).array();
        bolus.active = false;
        return frame(command, 9).put((byte) 0).putShort((short) id).putShort((short) bolus.injected).put((byte) 0)
                .put((byte) 0).putShort((short) (bolus == ext ? ext.total - ext.injected : 0)).array();
    }

    private byte[] history(PatchCommand command, int start) {
        int count = Math.max(0, Math.min(220, HISTORY_SIZE - start));
        ByteBuffer buffer = frame(command, 3 + count).put((byte) 0).putShort((short) start);
        for (int i = start; i < start + count; i++) buffer.put((byte) Math.min(255, i < historyEnd() ? history[i] : 0));
        return buffer.array();
    }

    /** The entries whose five minutes are over. */
    private int historyEnd() {
        return phase == ACTIVATED || phase == DEACTIVATED && activatedAt > 0L
                ? (int) Math.min(HISTORY_SIZE, (lastUpdate - activatedAt) / HISTORY_STEP) : 0;
    }

    private boolean isPaused(long time) {
        return pausedUntil > time;
    }

    private byte[] state() {
        long time = now();
        int flags = (basalRunning && !occluded && !isPaused(time) ? 1 : 0) | (tempEnd > time ? 2 : 0)
                | (now.active ? 4 : 0) | (ext.active ? 8 : 0) | (isPaused(time) ? 16 : 0)
                | (alarms.isEmpty() ? 0 : 32) | (lowReservoirAlert ? 64 : 0);
        int progress = phase == PRIMING ? (int) Math.min(100, (time - primingStart) * 100 / primingMillis)
                : phase >= PRIMED ? 100 : 0;
        return frame(PatchCommand.UPDATE_CONNECTION, 19).put((byte) flags).put((byte) phase).put((byte) progress)
                .putShort((short) reservoir).putShort((short) now.id).putShort((short) now.injected)
                .putShort((short) now.total).putShort((short) ext.id).putShort((short) ext.injected)
                .putShort((short) ext.total).putShort((short) totalInjected).array();
    }

    /** Runs the patch from its last update to now: priming, boluses, and the basal by its program. */
    private void update() {
        long time = now();
        if (phase == PRIMING && time - primingStart >= primingMillis) phase = PRIMED;
        if (phase != ACTIVATED) return;
        if (now.active) deliver(now, Math.min(now.total, (int) ((time - now.start) / bolusStepMillis)), false);
        if (ext.active)
            deliver(ext, (int) Math.min(ext.total, ext.total * (time - ext.start) / Math.max(1, ext.duration)), false);
        for (long t = lastUpdate; t < time; ) {
            long next = Math.min(time, Math.min(activatedAt + ((t - activatedAt) / HISTORY_STEP + 1) * HISTORY_STEP,
                    t - t % (30 * 60_000L) + 30 * 60_000L));
            if (tempEnd > t) next = Math.min(next, tempEnd);
            if (isPaused(t)) next = Math.min(next, pausedUntil);
            basalFraction += basalRate(t) * (next - t) / 3600_000.0;
            int pulses = (int) basalFraction;
            basalFraction -= pulses;
            int slot = (int) ((t - activatedAt) / HISTORY_STEP);
            if (pulses > 0 && slot < HISTORY_SIZE) history[slot] += deliver(null, pulses, true);
            t = next;
        }
        lastUpdate = time;
    }

    /** The basal rate at time, in steps of 0.05 U an hour. */
    private int basalRate(long time) {
        if (!basalRunning || occluded || isPaused(time) || schedule.length != 48) return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int rate = schedule[calendar.get(Calendar.HOUR_OF_DAY) * 2 + calendar.get(Calendar.MINUTE) / 30];
        if (tempEnd > time && time >= tempStart) rate = tempPercent ? rate * tempValue / 100 : tempValue;
        return rate;
    }

    /** Gives up to a bolus's target (or pulses of basal); returns what it gave. */
    private int deliver(Bolus bolus, int target, boolean basal) {
        int pulses = Math.min(reservoir, basal ? target : target - bolus.injected);
        if (pulses <= 0) return 0;
        reservoir -= pulses;
        totalInjected += pulses;
        if (!basal) {
            bolus.injected += pulses;
            if (bolus.injected >= bolus.total) bolus.active = false;
        }
        checkReservoir();
        return pulses;
    }

    private void checkReservoir() {
        if (reservoir <= lowReservoirUnits * 20 && !lowReservoirAlerted) {
            lowReservoirAlerted = true;
            lowReservoirAlert = true;
        }
        if (reservoir == 0 && !alarms.contains(EMPTY_RESERVOIR)) {
            alarms.add(EMPTY_RESERVOIR);
            now.active = false;
            ext.active = false;
        }
    }
}
