package info.lorbelio.pump.medtrum.code;

import app.welmevo.core.interfaces.queue.CustomCommand;

import info.lorbelio.pump.medtrum.R;

/**
 * The steps of changing a patch, each with its screen's title. PRIMING and ACTIVATE are also the
 * commands that the step sends to the patch through the queue.
 */
public enum PatchStep implements CustomCommand {
    PREPARE_PATCH(R.string.step_prepare_patch),
    PREPARE_PATCH_CONNECT(R.string.step_prepare_patch_connect),
    PRIME(R.string.step_prime),
    PRIMING(R.string.step_priming),
    PRIME_COMPLETE(R.string.step_priming_complete),
    ATTACH_PATCH(R.string.step_attach),
    ACTIVATE(R.string.step_activate),
    ACTIVATE_COMPLETE(R.string.step_activate_complete),
    RETRY_ACTIVATION(R.string.step_retry_activation),
    RETRY_ACTIVATION_CONNECT(R.string.step_retry_activation),
    START_DEACTIVATION(R.string.step_deactivate),
    DEACTIVATE(R.string.step_deactivating),
    FORCE_DEACTIVATION(R.string.step_deactivating),
    DEACTIVATION_COMPLETE(R.string.step_deactivate_complete),
    CANCEL(R.string.step_prepare_patch),
    COMPLETE(R.string.step_activate_complete);

    public final int title;

    PatchStep(int title) {
        this.title = title;
    }

    @Override
    public String getStatusDescription() {
        return name();
    }
}
