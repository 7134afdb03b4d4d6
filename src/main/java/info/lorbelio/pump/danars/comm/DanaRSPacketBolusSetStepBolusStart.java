/*
 * Sends a bolus request, the amount followed by a speed byte. When the reply reports a failure, it
 * keeps the pump's error code in DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/** Starts a bolus at a speed (0: 12 s, 1: 30 s, 2: 60 s a unit); the pump tells why it won't. */
public class DanaRSPacketBolusSetStepBolusStart extends DanaRSPacket {
    @Inject DanaPump danaPump;
    @Inject ConstraintsChecker constraintChecker;

    private final double amount;
    private final int speed;

    public DanaRSPacketBolusSetStepBolusStart(HasAndroidInjector injector, double amount, int speed) {
        super(injector);
        opCode = BOLUS_SET_STEP_BOLUS_START;
        this.amount = amount;
        this.speed = speed;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putAmount(out, amount);
        // Only the low eight bits of speed are written.
        out.write(speed);
        return out.toByteArray();
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
        // failed and error are read only after handleError has examined the reply. On success
        // lastErrorCode is left unchanged.
        if (failed) danaPump.lastErrorCode = error;
    }
}
