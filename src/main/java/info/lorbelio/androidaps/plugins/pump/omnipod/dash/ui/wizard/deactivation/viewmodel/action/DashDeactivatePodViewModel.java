/*
 * The deactivation step of the Dash wizard. Its action passes the command queue to the base's
 * deactivate. discardPod queues a CommandDiscardPod on that same queue.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.action;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandDiscardPod;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action.DeactivatePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Deactivates the pod through the command queue; a pod that does not answer is discarded. */
public class DashDeactivatePodViewModel extends DeactivatePodViewModel {
    private final CommandQueue commandQueue;

    @Inject
    public DashDeactivatePodViewModel(OmnipodDashPodStateManager podStateManager, CommandQueue commandQueue,
                                      RxBus rxBus, HasAndroidInjector injector, AAPSLogger logger,
                                      AapsSchedulers aapsSchedulers) {
        // The queue is the only constructor argument this class keeps.
        this.commandQueue = commandQueue;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        return deactivate(commandQueue);
    }

    @Override
    public void discardPod() {
        // Queued with a null callback, so no result is reported back here.
        commandQueue.customCommand(new CommandDiscardPod(), null);
    }
}
