package info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command;

import app.welmevo.core.interfaces.queue.CustomCommand;

/** Forgets a pod that does not answer, on the queue's thread. */
public final class CommandDiscardPod implements CustomCommand {
    @Override
    public String getStatusDescription() {
        return "DISCARD POD";
    }
}
