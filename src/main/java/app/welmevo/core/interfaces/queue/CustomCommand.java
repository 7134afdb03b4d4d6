package app.welmevo.core.interfaces.queue;

/** A command of one pump driver, carried through the queue to that driver. */
public interface CustomCommand {
    String getStatusDescription();
}
