/*
 * Keeps one Bluetooth RFCOMM link to the pump and runs pairing, the session handshake and
 * encrypted commands over it. Callers hold the link by adding any object with requestConnection
 * and release it with withdrawConnectionRequest. A single-thread worker runs connect, pairWith,
 * retries, the delayed disconnect and linkEnded one after another. open starts a reader thread per
 * socket that parses frames into that link's own queue, and exchange writes a frame and waits on
 * the queue under exchangeLock. handshake turns the pairing key stored in SP and two nonces into
 * the InsightCrypto.Session that requestMessage seals with, and each state change reaches every
 * StateCallback through setState.
 */
package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.DaggerService;

import info.lorbelio.androidaps.insight.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The link to the pump over Bluetooth serial: pairing (a key agreed on, its code compared by the
 * user on the phone and on the pump), the encrypted connection to the paired pump, and the
 * application commands sent on it. The connection is held while anyone asks for it, and closed a
 * while after the last one lets it go; a connection that fails is tried again while it is wanted.
 */
public class InsightConnectionService extends DaggerService {
    /**
     * Service record UUID that open creates the RFCOMM socket for.
     */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds an exchange waits for the pump's answer; pairWith uses it for the
     * PAIRING_REQUEST step too.
     */
    static final long RESPONSE_TIMEOUT = 5_000L;
    /**
     * Five minutes: how long pairWith waits for the user's confirm or reject, and also how long it
     * waits for VERIFY_RESULT.
     */
    static final long PAIRING_TIMEOUT = 5 * 60_000L;
    /**
     * Grace period after the last request is withdrawn before disconnectIfUnused closes the link;
     * a new request in this time cancels the close.
     */
    static final long DISCONNECT_DELAY = 5_000L;
    /**
     * Pause before recover's retry of connect.
     */
    static final long RECOVERY_DELAY = 2_000L;
    private static final String KEY_ADDRESS = "insight_bluetooth_address";
    /**
     * isPaired is true exactly when this SP entry is non-empty; it holds the key as Base64.
     */
    private static final String KEY_PAIRING_KEY = "insight_pairing_key";
    private static final String KEY_PUMP_INFO = "insight_pump_info";
    /** A frame the reader adds when the link has ended. */
    private static final InsightFrames.Frame LINK_ENDED = new InsightFrames.Frame(-1, new byte[0]);

    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;

    /**
     * RECOVERING means a retry of connect is scheduled; AWAITING_CODE_CONFIRMATION lasts while
     * pairWith waits on the verification queue.
     */
    public enum InsightState {
        NOT_PAIRED, DISCONNECTED, CONNECTING, AWAITING_CODE_CONFIRMATION, CONNECTED, RECOVERING
    }

    /**
     * Called on the worker thread, once per state change, in the order the callbacks were
     * registered.
     */
    public interface StateCallback {
        void onStateChanged(InsightState state);
    }

    /**
     * onBind hands this out, so clients in the same process reach the service object directly.
     */
    public class LocalBinder extends Binder {
        public InsightConnectionService getService() {
            return InsightConnectionService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Copy-on-write, so a callback may register or unregister while setState is iterating.
     */
    private final List<StateCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Each object that wants the link; adding the same object twice counts once. Guarded by this
     * service's monitor.
     */
    private final Set<Object> connectionRequests = new HashSet<>();
    /**
     * Carries the user's answer from confirm/rejectVerificationString to pairWith; pair() clears
     * it so an answer from an earlier pairing isn't taken.
     */
    private final BlockingQueue<Boolean> verification = new LinkedBlockingQueue<>();
    /**
     * Serializes exchange and requestMessage so one request never takes another's answer;
     * requestMessage holds it across its nested exchange, which works because Java monitors are
     * reentrant.
     */
    private final Object exchangeLock = new Object();
    /**
     * The request object pair() holds the link with, so disconnectIfUnused leaves the new link
     * open during pairing.
     */
    private final Object pairingLock = new Object();
    private final SecureRandom random = new SecureRandom();
    /**
     * Single thread, so its tasks never overlap; a task that blocks, such as pairWith waiting for
     * the user, delays every later one.
     */
    private ScheduledExecutorService worker;
    /**
     * The scheduled disconnectIfUnused, or null; guarded by this.
     */
    private ScheduledFuture<?> pendingDisconnect;
    /**
     * True from the moment a connect is queued or scheduled until it starts, so a burst of
     * requests queues only one connect.
     */
    private boolean connecting = false;
    /**
     * Volatile because the worker writes these link fields while other threads read them.
     */
    private volatile InsightState state;
    private volatile BluetoothSocket socket;
    private volatile OutputStream output;
    /** The frames read on the link now open. */
    private volatile BlockingQueue<InsightFrames.Frame> incoming = new LinkedBlockingQueue<>();
    private volatile InsightCrypto.Session session;
    private volatile String verificationString;
    /**
     * Wall-clock milliseconds of the last change to CONNECTED; 0 until the first.
     */
    private volatile long lastConnected = 0L;
    /**
     * A string resource id, updated step by step by open, exchange and the failure paths.
     */
    private volatile int lastError = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        worker = Executors.newSingleThreadScheduledExecutor();
        // Starts from what SP holds; setState isn't used here, so no callback runs.
        state = isPaired() ? InsightState.DISCONNECTED : InsightState.NOT_PAIRED;
    }

    @Override
    public void onDestroy() {
        // shutdownNow drops queued tasks and interrupts the running one, so no queued connect
        // opens a link after the socket is closed.
        worker.shutdownNow();
        close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public InsightState getState() {
        return state;
    }

    public long getLastConnected() {
        return lastConnected;
    }

    /** The text of the last failure of the link or of pairing, or 0. */
    public int getLastError() {
        return lastError;
    }

    public String getVerificationString() {
        return verificationString;
    }

    public boolean isPaired() {
        return !sp.getString(KEY_PAIRING_KEY, "").isEmpty();
    }

    public String getBluetoothAddress() {
        return sp.getString(KEY_ADDRESS, "");
    }

    /** What the pump told of itself when it was paired: serial, manufacturing date, system id appendix, versions. */
    public String[] getPumpInfo() {
        String info = sp.getString(KEY_PUMP_INFO, "");
        // The limit -1 keeps trailing empty fields, so an empty last value still has its slot in
        // the array.
        return info.isEmpty() ? null : info.split("\n", -1);
    }

    public void registerStateCallback(StateCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterStateCallback(StateCallback callback) {
        callbacks.remove(callback);
    }

    private void setState(InsightState newState) {
        // The time is taken before the state is published, so a callback that sees CONNECTED
        // already reads the new lastConnected.
        if (newState == InsightState.CONNECTED) lastConnected = System.currentTimeMillis();
        state = newState;
        aapsLogger.debug(LTag.PUMPCOMM, "Insight link: " + newState);
        for (StateCallback callback : callbacks) callback.onStateChanged(newState);
    }

    /**
     * lock can be any object that stands for the caller; the same object must be passed to
     * withdrawConnectionRequest.
     */
    public synchronized void requestConnection(Object lock) {
        connectionRequests.add(lock);
        // A request inside DISCONNECT_DELAY keeps the open link. cancel(false) can't stop a run
        // that has already started, which is why disconnectIfUnused checks again.
        if (pendingDisconnect != null) {
            pendingDisconnect.cancel(false);
            pendingDisconnect = null;
        }
        // No connect is queued from NOT_PAIRED, CONNECTING, CONNECTED or
        // AWAITING_CODE_CONFIRMATION.
        if (!connecting && (state == InsightState.DISCONNECTED || state == InsightState.RECOVERING)) {
            connecting = true;
            worker.execute(this::connect);
        }
    }

    public synchronized void withdrawConnectionRequest(Object lock) {
        connectionRequests.remove(lock);
        // The close is scheduled only when the last request leaves and none is pending;
        // withdrawing an object that was never added just runs this same check.
        if (connectionRequests.isEmpty() && pendingDisconnect == null)
            pendingDisconnect = worker.schedule(this::disconnectIfUnused, DISCONNECT_DELAY, TimeUnit.MILLISECONDS);
    }

    private void disconnectIfUnused() {
        // Checked again under the lock, because a request may have arrived between scheduling and
        // running.
        synchronized (this) {
            pendingDisconnect = null;
            if (!connectionRequests.isEmpty()) return;
        }
        close();
        // NOT_PAIRED is kept, so closing the link never makes an unpaired service look paired.
        if (state != InsightState.NOT_PAIRED) setState(InsightState.DISCONNECTED);
    }

    private void connect() {
        boolean wanted;
        synchronized (this) {
            connecting = false;
            // Nothing to do when the link is already up or no pairing key is stored.
            if (state == InsightState.CONNECTED || !isPaired()) return;
            wanted = !connectionRequests.isEmpty();
        }
        // Every request was withdrawn while this task waited, so a pending retry ends as
        // DISCONNECTED.
        if (!wanted) {
            if (state == InsightState.RECOVERING) setState(InsightState.DISCONNECTED);
            return;
        }
        setState(InsightState.CONNECTING);
        try {
            // lastError is cleared only after open and handshake both succeed.
            open(getBluetoothAddress());
            handshake();
            lastError = 0;
            setState(InsightState.CONNECTED);
        } catch (InsightException e) {
            close();
            lastError = InsightCommands.errorText(e.code);
            // REFUSED_NOT_PAIRED drops the stored pairing and stops retrying; any other refusal is
            // retried like an I/O failure.
            if (e.code == InsightCommands.REFUSED_NOT_PAIRED) forgetPairing();
            else recover();
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Insight connection failed: " + e.getMessage());
            close();
            recover();
        }
    }

    /** Tries again a while later while the connection is wanted. */
    private void recover() {
        boolean again;
        // The choice and the setting of connecting happen under one lock, so requestConnection
        // sees the retry as pending. For example, with one request held and a failed attempt, the
        // state goes to RECOVERING and connect runs again 2000 ms later.
        synchronized (this) {
            again = !connectionRequests.isEmpty();
            if (again) {
                connecting = true;
                worker.schedule(this::connect, RECOVERY_DELAY, TimeUnit.MILLISECONDS);
            }
        }
        setState(again ? InsightState.RECOVERING : InsightState.DISCONNECTED);
    }

    private void open(String address) throws IOException {
        // lastError advances with each step, so a failure leaves the text of the step it stopped
        // at: socket creation, then connection.
        lastError = R.string.socket_creation_failed;
        BluetoothManager manager = getSystemService(BluetoothManager.class);
        BluetoothSocket newSocket;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address; this and a
            // missing Bluetooth permission are turned into an IOException below.
            newSocket = manager.getAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            lastError = R.string.connection_failed;
            try {
                // A socket that fails to connect is closed before the error is passed on.
                newSocket.connect();
            } catch (IOException | SecurityException e) {
                try {
                    newSocket.close();
                } catch (IOException ignored) {
                    // the socket is given up
                }
                throw e;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            throw new IOException(e);
        }
        // Each link gets its own queue, set before the socket is published, so frames left over
        // from an earlier link can never answer an exchange on this one.
        BlockingQueue<InsightFrames.Frame> frames = new LinkedBlockingQueue<>();
        InputStream input = newSocket.getInputStream();
        incoming = frames;
        output = newSocket.getOutputStream();
        socket = newSocket;
        // The reader is bound to this socket, stream and queue; as a daemon it doesn't keep the
        // process alive.
        Thread reader = new Thread(() -> read(newSocket, input, frames), "InsightReader");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Runs on the reader thread until the stream ends or fails; Reader.feed keeps partial frames
     * between chunks, so a frame split over two reads comes out whole.
     */
    private void read(BluetoothSocket from, InputStream input, BlockingQueue<InsightFrames.Frame> frames) {
        InsightFrames.Reader reader = new InsightFrames.Reader();
        byte[] chunk = new byte[512];
        try {
            for (int count; (count = input.read(chunk)) >= 0; ) frames.addAll(reader.feed(chunk, count));
        } catch (IOException e) {
            // the link ended
        }
        // Added on every exit, so an exchange waiting on this queue fails at once instead of
        // waiting out its timeout.
        frames.add(LINK_ENDED);
        // Only the socket that is still current reports its end; a link already closed or replaced
        // ends quietly.
        if (socket == from) worker.execute(() -> linkEnded(from));
    }

    /**
     * Runs on the worker and checks the socket again, because another task may have closed or
     * replaced it after this was queued.
     */
    private void linkEnded(BluetoothSocket from) {
        if (socket != from) return;
        boolean wasConnected = state == InsightState.CONNECTED;
        close();
        lastError = R.string.connection_lost;
        // Only a link lost while CONNECTED is retried from here.
        if (wasConnected) recover();
    }

    /**
     * The fields are cleared before the socket is closed, so the reader's socket == from check
     * fails and no linkEnded follows; with no link it only clears the fields.
     */
    private void close() {
        BluetoothSocket old = socket;
        socket = null;
        session = null;
        output = null;
        if (old == null) return;
        try {
            old.close();
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Closing the Insight link failed", e);
        }
    }

    /** Sends a frame and waits for the pump's; a refusal comes as an InsightException. */
    private InsightFrames.Frame exchange(int type, byte[] body, int expected, long timeout)
            throws IOException, InsightException {
        synchronized (exchangeLock) {
            // Read once, because close() on the worker may null the field at any time.
            OutputStream out = output;
            if (out == null) throw new IOException("Not connected");
            out.write(InsightFrames.frame(type, body));
            out.flush();
            InsightFrames.Frame answer;
            try {
                // incoming is the current link's queue, so the pump's next frame is taken as the
                // answer.
                answer = incoming.poll(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            if (answer == null) {
                // The text depends on the step: CONNECT_REQUEST is the handshake's first frame.
                lastError = type == InsightFrames.CONNECT_REQUEST ? R.string.timeout_during_handshake
                        : R.string.timeout;
                throw new IOException("No answer");
            }
            if (answer == LINK_ENDED) throw new IOException("Link ended");
            // The refusal code is the body's first byte read as 0..255; an empty body counts as
            // REFUSED_BAD_MESSAGE.
            if (answer.type == InsightFrames.ERROR)
                throw new InsightException(answer.body.length > 0 ? answer.body[0] & 0xFF
                        : InsightCommands.REFUSED_BAD_MESSAGE);
            // Any other frame type is handled like an I/O failure.
            if (answer.type != expected) throw new IOException("Unexpected frame " + answer.type);
            return answer;
        }
    }

    /** Opens the session of a connection with the pairing key. */
    private void handshake() throws IOException, InsightException {
        // Stored as Base64 by pairWith.
        byte[] key = Base64.getDecoder().decode(sp.getString(KEY_PAIRING_KEY, ""));
        byte[] phoneNonce = new byte[16];
        // 16 fresh random bytes each time, so each connection derives new session keys from the
        // same pairing key.
        random.nextBytes(phoneNonce);
        InsightFrames.Frame answer = exchange(InsightFrames.CONNECT_REQUEST, phoneNonce,
                InsightFrames.CONNECT_RESPONSE, RESPONSE_TIMEOUT);
        // The pump's CONNECT_RESPONSE body is its nonce and must also be 16 bytes.
        if (answer.body.length != 16) throw new IOException("Bad nonce");
        session = new InsightCrypto.Session(key, phoneNonce, answer.body);
    }

    /** Pairs with the pump at the address: the code to compare shows while the state is AWAITING_CODE_CONFIRMATION. */
    public void pair(String address) {
        // Drops any answer given before this pairing began.
        verification.clear();
        lastError = 0;
        // Held until the finally block in pairWith. Any connect this queues runs first on the same
        // worker.
        requestConnection(pairingLock);
        worker.execute(() -> pairWith(address));
    }

    public void confirmVerificationString() {
        // A queue add, so an answer given before pairWith starts waiting is still read.
        verification.add(true);
    }

    public void rejectVerificationString() {
        verification.add(false);
    }

    private void pairWith(String address) {
        // Any current link is dropped before the new address is opened.
        close();
        setState(InsightState.CONNECTING);
        try {
            open(address);
            KeyPair own = InsightCrypto.keyPair();
            // The phone's public key is sent in X.509 encoding; the answer's body is the pump's
            // public key, which sharedSecret parses the same way.
            InsightFrames.Frame answer = exchange(InsightFrames.PAIRING_REQUEST, own.getPublic().getEncoded(),
                    InsightFrames.PAIRING_RESPONSE, RESPONSE_TIMEOUT);
            byte[] secret = InsightCrypto.sharedSecret(own.getPrivate(), answer.body);
            // Both sides derive this code from the same secret for the user to compare.
            verificationString = InsightCrypto.verificationCode(secret);
            setState(InsightState.AWAITING_CODE_CONFIRMATION);
            // Blocks the worker for up to PAIRING_TIMEOUT; nothing else queued on it runs
            // meanwhile.
            Boolean accepted = verification.poll(PAIRING_TIMEOUT, TimeUnit.MILLISECONDS);
            // No answer in time counts as a rejection; the pump is told with an ERROR frame before
            // the refusal is thrown.
            if (accepted == null || !accepted) {
                OutputStream out = output;
                if (out != null) out.write(InsightFrames.frame(InsightFrames.ERROR,
                        new byte[]{(byte) InsightCommands.REFUSED_PAIRING}));
                throw new InsightException(InsightCommands.REFUSED_PAIRING);
            }
            byte[] key = InsightCrypto.pairingKey(secret);
            // Each side proves the key with an HMAC under its own label; the pump's must match
            // byte for byte, compared with MessageDigest.isEqual.
            InsightFrames.Frame result = exchange(InsightFrames.VERIFY_CONFIRM, InsightCrypto.hmac(key, "phone"),
                    InsightFrames.VERIFY_RESULT, PAIRING_TIMEOUT);
            if (!MessageDigest.isEqual(result.body, InsightCrypto.hmac(key, "pump")))
                throw new InsightException(InsightCommands.REFUSED_PAIRING);
            // Address and key are saved before handshake, because handshake reads the key from SP.
            sp.putString(KEY_ADDRESS, address);
            sp.putString(KEY_PAIRING_KEY, Base64.getEncoder().encodeToString(key));
            handshake();
            // The answer is a run of texts read until the buffer is used up and joined with
            // newlines for getPumpInfo to split.
            ByteBuffer info = ByteBuffer.wrap(requestMessage(InsightCommands.READ_PUMP_INFO, new byte[0]));
            StringBuilder text = new StringBuilder(InsightCommands.text(info));
            while (info.hasRemaining()) text.append('\n').append(InsightCommands.text(info));
            sp.putString(KEY_PUMP_INFO, text.toString());
            lastError = 0;
            setState(InsightState.CONNECTED);
        } catch (InsightException e) {
            lastError = InsightCommands.errorText(e.code);
            pairingFailed(e);
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            // Keeps any text an earlier step already set, such as a timeout.
            if (lastError == 0) lastError = R.string.connection_failed;
            pairingFailed(e);
        } finally {
            // Runs on every outcome, so the pairing's hold on the link always ends.
            withdrawConnectionRequest(pairingLock);
        }
    }

    /**
     * Any failed pairing drops the stored key and pump info and leaves the state NOT_PAIRED; the
     * address stays in SP.
     */
    private void pairingFailed(Exception e) {
        aapsLogger.error(LTag.PUMPCOMM, "Insight pairing failed: " + e.getMessage());
        close();
        forgetPairing();
    }

    /** Deletes the pairing: the pump is to be paired again. */
    public void reset() {
        // Runs on the worker, so it comes after the tasks already queued there.
        worker.execute(() -> {
            close();
            forgetPairing();
        });
    }

    /**
     * The address stays; isPaired turns false.
     */
    private void forgetPairing() {
        sp.remove(KEY_PAIRING_KEY);
        sp.remove(KEY_PUMP_INFO);
        setState(InsightState.NOT_PAIRED);
    }

    /** Sends a command on the connection and returns the data of its answer. */
    public byte[] requestMessage(int command, byte[] params) throws IOException, InsightException {
        // Holding exchangeLock here keeps sealing and sending in one order, so each request goes
        // out with the next counter.
        synchronized (exchangeLock) {
            InsightCrypto.Session current = session;
            if (current == null) throw new IOException("Not connected");
            try {
                // The plaintext is the command as 2 bytes followed by the params; command 0x0102
                // with params {7} gives 01 02 07.
                byte[] request = ByteBuffer.allocate(params.length + 2).putShort((short) command).put(params).array();
                InsightFrames.Frame answer = exchange(InsightFrames.DATA, current.seal(request), InsightFrames.DATA,
                        RESPONSE_TIMEOUT);
                // The opened answer starts with the echoed command word and then a status word;
                // any non-zero status is the pump's refusal and is thrown as an InsightException.
                ByteBuffer data = ByteBuffer.wrap(current.open(answer.body));
                if (InsightCommands.word(data) != command) throw new IOException("Answer to another command");
                int status = InsightCommands.word(data);
                if (status != 0) throw new InsightException(status);
                byte[] rest = new byte[data.remaining()];
                data.get(rest);
                return rest;
            } catch (GeneralSecurityException | IOException e) {
                // A failure to seal, send or open ends the link through linkEnded on the worker,
                // which retries if the link was CONNECTED; an InsightException keeps the link.
                BluetoothSocket link = socket;
                if (link != null) worker.execute(() -> linkEnded(link));
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }
    }
}
