/*
 * A custom queue command with no fields; its only behavior is returning the fixed status label
 * "DEACTIVATE POD".
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandDeactivatePod implements CustomCommand {
    @Override
    public String getStatusDescription() {
        return "DEACTIVATE POD";
    }
}
