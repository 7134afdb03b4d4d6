package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** The patch's basal history runs from the first position to the one before the next. */
public class BasalHistoryIndexResponse extends BaseResponse {
    private final int firstIndex;
    private final int lastIndex;

    public BasalHistoryIndexResponse(int firstIndex, int lastIndex) {
        super(true);
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getLastIndex() {
        return lastIndex;
    }
}
