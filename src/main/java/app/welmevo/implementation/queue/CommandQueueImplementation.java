/*
 * The public methods apply constraints where needed, wrap each request in a command and pass it to
 * add. add queues the command, cancels older waiting commands of a replaceable kind, and starts a
 * worker thread if none is running. The worker polls one command at a time and connects the pump
 * first when it is disconnected, waiting up to two minutes. If that wait times out, every waiting
 * command is cancelled. The list and the thread field are shared and change only under the
 * instance lock, while cancelling removed commands happens after the lock is released.
 */
package app.welmevo.implementation.queue;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.queue.CustomCommand;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewProfileSwitch;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.implementation.queue.commands.CommandBolus;
import app.welmevo.implementation.queue.commands.CommandCancelExtendedBolus;
import app.welmevo.implementation.queue.commands.CommandCancelTempBasal;
import app.welmevo.implementation.queue.commands.CommandClearAlarms;
import app.welmevo.implementation.queue.commands.CommandCustomCommand;
import app.welmevo.implementation.queue.commands.CommandDeactivate;
import app.welmevo.implementation.queue.commands.CommandExtendedBolus;
import app.welmevo.implementation.queue.commands.CommandInsightSetTBROverNotification;
import app.welmevo.implementation.queue.commands.CommandLoadEvents;
import app.welmevo.implementation.queue.commands.CommandLoadHistory;
import app.welmevo.implementation.queue.commands.CommandLoadTDDs;
import app.welmevo.implementation.queue.commands.CommandReadStatus;
import app.welmevo.implementation.queue.commands.CommandSMBBolus;
import app.welmevo.implementation.queue.commands.CommandSetProfile;
import app.welmevo.implementation.queue.commands.CommandSetUserSettings;
import app.welmevo.implementation.queue.commands.CommandStartPump;
import app.welmevo.implementation.queue.commands.CommandStopPump;
import app.welmevo.implementation.queue.commands.CommandTempBasalAbsolute;
import app.welmevo.implementation.queue.commands.CommandTempBasalPercent;
import app.welmevo.implementation.queue.commands.CommandUpdateTime;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Commands wait in a list and run in order on a thread of the queue, which starts with the first
 * command, connects to the active pump, and disconnects and ends once the list is empty. Each new
 * profile switch gives the pump its basal rates.
 */
@Singleton
public class CommandQueueImplementation implements CommandQueue {
    /**
     * The milliseconds, two minutes, that connect waits for the pump before giving up.
     */
    static final long CONNECTION_TIMEOUT = 120_000L;
    /**
     * The cancel reason for superseded commands. The profile-switch callback compares against it
     * so that a replaced profile raises no alarm.
     */
    static final String REPLACED = "Replaced by a newer command";
    private static final String SOURCE = "CommandQueue";
    /** Kinds of which only the newest waiting command runs. */
    private static final Set<Command.CommandType> REPLACEABLE = EnumSet.of(Command.CommandType.TEMPBASAL,
            Command.CommandType.EXTENDEDBOLUS, Command.CommandType.BASAL_PROFILE, Command.CommandType.READSTATUS,
            Command.CommandType.LOAD_HISTORY, Command.CommandType.LOAD_TDD, Command.CommandType.LOAD_EVENTS);

    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final ActivePlugin activePlugin;
    private final ConstraintsChecker constraintChecker;
    private final ProfileFunction profileFunction;
    private final UserEntryLogger uel;
    private final DecimalFormatter decimalFormatter;

    private final LinkedList<Command> queue = new LinkedList<>();
    private Thread thread;

    @Inject
    public CommandQueueImplementation(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                      ActivePlugin activePlugin, ConstraintsChecker constraintChecker,
                                      ProfileFunction profileFunction, UserEntryLogger uel,
                                      DecimalFormatter decimalFormatter, RxBus rxBus, UiInteraction uiInteraction) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.activePlugin = activePlugin;
        this.constraintChecker = constraintChecker;
        this.profileFunction = profileFunction;
        this.uel = uel;
        this.decimalFormatter = decimalFormatter;
        // Each profile switch queues its profile. The callback raises an alarm only when the
        // command failed for a reason other than being replaced by a newer one.
        rxBus.toObservable(EventNewProfileSwitch.class).subscribe(event -> setProfile(event.profile, new Callback() {
            @Override
            public void run() {
                if (!result.success && !REPLACED.equals(result.comment))
                    uiInteraction.runAlarm(result.comment, rh.gs(R.string.failed_update_basal_profile), R.raw.boluserror);
            }
        }), e -> aapsLogger.error(LTag.PUMP, "Profile switch", e));
    }

    /** Queues the command, in place of waiting ones of its kind where only the newest runs. */
    private boolean add(Command command) {
        // Collected under the lock but cancelled after it, so cancel never runs while the queue is
        // locked.
        List<Command> replaced = new ArrayList<>();
        synchronized (this) {
            // For example, a temp basal still waiting when a new temp basal is queued is removed
            // and cancelled with REPLACED. A command the worker has already polled is no longer in
            // the list and is not affected.
            if (REPLACEABLE.contains(command.commandType)) {
                for (Iterator<Command> it = queue.iterator(); it.hasNext(); ) {
                    Command waiting = it.next();
                    if (waiting.commandType == command.commandType) {
                        it.remove();
                        replaced.add(waiting);
                    }
                }
            }
            queue.add(command);
            aapsLogger.debug(LTag.PUMP, "Queued " + command.status());
            // thread is null only when no worker is running, and ended clears it under the same
            // lock. A command queued as the worker finishes is therefore either picked up by it or
            // starts a new worker.
            if (thread == null) {
                thread = new Thread(this::run, "CommandQueue");
                thread.start();
            }
        }
        for (Command waiting : replaced) waiting.cancel(REPLACED);
        // Returns true whenever the command was queued.
        return true;
    }

    @Override
    public synchronized boolean bolusInQueue() {
        // Only waiting commands count, so a bolus the worker is already running is not seen here.
        for (Command command : queue)
            if (command.commandType == Command.CommandType.BOLUS || command.commandType == Command.CommandType.SMB_BOLUS) return true;
        return false;
    }

    /** The next command, or null when the list is empty. */
    private synchronized Command next() {
        return queue.poll();
    }

    /** Whether the thread ends: no command was queued while it disconnected the pump, which it then runs. */
    private synchronized boolean ended() {
        // Runs under the lock, so add sees either a live thread or null, never a worker that exits
        // with a command left behind.
        if (!queue.isEmpty()) return false;
        thread = null;
        return true;
    }

    private void run() {
        // The pump is read once per worker, so a change of active pump takes effect with the next
        // worker.
        Pump pump = activePlugin.getActivePump();
        do {
            Command command;
            while ((command = next()) != null) {
                // After a failed connection, connect has already cancelled this command and every
                // waiting one, so leaving the loop finds an empty list.
                if (!pump.isConnected() && !connect(pump, command)) break;
                aapsLogger.debug(LTag.PUMP, "Running " + command.status());
                try {
                    // A RuntimeException cancels only this command, and the loop continues with
                    // the next one.
                    command.execute();
                } catch (RuntimeException e) {
                    aapsLogger.error(LTag.PUMP, "Failed " + command.status(), e);
                    // valueOf turns a null message into the text "null" rather than passing null.
                    command.cancel(String.valueOf(e.getMessage()));
                }
            }
            // Disconnects even after a failed connection. Commands queued meanwhile make ended
            // return false, and the next round connects again.
            pump.disconnect("Queue empty");
        } while (!ended());
    }

    /** Connects, or tells this and every waiting command that the pump couldn't be reached. */
    private boolean connect(Pump pump, Command first) {
        // The first command's status is given as the reason for connecting.
        pump.connect(first.status());
        long end = System.currentTimeMillis() + CONNECTION_TIMEOUT;
        while (!pump.isConnected()) {
            if (System.currentTimeMillis() > end) {
                pump.stopConnecting();
                String reason = rh.gs(R.string.connectiontimedout);
                aapsLogger.error(LTag.PUMP, reason);
                first.cancel(reason);
                // Commands queued during the wait are drained and cancelled too, so none is left
                // waiting for a pump that couldn't be reached.
                for (Command command; (command = next()) != null; ) command.cancel(reason);
                return false;
            }
            try {
                // Checks every 100 ms. An interrupt only restores the thread's flag and does not
                // end the wait, which continues until the pump connects or the timeout passes.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public boolean bolus(DetailedBolusInfo detailedBolusInfo, Callback callback) {
        double requested = detailedBolusInfo.insulin;
        // The constrained amount overwrites the request in the passed object, so the caller's
        // object holds the amount actually queued.
        detailedBolusInfo.insulin = constraintChecker.applyBolusConstraints(new Constraint<>(requested)).value();
        String note = detailedBolusInfo.notes;
        if (detailedBolusInfo.insulin != requested) {
            // If constraints cut a 12 U request to 10 U, the note naming both values replaces the
            // caller's note in the user entry.
            note = rh.gs(R.string.bolus_constraint_applied_warn, requested, detailedBolusInfo.insulin);
            aapsLogger.warn(LTag.PUMP, note);
        }
        // Nothing is queued, and false is returned, when both insulin and carbs are zero or less.
        if (detailedBolusInfo.insulin <= 0 && detailedBolusInfo.carbs <= 0) return false;
        // SMBs are queued without a user-entry log.
        if (detailedBolusInfo.bolusType == Bolus.Type.SMB)
            return add(new CommandSMBBolus(injector, detailedBolusInfo, callback));
        ValueWithUnit insulin = new ValueWithUnit(decimalFormatter.to2Decimal(detailedBolusInfo.insulin),
                ValueWithUnit.Unit.INSULIN);
        ValueWithUnit carbs = new ValueWithUnit(decimalFormatter.to0Decimal(detailedBolusInfo.carbs),
                ValueWithUnit.Unit.GRAMS);
        // A carb-only entry is logged as CARBS with no insulin value.
        if (detailedBolusInfo.insulin > 0) uel.log(UserEntry.Action.BOLUS, SOURCE, note, insulin, carbs);
        else uel.log(UserEntry.Action.CARBS, SOURCE, note, carbs);
        return add(new CommandBolus(injector, detailedBolusInfo, callback));
    }

    @Override
    public void cancelAllBoluses() {
        List<Command> removed = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Command> it = queue.iterator(); it.hasNext(); ) {
                Command waiting = it.next();
                if (waiting.commandType == Command.CommandType.BOLUS
                        || waiting.commandType == Command.CommandType.SMB_BOLUS) {
                    it.remove();
                    removed.add(waiting);
                }
            }
        }
        // Cancelled after the lock is released. The pump is also told to stop delivering, which
        // reaches a bolus already taken off the list.
        for (Command waiting : removed) waiting.cancel(rh.gs(app.welmevo.ui.R.string.stop_pressed));
        activePlugin.getActivePump().stopBolusDelivering();
    }

    @Override
    public boolean tempBasalAbsolute(double absoluteRate, int durationInMinutes, Callback callback) {
        Profile profile = profileFunction.getProfile();
        // The current profile supplies the basal limits, and the constrained rate is the one
        // queued.
        double rate = constraintChecker.applyBasalConstraints(new Constraint<>(absoluteRate), profile).value();
        return add(new CommandTempBasalAbsolute(injector, rate, durationInMinutes, callback));
    }

    @Override
    public boolean tempBasalPercent(int percent, int durationInMinutes, Callback callback) {
        Profile profile = profileFunction.getProfile();
        // Percent requests go through their own constraint with the same profile.
        int rate = constraintChecker.applyBasalPercentConstraints(new Constraint<>(percent), profile).value();
        return add(new CommandTempBasalPercent(injector, rate, durationInMinutes, callback));
    }

    @Override
    public boolean cancelTempBasal(Callback callback) {
        return add(new CommandCancelTempBasal(injector, callback));
    }

    @Override
    public boolean extendedBolus(double insulin, int durationInMinutes, Callback callback) {
        // Only the constrained amount is queued, and the duration is passed on unchanged.
        double amount = constraintChecker.applyExtendedBolusConstraints(new Constraint<>(insulin)).value();
        return add(new CommandExtendedBolus(injector, amount, durationInMinutes, callback));
    }

    @Override
    public boolean cancelExtended(Callback callback) {
        return add(new CommandCancelExtendedBolus(injector, callback));
    }

    @Override
    public boolean setProfile(Profile profile, Callback callback) {
        // Besides direct callers, this is also called for each new profile switch from the
        // constructor's subscription.
        return add(new CommandSetProfile(injector, profile, callback));
    }

    @Override
    public boolean readStatus(String reason, Callback callback) {
        return add(new CommandReadStatus(injector, reason, callback));
    }

    @Override
    public boolean loadHistory(byte type, Callback callback) {
        return add(new CommandLoadHistory(injector, type, callback));
    }

    @Override
    public boolean loadTDDs(Callback callback) {
        return add(new CommandLoadTDDs(injector, callback));
    }

    @Override
    public boolean loadEvents(Callback callback) {
        return add(new CommandLoadEvents(injector, callback));
    }

    @Override
    public boolean setUserOptions(Callback callback) {
        return add(new CommandSetUserSettings(injector, callback));
    }

    @Override
    public boolean clearAlarms(Callback callback) {
        return add(new CommandClearAlarms(injector, callback));
    }

    @Override
    public boolean deactivate(Callback callback) {
        return add(new CommandDeactivate(injector, callback));
    }

    @Override
    public boolean startPump(Callback callback) {
        return add(new CommandStartPump(injector, callback));
    }

    @Override
    public boolean stopPump(Callback callback) {
        return add(new CommandStopPump(injector, callback));
    }

    @Override
    public boolean updateTime(Callback callback) {
        return add(new CommandUpdateTime(injector, callback));
    }

    @Override
    public boolean setTBROverNotification(boolean enable, Callback callback) {
        return add(new CommandInsightSetTBROverNotification(injector, enable, callback));
    }

    @Override
    public boolean customCommand(CustomCommand customCommand, Callback callback) {
        return add(new CommandCustomCommand(injector, customCommand, callback));
    }
}
