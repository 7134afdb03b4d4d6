/*
 * Supplies the Eros deactivation step. The base class's deactivate sends the command through the
 * command queue, and discardPod asks the Eros plugin to discard the pod.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action.DeactivatePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/** Deactivates the pod through the command queue; a pod that does not answer is discarded. */
public class ErosDeactivatePodViewModel extends DeactivatePodViewModel {
    private final OmnipodErosPumpPlugin plugin;
    private final CommandQueue commandQueue;

    @Inject
    public ErosDeactivatePodViewModel(OmnipodErosPumpPlugin plugin, CommandQueue commandQueue) {
        this.plugin = plugin;
        this.commandQueue = commandQueue;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        // Hands the queue to the inherited deactivate, which builds the Single.
        return deactivate(commandQueue);
    }

    @Override
    public void discardPod() {
        // Schedules the discard on RxJava's io scheduler and returns at once, so the caller does
        // not wait for it.
        Schedulers.io().scheduleDirect(plugin::discardPod);
    }
}
