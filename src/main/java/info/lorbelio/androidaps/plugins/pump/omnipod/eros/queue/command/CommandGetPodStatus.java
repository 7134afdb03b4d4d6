/*
 * Marker queue command that carries no data and only reports a fixed status description for a pod
 * status request.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

public final class CommandGetPodStatus implements CustomCommand {

    public CommandGetPodStatus() {
    }

    @Override
    public String getStatusDescription() {
        return "GET POD STATUS";
    }
}
