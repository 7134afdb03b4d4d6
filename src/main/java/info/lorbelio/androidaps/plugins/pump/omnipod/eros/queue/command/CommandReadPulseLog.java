/*
 * Marker queue command that carries no data and only reports a fixed status description for
 * reading the pulse log.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandReadPulseLog implements CustomCommand {

    public CommandReadPulseLog() {
    }

    @Override
    public String getStatusDescription() {
        return "READ PULSE LOG";
    }
}
