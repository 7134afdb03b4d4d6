package app.welmevo.core.interfaces.queue;

/** The pump's work list: commands run one at a time, with the pump connected. */
public interface CommandQueue {
    boolean readStatus(String reason, Callback callback);
}
