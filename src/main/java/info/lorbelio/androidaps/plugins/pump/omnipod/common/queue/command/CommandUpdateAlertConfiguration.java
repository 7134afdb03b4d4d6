/*
 * A custom queue command with no fields; its only behavior is returning the fixed label "UPDATE
 * ALERT CONFIGURATION".
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandUpdateAlertConfiguration implements CustomCommand {
    @Override
    public String getStatusDescription() {
        return "UPDATE ALERT CONFIGURATION";
    }
}
