/*
 * Queues ServiceTasks on one daemon thread named RileyLinkTasks, so tasks run in the order they
 * were started and never at the same time. A RuntimeException from a task is logged and the thread
 * goes on to the next task.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Runs the RileyLink's tasks one after another, on a thread of their own. */
@Singleton
public class ServiceTaskExecutor {
    @Inject AAPSLogger aapsLogger;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RileyLinkTasks");
        // As a daemon thread it does not keep the process's JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    @Inject
    public ServiceTaskExecutor() {
    }

    public void startTask(ServiceTask task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                aapsLogger.error(LTag.PUMP, task.getClass().getSimpleName() + " failed", e);
            }
        });
    }
}
