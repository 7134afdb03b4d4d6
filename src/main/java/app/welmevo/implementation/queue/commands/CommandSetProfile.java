/*
 * Compares the wanted profile with what the active pump already runs and sends the basal rates
 * only when they differ. In both cases a single result goes to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Gives the pump the profile's basal rates, unless it runs them already. */
public class CommandSetProfile extends Command {
    @Inject SmsCommunicator smsCommunicator;
    @Inject ActivePlugin activePlugin;
    @Inject DateUtil dateUtil;
    @Inject public CommandQueue commandQueue;
    @Inject Config config;
    @Inject AppRepository repository;

    private final Profile profile;

    public CommandSetProfile(HasAndroidInjector injector, Profile profile, Callback callback) {
        super(injector, CommandType.BASAL_PROFILE, callback);
        this.profile = profile;
    }

    @Override
    public void execute() {
        Pump pump = activePlugin.getActivePump();
        // An already-set profile counts as success with enacted false, so a caller can tell the
        // pump was left untouched. Otherwise the pump's own result from setNewBasalProfile is
        // passed on as is.
        if (pump.isThisProfileSet(profile)) done(new PumpEnactResult(injector).success(true).enacted(false));
        else done(pump.setNewBasalProfile(profile));
    }

    @Override
    public String status() {
        // The label carries no profile details, unlike the bolus and temp basal labels.
        return "SETPROFILE";
    }
}
