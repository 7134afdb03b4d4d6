/*
 * Base for the page that deactivates the pod. It fixes the page's title and text, leaves
 * discardPod() to each pump's subclass, and offers deactivate(), which turns the command queue's
 * callback into an RxJava Single.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandDeactivatePod;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import io.reactivex.rxjava3.core.Single;

public abstract class DeactivatePodViewModel extends WizardViewModelBase {
    @Override
    public int getTitleId() {
        return R.string.omnipod_common_pod_deactivation_wizard_deactivating_pod_title;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_common_pod_deactivation_wizard_deactivating_pod_text;
    }

    /** Forgets a pod that does not answer. */
    public abstract void discardPod();

    /** The deactivation, through the command queue. */
    protected static Single<PumpEnactResult> deactivate(CommandQueue commandQueue) {
        // Single.create defers the work: CommandDeactivatePod is queued only when the Single is
        // subscribed, and again for each subscription. The callback's result, failed or not, is
        // emitted as the value, so callers must read success from the PumpEnactResult.
        return Single.create(emitter -> commandQueue.customCommand(new CommandDeactivatePod(), new Callback() {
            @Override
            public void run() {
                emitter.onSuccess(result);
            }
        }));
    }
}
