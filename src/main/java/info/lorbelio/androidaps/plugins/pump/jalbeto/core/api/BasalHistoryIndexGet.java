/*
 * Sends an empty-payload request for the basal history index and returns two unsigned 16-bit
 * positions from the reply.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalHistoryIndexResponse;

import io.reactivex.rxjava3.core.Single;

public class BasalHistoryIndexGet extends BaseRequest<BasalHistoryIndexResponse> {

    public BasalHistoryIndexGet() {
        super(PatchCommand.GET_BASAL_HISTORY_INDEX);
    }

    public Single<BasalHistoryIndexResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public BasalHistoryIndexResponse parse(byte[] in) {

        // The positions start at byte 5; bytes 0 to 4 are not read here.
        int firstPos = ByteUtils.toUint16(in[5], in[6]);
        int nextPos = ByteUtils.toUint16(in[7], in[8]);

        return new BasalHistoryIndexResponse(firstPos, nextPos);
    }
}
