/*
 * A custom queue command with no fields whose status label is the constant "ACKNOWLEDGE ALERTS",
 * despite the class name.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandSilenceAlerts implements CustomCommand {
    @Override
    public String getStatusDescription() {
        return "ACKNOWLEDGE ALERTS";
    }
}
