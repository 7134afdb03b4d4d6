package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.comm.WireFormat;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * A command to the patch and its answer. The request is the op code and the command's data; the answer
 * repeats the op code, then a result code (0: done) and the answer's data.
 */
public abstract class MedtrumPacket {
    @Inject AAPSLogger aapsLogger;

    protected final HasAndroidInjector injector;
    protected final CommandType command;
    private volatile boolean ready;
    private volatile boolean failed;

    protected MedtrumPacket(HasAndroidInjector injector, CommandType command) {
        this.injector = injector;
        this.command = command;
        injector.androidInjector().inject(this);
    }

    public byte[] getRequest() {
        byte[] data = getData();
        byte[] request = new byte[data.length + 1];
        request[0] = command.code;
        System.arraycopy(data, 0, request, 1, data.length);
        return request;
    }

    protected byte[] getData() {
        return new byte[0];
    }

    /** Takes the answer; one with another op code is not this packet's and is left. */
    public void handleResponse(byte[] message) {
        if (message.length < 3 || message[0] != command.code) return;
        int result = WireFormat.toInt(message, 1, 2);
        boolean parsed = result == 0 && parse(message, 3);
        if (result != 0) aapsLogger.error(LTag.PUMPCOMM, command + " refused by the patch: " + result);
        else if (!parsed) aapsLogger.error(LTag.PUMPCOMM, command + " answer not understood");
        failed = !parsed;
        ready = true;
    }

    /** Reads the answer's data from offset on; false when it is too short. */
    protected boolean parse(byte[] message, int offset) {
        return true;
    }

    /** No answer came: the link dropped or the wait ran out. */
    public void fail() {
        failed = true;
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFailed() {
        return failed;
    }

    /** Insulin and rates go in steps of 0.05 U (U/h). */
    protected static long steps(double insulin) {
        return Math.round(insulin / 0.05);
    }

    protected static byte[] data(long... valuesAndLengths) {
        int size = 0;
        for (int i = 1; i < valuesAndLengths.length; i += 2) size += (int) valuesAndLengths[i];
        byte[] data = new byte[size];
        for (int i = 0, offset = 0; i < valuesAndLengths.length; offset += (int) valuesAndLengths[i + 1], i += 2)
            WireFormat.put(data, offset, valuesAndLengths[i], (int) valuesAndLengths[i + 1]);
        return data;
    }
}
