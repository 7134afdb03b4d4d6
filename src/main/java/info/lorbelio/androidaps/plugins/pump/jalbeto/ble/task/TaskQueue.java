/*
 * Serialises access to the patch: each subscription to isReady adds a ticket to a FIFO deque, and
 * only the head ticket receives its function. The turn lasts until that subscription is disposed,
 * which removes its ticket and hands the turn to the next one. The emitter never completes, so a
 * task must dispose its subscription, for example through firstOrError or takeUntil, or the queue
 * stalls.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Gives the patch's tasks their turns one at a time, in the order they asked. */
@Singleton
public class TaskQueue {
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;

    private final Deque<Ticket> tickets = new ArrayDeque<>();

    @Inject
    public TaskQueue() {
    }

    /**
     * Each subscription makes its own ticket, so a task subscribing twice waits twice.
     */
    Observable<TaskFunc> isReady(TaskFunc func) {
        return Observable.create(emitter -> {
            Ticket ticket = new Ticket(func, emitter);
            // The cancellable is set before the ticket is added, so a dispose at any point,
            // waiting or running, removes the ticket.
            emitter.setCancellable(() -> done(ticket));
            add(ticket);
        });
    }

    /**
     * A ticket starts at once only when it lands at the head of an empty queue; otherwise it waits
     * for done.
     */
    private synchronized void add(Ticket ticket) {
        tickets.add(ticket);
        if (tickets.peek() == ticket) start(ticket);
    }

    /**
     * Disposing a waiting ticket just removes it; only removing the running head starts the next
     * ticket.
     */
    private synchronized void done(Ticket ticket) {
        boolean running = tickets.peek() == ticket;
        tickets.remove(ticket);
        if (running && !tickets.isEmpty()) start(tickets.peek());
    }

    private void start(Ticket ticket) {
        aapsLogger.debug(LTag.PUMPCOMM, "Patch task " + ticket.func.name());
        // The function is emitted on the IO scheduler, outside the lock, so the task's work never
        // runs while the queue is locked.
        aapsSchedulers.getIo().scheduleDirect(() -> ticket.emitter.onNext(ticket.func));
    }

    private static class Ticket {
        final TaskFunc func;
        final ObservableEmitter<TaskFunc> emitter;

        Ticket(TaskFunc func, ObservableEmitter<TaskFunc> emitter) {
            this.func = func;
            this.emitter = emitter;
        }
    }
}
