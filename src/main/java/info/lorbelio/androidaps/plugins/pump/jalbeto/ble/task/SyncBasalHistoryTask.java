/*
 * Reads the index range of the patch's basal history, fetches that range in chunks of up to 220
 * entries one after another, and joins their dose values into one response. The index read and all
 * chunk reads happen inside a single queue turn, which ends when firstOrError takes the result.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BasalHistoryGetExBig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BasalHistoryIndexGet;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalHistoryIndexResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalHistoryResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads the patch's basal history: the basal given in each five minutes since its activation. */
@Singleton
public class SyncBasalHistoryTask extends TaskBase {
    /** The most entries one read answers. */
    private static final int CHUNK = 220;

    @Inject IPreferenceManager pm;

    /**
     * Index read first, then the chunk reads, both by the same task.
     */
    private final BasalHistoryIndexGet BASAL_HISTORY_INDEX_GET = new BasalHistoryIndexGet();
    private final BasalHistoryGetExBig BASAL_HISTORY_GET_EX_BIG = new BasalHistoryGetExBig();

    @Inject
    public SyncBasalHistoryTask() {
        super(TaskFunc.SYNC_BASAL_HISTORY);
    }

    /**
     * flatMap keeps the turn held until every chunk has arrived; an error in any read errors the
     * whole sync.
     */
    public Single<BasalHistoryResponse> sync() {
        return isReady()
                .concatMapSingle(func -> BASAL_HISTORY_INDEX_GET.get().flatMap(this::read))
                .firstOrError();
    }

    private Single<BasalHistoryResponse> read(BasalHistoryIndexResponse index) {
        // The last index is treated as exclusive: first 10 and last 500 give 490 entries.
        int start = index.getFirstIndex();
        // A last index at or before the first gives 0, so no chunk is read and the response holds
        // an empty array.
        int count = Math.max(0, index.getLastIndex() - start);
        // Ceiling division: 490 entries make (490 + 219) / 220 = 3 reads, at 10 for 220, 230 for
        // 220 and 450 for 40.
        return Observable.range(0, (count + CHUNK - 1) / CHUNK)
                .concatMapSingle(i -> BASAL_HISTORY_GET_EX_BIG.get(start + i * CHUNK,
                        Math.min(CHUNK, count - i * CHUNK)))
                .toList()
                .map(chunks -> new BasalHistoryResponse(start, join(chunks), false));
    }

    /**
     * Concatenates the chunks' values in list order, which is read order because concatMapSingle
     * keeps order; the size comes from what each chunk returned, not from the requested counts.
     */
    private static float[] join(List<BasalHistoryResponse> chunks) {
        int length = 0;
        for (BasalHistoryResponse chunk : chunks) length += chunk.getInjectedDoseValues().length;
        float[] values = new float[length];
        int at = 0;
        for (BasalHistoryResponse chunk : chunks) {
            float[] part = chunk.getInjectedDoseValues();
            System.arraycopy(part, 0, values, at, part.length);
            at += part.length;
        }
        return values;
    }
}
