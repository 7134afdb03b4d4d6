package app.welmevo.implementation.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.ui.R;
import app.welmevo.implementation.queue.commands.CommandReadStatus;

import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

/**
 * Commands wait in order; one thread connects the active pump, runs them one by one and
 * disconnects when none is left. A pump that doesn't connect in time fails every waiting command.
 */
@Singleton
public class CommandQueueImplementation implements CommandQueue {
    private static final long CONNECT_TIMEOUT_MS = 120_000L;

    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final ActivePlugin activePlugin;

    private final LinkedList<Command> queue = new LinkedList<>();
    private volatile Command performing;
    private Thread thread;

    @Inject
    public CommandQueueImplementation(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                      ActivePlugin activePlugin) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.activePlugin = activePlugin;
    }

    @Override
    public boolean readStatus(String reason, Callback callback) {
        synchronized (this) {
            if (isQueued(Command.CommandType.READSTATUS)) {
                aapsLogger.debug(LTag.PUMPQUEUE, "READSTATUS already queued: " + reason);
                if (callback != null) callback.result(new PumpEnactResult(injector).success(false)).run();
                return false;
            }
            add(new CommandReadStatus(injector, reason, callback));
        }
        return true;
    }

    @Override
    public synchronized int size() {
        return queue.size();
    }

    @Override
    public Command performing() {
        return performing;
    }

    @Override
    public boolean isRunning(Command.CommandType type) {
        Command running = performing;
        return running != null && running.commandType == type;
    }

    private boolean isQueued(Command.CommandType type) {
        for (Command command : queue) if (command.commandType == type) return true;
        return false;
    }

    /** Called holding the lock. */
    private void add(Command command) {
        aapsLogger.debug(LTag.PUMPQUEUE, "Adding: " + command.getClass().getSimpleName() + " - " + command.status());
        queue.add(command);
        if (thread == null) {
            thread = new Thread(this::runQueue, "CommandQueue");
            thread.start();
        }
    }

    private synchronized Command poll() {
        return queue.poll();
    }

    private void runQueue() {
        while (true) {
            Pump pump = pumpOrNull();
            Command command;
            if (pump != null && connect(pump)) {
                while ((command = poll()) != null) perform(command);
                pump.disconnect("Queue empty");
            } else {
                aapsLogger.error(LTag.PUMPQUEUE, rh.gs(R.string.connectiontimedout));
                while ((command = poll()) != null) command.cancel();
            }
            synchronized (this) {
                if (queue.isEmpty()) {
                    thread = null;
                    return;
                }
            }
        }
    }

    private Pump pumpOrNull() {
        try {
            return activePlugin.getActivePump();
        } catch (IllegalStateException e) {
            aapsLogger.error(LTag.PUMPQUEUE, e.getMessage());
            return null;
        }
    }

    private void perform(Command command) {
        performing = command;
        aapsLogger.debug(LTag.PUMPQUEUE, "Performing " + command.status());
        try {
            command.execute();
        } catch (RuntimeException e) {
            aapsLogger.error(LTag.PUMPQUEUE, "Command failed: " + command.status(), e);
        } finally {
            performing = null;
        }
    }

    private boolean connect(Pump pump) {
        if (pump.isConnected()) return true;
        pump.connect("Queue");
        long deadline = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        while (!pump.isConnected()) {
            if (System.currentTimeMillis() > deadline) return false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
