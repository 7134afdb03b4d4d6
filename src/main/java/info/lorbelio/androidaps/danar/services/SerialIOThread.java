/*
 * Owns one pump socket. A daemon reader thread, started by the constructor, collects bytes, cuts
 * them into checked frames and passes each to a message, while callers send through the
 * synchronized sendMessage, which blocks until that message is answered. pending and answered are
 * the state both sides share, guarded by the object's monitor; wait releases it so the reader can
 * report an answer. disconnect ends both sides and may be called from either.
 */
package info.lorbelio.androidaps.danar.services;

import android.bluetooth.BluetoothSocket;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.danar.comm.MessageBase;
import info.lorbelio.androidaps.danar.comm.MessageHashTableBase;
import info.lorbelio.androidaps.danar.comm.MsgError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The serial link to a DanaR pump: reads its frames on its own thread and hands each to the message
 * sent last when it answers that, else to the hash table's message of its command. Messages are
 * sent one at a time; each waits for its answer, or fails on an error frame or a timeout.
 */
public class SerialIOThread extends Thread {
    /**
     * Milliseconds a sender waits for an answer before the message is given up.
     */
    static final long ANSWER_TIMEOUT = 5_000L;

    private final AAPSLogger aapsLogger;
    private final BluetoothSocket socket;
    private final MessageHashTableBase hashTable;
    private final InputStream input;
    private final OutputStream output;
    private volatile boolean keepRunning = true;
    private byte[] buffer = new byte[0];
    private MessageBase pending;
    private boolean answered;

    public SerialIOThread(AAPSLogger aapsLogger, BluetoothSocket socket, MessageHashTableBase hashTable)
            throws IOException {
        super("SerialIOThread");
        this.aapsLogger = aapsLogger;
        this.socket = socket;
        this.hashTable = hashTable;
        input = socket.getInputStream();
        output = socket.getOutputStream();
        setDaemon(true);
        start();
    }

    public boolean isRunning() {
        return keepRunning;
    }

    @Override
    public void run() {
        byte[] chunk = new byte[256];
        try {
            while (keepRunning) {
                int count = input.read(chunk);
                if (count < 0) break;
                byte[] joined = Arrays.copyOf(buffer, buffer.length + count);
                System.arraycopy(chunk, 0, joined, buffer.length, count);
                buffer = joined;
                readFrames();
            }
        } catch (IOException e) {
            // Errors after disconnect come from the closed streams and are expected, so they are
            // not logged.
            if (keepRunning) aapsLogger.error(LTag.PUMPCOMM, "Reading from the pump failed", e);
        }
        disconnect("Link ended");
    }

    /** Takes each whole frame off the buffer; bytes before a frame's start, or of a bad frame, are dropped. */
    private void readFrames() {
        while (buffer.length >= 3) {
            // Out of step: drop one byte and look for two START bytes again.
            if ((buffer[0] & 0xFF) != MessageBase.START || (buffer[1] & 0xFF) != MessageBase.START) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            int length = buffer[2] & 0xFF;
            // A length under 2 cannot hold the two-byte command, so it is treated as noise, like a
            // bad start.
            if (length < 2 || length > MessageBase.MAX_LENGTH) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            int total = length + MessageBase.OVERHEAD;
            if (buffer.length < total) return;
            byte[] frame = Arrays.copyOf(buffer, total);
            // The two bytes before the two END bytes must equal MessageBase.crc over length bytes
            // from index 3, the command onward.
            int crc = MessageBase.intFromBuff(frame, total - 4, 2);
            if ((frame[total - 1] & 0xFF) != MessageBase.END || (frame[total - 2] & 0xFF) != MessageBase.END
                    || crc != MessageBase.crc(frame, 3, length)) {
                aapsLogger.error(LTag.PUMPCOMM, "Bad frame dropped");
                // Only one byte is dropped, so a real frame that starts inside the bad one is
                // still found.
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);
            // The command is bytes 3 and 4; the data is what lies between the command and the crc.
            dispatch(MessageBase.intFromBuff(frame, 3, 2), Arrays.copyOfRange(frame, 5, total - 4));
        }
    }

    private void dispatch(int command, byte[] data) {
        MessageBase message;
        synchronized (this) {
            // Data goes to the sent message when its command matches, else to the table's
            // instance, so unasked frames still reach a handler.
            message = pending != null && pending.getCommand() == command ? pending : hashTable.findMessage(command);
        }
        aapsLogger.debug(LTag.PUMPCOMM, "<<< " + message.getMessageName());
        try {
            message.handleMessage(data);
        } catch (RuntimeException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Unreadable " + message.getMessageName(), e);
            // A handler exception marks the message failed instead of ending the reader thread.
            message.failed = true;
        }
        message.received = true;
        synchronized (this) {
            if (pending == null) return;
            // An error frame fails and releases any waiting sender; otherwise only a frame of the
            // pending message's reply command releases it.
            if (message instanceof MsgError) pending.failed = true;
            else if (command != pending.replyCommand()) return;
            answered = true;
            notifyAll();
        }
    }

    /** Sends a message and waits for its answer; it is failed when none comes. */
    public synchronized void sendMessage(MessageBase message) {
        if (!keepRunning) {
            message.failed = true;
            return;
        }
        pending = message;
        answered = false;
        try {
            aapsLogger.debug(LTag.PUMPCOMM, ">>> " + message.getMessageName());
            output.write(message.getRawMessageBytes());
            output.flush();
            long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
            // Loops so that a wakeup without an answer waits only the time left: woken after 1.2
            // s, it waits up to 3.8 s more.
            for (long now; !answered && keepRunning && (now = System.currentTimeMillis()) < end; ) wait(end - now);
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Writing to the pump failed", e);
            disconnect("Write failed");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A timeout, a disconnect and an interrupt all end here without an answer and go to
        // handleMessageNotReceived.
        if (answered) message.received = true;
        else message.handleMessageNotReceived();
        pending = null;
    }

    public void disconnect(String reason) {
        if (!keepRunning) return;
        // Cleared before closing, so the reader's resulting IOException is not logged and a second
        // call returns at once.
        keepRunning = false;
        aapsLogger.debug(LTag.PUMPCOMM, "Disconnecting: " + reason);
        try {
            output.close();
            input.close();
            socket.close();
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Closing the link failed", e);
        }
        synchronized (this) {
            // Wakes a sender waiting in sendMessage so it gives up now instead of at its timeout.
            notifyAll();
        }
    }
}
