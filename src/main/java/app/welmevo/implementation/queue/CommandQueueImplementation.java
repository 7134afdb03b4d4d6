package app.welmevo.implementation.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

@Singleton
public class CommandQueueImplementation implements CommandQueue {

    private final ActivePlugin activePlugin;

    @Inject
    public CommandQueueImplementation(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                      ActivePlugin activePlugin) {
        this.activePlugin = activePlugin;
    }

    /** Reads the active pump's status at once; the queue that runs commands in turn comes with the pump support. */
    @Override
    public boolean readStatus(String reason, Callback callback) {
        activePlugin.getActivePump().getPumpStatus(reason);
        if (callback != null) callback.run();
        return true;
    }
}
