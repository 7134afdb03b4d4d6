/*
 * Registers the command queue's commands with Dagger's Android injection, so that each command can
 * receive its dependencies when it asks to be injected. The included modules cover some commands,
 * and each abstract method here covers one more.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandLoadTDDs;
import app.welmevo.implementation.queue.commands.CommandReadStatus;
import app.welmevo.implementation.queue.commands.CommandSetProfile;
import app.welmevo.implementation.queue.commands.CommandSetUserSettings;
import app.welmevo.implementation.queue.commands.CommandStartPump;
import app.welmevo.implementation.queue.commands.CommandStopPump;
import app.welmevo.implementation.queue.commands.CommandTempBasalAbsolute;
import app.welmevo.implementation.queue.commands.CommandTempBasalPercent;
import app.welmevo.implementation.queue.commands.CommandUpdateTime;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The queue's commands, which inject themselves when made. Compiled with Dagger's processors: the
 * commands without a first-commit injector module get theirs from the methods here.
 */
@Module(includes = {
        CommandQueueModule_CommandBolusInjector.class,
        CommandQueueModule_CommandCommandSMBBolusInjector.class,
        CommandQueueModule_CommandCancelExtendedBolusInjector.class,
        CommandQueueModule_CommandCancelTempBasalInjector.class,
        CommandQueueModule_CommandClearAlarmsInjector.class,
        CommandQueueModule_CommandCustomCommandInjector.class,
        CommandQueueModule_CommandDeactivateInjector.class,
        CommandQueueModule_CommandExtendedBolusInjector.class,
        CommandQueueModule_CommandInsightSetTBROverNotificationInjector.class,
        CommandQueueModule_CommandLoadEventsInjector.class,
        CommandQueueModule_CommandLoadHistoryInjector.class
})
public abstract class CommandQueueModule {
    // Each @ContributesAndroidInjector method tells Dagger to build a subcomponent that injects
    // members into instances of the returned type. App code never calls the method, so only its
    // return type matters.
    @ContributesAndroidInjector abstract CommandTempBasalAbsolute commandTempBasalAbsoluteInjector();

    @ContributesAndroidInjector abstract CommandTempBasalPercent commandTempBasalPercentInjector();

    @ContributesAndroidInjector abstract CommandReadStatus commandReadStatusInjector();

    @ContributesAndroidInjector abstract CommandSetProfile commandSetProfileInjector();

    @ContributesAndroidInjector abstract CommandLoadTDDs commandLoadTDDsInjector();

    @ContributesAndroidInjector abstract CommandSetUserSettings commandSetUserSettingsInjector();

    @ContributesAndroidInjector abstract CommandStartPump commandStartPumpInjector();

    @ContributesAndroidInjector abstract CommandStopPump commandStopPumpInjector();

    // A command whose class is listed neither here nor in an included module has no injector
    // factory bound, so injecting it fails at run time.
    @ContributesAndroidInjector abstract CommandUpdateTime commandUpdateTimeInjector();
}
