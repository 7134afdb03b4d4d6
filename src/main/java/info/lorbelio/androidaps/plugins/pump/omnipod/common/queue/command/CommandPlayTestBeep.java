/*
 * A custom queue command with no fields that reports the fixed status label "PLAY TEST BEEP".
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public class CommandPlayTestBeep implements CustomCommand {

    @Override
    public String getStatusDescription() {
        return "PLAY TEST BEEP";
    }
}
