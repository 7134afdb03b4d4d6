/*
 * Reads the patch's state in a queue turn, stamps it with the current time and hands it to the
 * patch state manager.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.UpdateConnection;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads the patch's state. */
@Singleton
public class UpdateConnectionTask extends TaskBase {
    @Inject PatchStateManager patchStateManager;

    private final UpdateConnection UPDATE_CONNECTION = new UpdateConnection();

    @Inject
    public UpdateConnectionTask() {
        super(TaskFunc.UPDATE_CONNECTION);
    }

    /**
     * The manager is updated only on success; the stamp is the phone's time when the answer
     * arrives.
     */
    public Single<PatchState> update() {
        return isReady()
                .concatMapSingle(func -> UPDATE_CONNECTION.get())
                .firstOrError()
                .map(response -> new PatchState(response.getPatchState(), System.currentTimeMillis()))
                .doOnSuccess(patchStateManager::updatePatchState);
    }
}
