/*
 * Connects to the patch at the given address and then bonds with it, all inside one queue turn.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import protocol.PatchLink;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Connects to a new patch and pairs with it. */
@Singleton
public class StartBondTask extends TaskBase {

    @Inject
    public StartBondTask() {
        super(TaskFunc.START_BOND);
    }

    /**
     * fromCallable defers bond until connect has completed; a failed connect errors the Single and
     * bond is never called.
     */
    public Single<Boolean> start(String macAddress) {
        return isReady()
                .concatMapSingle(func -> PatchLink.get().connect(macAddress)
                        .andThen(Single.fromCallable(() -> PatchLink.get().bond(macAddress))))
                .firstOrError();
    }
}
