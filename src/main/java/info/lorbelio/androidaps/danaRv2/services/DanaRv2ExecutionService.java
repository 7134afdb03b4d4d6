/*
 * Fits the shared DanaR execution service to the DanaRv2 through three overrides: the command
 * table used to read incoming frames, the model-check message, and a bolus-start message that also
 * carries a delivery speed.
 */
package info.lorbelio.androidaps.danaRv2.services;

import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danaRv2.comm.MessageHashTableRv2;
import info.lorbelio.androidaps.danaRv2.comm.MsgCheckValue_v2;
import info.lorbelio.androidaps.danar.comm.MessageHashTableBase;
import info.lorbelio.androidaps.danar.comm.MsgBolusStart;
import info.lorbelio.androidaps.danar.comm.MsgBolusStartWithSpeed;
import info.lorbelio.androidaps.danar.comm.MsgCheckValue;
import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService;
import info.lorbelio.pump.dana.R;

import javax.inject.Inject;

/** The DanaRv2's link and commands: its own model check, and boluses at the speed set in the preferences. */
public class DanaRv2ExecutionService extends AbstractDanaRExecutionService {
    @Inject DanaRKoreanPlugin danaRKoreanPlugin;
    @Inject DanaRv2Plugin danaRv2Plugin;
    @Inject CommandQueue commandQueue;
    @Inject MessageHashTableRv2 messageHashTableRv2;
    @Inject ProfileFunction profileFunction;

    @Override
    protected MessageHashTableBase messageHashTable() {
        // Frames that answer no sent message are read by whatever this Rv2 table returns for their
        // command.
        return messageHashTableRv2;
    }

    @Override
    protected MsgCheckValue checkValueMessage() {
        return new MsgCheckValue_v2(injector);
    }

    @Override
    protected MsgBolusStart bolusStartMessage(double amount) {
        // The speed is stored as text under the DanaRS bolus-speed key and parsed here; with
        // nothing stored, the default "0" gives speed 0, the fastest, at 12 seconds a unit.
        int speed = Integer.parseInt(sp.getString(R.string.key_danars_bolusspeed, "0"));
        return new MsgBolusStartWithSpeed(injector, amount, speed);
    }
}
