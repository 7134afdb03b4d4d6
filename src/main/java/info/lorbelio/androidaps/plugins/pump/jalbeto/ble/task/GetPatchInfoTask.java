/*
 * Once the task is ready, requests the serial and lot numbers together and checks both replies. It
 * stores them trimmed in the persisted config, then runs a connection update and returns true.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetLOT;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetSerialNumber;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads who the new patch is (serial number and lot) and its state. */
@Singleton
public class GetPatchInfoTask extends TaskBase {
    @Inject UpdateConnectionTask updateConnectionTask;

    private final GetSerialNumber SERIAL_NUMBER_GET = new GetSerialNumber();
    private final GetLOT LOT_NUMBER_GET = new GetLOT();

    @Inject
    public GetPatchInfoTask() {
        super(TaskFunc.GET_PATCH_INFO);
    }

    public Single<Boolean> get() {
        return isReady()
                .concatMapSingle(func -> Single.zip(SERIAL_NUMBER_GET.get(), LOT_NUMBER_GET.get(), (serial, lot) -> {
                    checkResponse(serial);
                    checkResponse(lot);
                    pm.getPatchConfig().setPatchInfo(serial.getSerialNumber().trim(), lot.getLotNumber().trim());
                    pm.flushPatchConfig();
                    return true;
                }))
                .firstOrError()
                .flatMap(done -> updateConnectionTask.update().map(state -> done));
    }
}
