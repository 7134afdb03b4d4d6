/*
 * Request that turns the patch's own beep for its reminders on or off.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** Switches the patch's own beep for its reminders on or off. */
public class InfoReminderSet extends BooleanRequest {

    public InfoReminderSet() {
        super(PatchCommand.INFO_REMINDER_SET);
    }

    public Single<PatchBooleanResponse> set(boolean onOff) {
        // The payload is one unsigned byte, 1 for on and 0 for off.
        return writeAndRead(allocate().writeUnsignedByte(onOff ? 1 : 0).build());
    }
}
