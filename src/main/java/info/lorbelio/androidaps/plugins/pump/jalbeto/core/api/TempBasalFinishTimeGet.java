/*
 * Request that reads the temp basal finish time and parses the answer into a flag and an int.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.TempBasalFinishTimeResponse;

import io.reactivex.rxjava3.core.Single;

public class TempBasalFinishTimeGet extends BaseRequest<TempBasalFinishTimeResponse> {

    public TempBasalFinishTimeGet() {
        super(PatchCommand.GET_TEMP_BASAL_FINISH_TIME);
    }

    public Single<TempBasalFinishTimeResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public TempBasalFinishTimeResponse parse(byte[] in) {
        // The flag is true when the byte at index 4 is zero; the int is read starting at index 5,
        // so the answer must hold at least nine bytes.
        return new TempBasalFinishTimeResponse(in[4] == 0, ByteUtils.readIntAt(in, 5));
    }
}
