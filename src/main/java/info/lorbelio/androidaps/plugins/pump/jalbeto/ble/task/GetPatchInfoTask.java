package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetFirmwareVersion;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetLOT;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetSerialNumber;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads who the new patch is (serial number, lot, firmware) and its state. */
@Singleton
public class GetPatchInfoTask extends TaskBase {
    @Inject UpdateConnectionTask updateConnectionTask;

    private final GetSerialNumber SERIAL_NUMBER_GET = new GetSerialNumber();
    private final GetLOT LOT_NUMBER_GET = new GetLOT();
    private final GetFirmwareVersion FIRMWARE_VERSION_GET = new GetFirmwareVersion();

    @Inject
    public GetPatchInfoTask() {
        super(TaskFunc.GET_PATCH_INFO);
    }

    public Single<Boolean> get() {
        return isReady()
                .concatMapSingle(func -> Single.zip(SERIAL_NUMBER_GET.get(), LOT_NUMBER_GET.get(),
                        FIRMWARE_VERSION_GET.get(), (serial, lot, firmware) -> {
                            checkResponse(serial);
                            checkResponse(lot);
                            checkResponse(firmware);
                            PatchConfig config = pm.getPatchConfig();
                            config.setPatchInfo(serial.getSerialNumber().trim(), lot.getLotNumber().trim(),
                                    firmware.getFirmwareVersionString());
                            pm.flushPatchConfig();
                            return true;
                        }))
                .firstOrError()
                .flatMap(done -> updateConnectionTask.update().map(state -> done));
    }
}
