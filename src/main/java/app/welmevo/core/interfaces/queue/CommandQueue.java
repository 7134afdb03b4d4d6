package app.welmevo.core.interfaces.queue;

/** The pump's work list: commands run one at a time on the queue's thread, with the pump connected. */
public interface CommandQueue {
    /** Queues a status read unless one is waiting already; false (and a failed callback) then. */
    boolean readStatus(String reason, Callback callback);

    /** Commands waiting, not counting the one running. */
    int size();

    /** The command running now, or null. */
    Command performing();

    /** Whether a command of this type is running now. */
    boolean isRunning(Command.CommandType type);
}
