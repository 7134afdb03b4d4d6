/*
 * Requests one block of basal history from a start index and turns each returned byte into an
 * insulin amount. get stores the requested count in a field before sending, and parse reads it
 * back later. A second get before the first reply is parsed would therefore replace the count that
 * the first reply is trimmed to.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalHistoryResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.util.FloatAdjusters;

import io.reactivex.rxjava3.core.Single;

import java.util.stream.IntStream;

public class BasalHistoryGetExBig extends BaseRequest<BasalHistoryResponse> {

    /**
     * Count from the latest get; parse never returns more entries than this.
     */
    private int mCount;
    public BasalHistoryGetExBig() {
        super(PatchCommand.GET_BASAL_HISTORY_EX);
    }

    private byte[] generate(int index) {
        return allocate().writeInt(index).build();
    }

    public Single<BasalHistoryResponse> get(int index, int count) {
        mCount = count;
        return writeAndRead(generate(index));
    }

    @Override
    public BasalHistoryResponse parse(byte[] in) {

        int startIndex = ByteUtils.toUint16(in[5], in[6]);
        // Size is the smallest of the requested count, 1153 minus the start index, and 220; e.g.
        // count 300 at start 1000 gives min(300, 153, 220) = 153 entries.
        int basalHistorySize = Math.min(mCount, Math.min(1153 - startIndex, 220));
        float[] basalHistory = new float[basalHistorySize];
        IntStream.range(0, basalHistorySize).forEach(
                i -> {
                    int unit = ByteUtils.toUint8(in[i + 7]);
                    // Entry i comes from byte i + 7 and counts steps of 0.05, so byte 20 gives 1.0
                    // before FLOOR2_INSULIN adjusts it.
                    basalHistory[i] = FloatAdjusters.FLOOR2_INSULIN.apply(unit * 0.05f).floatValue();
                }
        );
        return new BasalHistoryResponse(startIndex, basalHistory, false);
    }
}
