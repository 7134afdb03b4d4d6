/*
 * Drives the patch-change screens through LiveData. moveStep publishes a step with its title and a
 * cleared error. For the steps that need the patch, it also queues a command whose callback, built
 * by then, is posted to the main thread. A successful result calls moveStep again with the
 * following step, so connect, prime, activate or deactivate run one command at a time; a failed or
 * missing result leaves the step where it is and sets its error. After a status read, connected
 * maps the pump's state to the step to resume from.
 */
package info.lorbelio.pump.medtrum.ui.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import javax.inject.Inject;

/**
 * The patch change, step by step: the steps that talk to the patch (connect, prime, activate, deactivate)
 * go through the command queue, and their end moves to the next step or shows an error on the step.
 */
public class MedtrumViewModel extends ViewModel {
    private final AAPSLogger aapsLogger;
    private final CommandQueue commandQueue;
    private final MedtrumPump medtrumPump;

    /**
     * Posts the queue's callbacks to the main thread, since LiveData.setValue may only be called
     * there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<PatchStep> patchStep = new MutableLiveData<>();
    private final MutableLiveData<Integer> title = new MutableLiveData<>();
    private final MutableLiveData<Integer> error = new MutableLiveData<>();

    @Inject
    public MedtrumViewModel(AAPSLogger aapsLogger, MedtrumPlugin medtrumPlugin, CommandQueue commandQueue,
                            MedtrumPump medtrumPump) {
        this.aapsLogger = aapsLogger;
        this.commandQueue = commandQueue;
        this.medtrumPump = medtrumPump;
    }

    public MedtrumPump getMedtrumPump() {
        return medtrumPump;
    }

    public LiveData<PatchStep> getPatchStep() {
        return patchStep;
    }

    public LiveData<Integer> getTitle() {
        return title;
    }

    /** The error of the step shown (a string resource), or null. */
    public LiveData<Integer> getError() {
        return error;
    }

    /**
     * Must run on the main thread because it calls setValue; the callbacks built by then reach it
     * through the handler.
     */
    public void moveStep(PatchStep step) {
        aapsLogger.debug(LTag.PUMP, "Patch step " + step);
        // Cleared before the new step is published, so a failed step's error does not show on the
        // step that follows it.
        error.setValue(null);
        title.setValue(step.title);
        patchStep.setValue(step);
        switch (step) {
            case PREPARE_PATCH_CONNECT:
            case RETRY_ACTIVATION_CONNECT:
                commandQueue.readStatus("Patch change", then(this::connected, R.string.pump_error));
                break;
            case PRIMING:
                // The progress starts from 0 before the priming command is queued.
                medtrumPump.setPrimeProgress(0);
                commandQueue.customCommand(PatchStep.PRIMING,
                        then(() -> moveStep(PatchStep.PRIME_COMPLETE), R.string.priming_error));
                break;
            case ACTIVATE:
                commandQueue.customCommand(PatchStep.ACTIVATE,
                        then(() -> moveStep(PatchStep.ACTIVATE_COMPLETE), R.string.activating_error));
                break;
            case DEACTIVATE:
                commandQueue.deactivate(
                        then(() -> moveStep(PatchStep.DEACTIVATION_COMPLETE), R.string.deactivating_error));
                break;
            case FORCE_DEACTIVATION:
                // Needs no command: the patch is forgotten locally, and the nested call publishes
                // the completion step, which queues nothing.
                medtrumPump.forgetPatch();
                moveStep(PatchStep.DEACTIVATION_COMPLETE);
                break;
            default:
                break;
        }
    }

    /** After the link: the step that the patch's state calls for. */
    private void connected() {
        MedtrumPumpState state = medtrumPump.getPumpState();
        // The specific states are checked before isActive(). For example, PRIMED moves to
        // ATTACH_PATCH, and a state that matches none of them sets unexpected_state without
        // moving.
        if (state == MedtrumPumpState.IDLE || state == MedtrumPumpState.FILLED) moveStep(PatchStep.PRIME);
        else if (state == MedtrumPumpState.PRIMING) moveStep(PatchStep.PRIMING);
        else if (state == MedtrumPumpState.PRIMED) moveStep(PatchStep.ATTACH_PATCH);
        else if (state.isActive()) moveStep(PatchStep.ACTIVATE_COMPLETE);
        else error.setValue(R.string.unexpected_state);
    }

    /** A queue callback that goes on, on the main thread, or shows the error. */
    private Callback then(Runnable next, int errorMessage) {
        return new Callback() {
            @Override
            public void run() {
                // A null result counts as failure. The outcome is read on the callback's own
                // thread, and only the reaction is posted.
                boolean success = result != null && result.success;
                handler.post(() -> {
                    if (success) next.run();
                    else error.setValue(errorMessage);
                });
            }
        };
    }
}
