package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

/** Runs when a queued command is done; result tells how it went. */
public abstract class Callback implements Runnable {
    public PumpEnactResult result;

    public Callback result(PumpEnactResult result) {
        this.result = result;
        return this;
    }
}
