package app.welmevo.implementation.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

@Singleton
public class CommandQueueImplementation implements CommandQueue {

    @Inject
    public CommandQueueImplementation(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                      ActivePlugin activePlugin) {
    }
}
