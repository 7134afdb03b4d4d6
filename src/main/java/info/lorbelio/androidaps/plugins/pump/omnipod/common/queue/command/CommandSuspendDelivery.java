/*
 * A custom queue command with no fields; getStatusDescription always returns the fixed label
 * "SUSPEND DELIVERY".
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandSuspendDelivery implements CustomCommand {
    @Override public String getStatusDescription() {
        return "SUSPEND DELIVERY";
    }
}
