package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

/** Told what became of a queued command: the queue sets result, then runs it on the queue's thread. */
public abstract class Callback implements Runnable {
    public PumpEnactResult result;

    public Callback result(PumpEnactResult result) {
        this.result = result;
        return this;
    }
}
