package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandDiscardPod;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action.DeactivatePodViewModel;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Deactivates the pod through the command queue; a pod that does not answer is discarded. */
public class ErosDeactivatePodViewModel extends DeactivatePodViewModel {
    private final CommandQueue commandQueue;

    @Inject
    public ErosDeactivatePodViewModel(CommandQueue commandQueue) {
        this.commandQueue = commandQueue;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        return deactivate(commandQueue);
    }

    @Override
    public void discardPod() {
        commandQueue.customCommand(new CommandDiscardPod(), null);
    }
}
