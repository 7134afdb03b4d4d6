package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandReadStatus;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the queue's commands: each command is filled by HasAndroidInjector in its constructor.
 * The generated CommandQueueModule_*Injector modules join the includes as their commands are written.
 */
@Module(subcomponents = CommandQueueModule.CommandReadStatusSubcomponent.class)
public abstract class CommandQueueModule {

    @Binds
    @IntoMap
    @ClassKey(CommandReadStatus.class)
    abstract AndroidInjector.Factory<?> bindCommandReadStatusInjectorFactory(CommandReadStatusSubcomponent.Factory factory);

    @Subcomponent
    public interface CommandReadStatusSubcomponent extends AndroidInjector<CommandReadStatus> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommandReadStatus> {
        }
    }
}
