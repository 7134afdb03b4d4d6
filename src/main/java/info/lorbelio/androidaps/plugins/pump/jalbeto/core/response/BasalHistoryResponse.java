package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** Basal insulin given in each five minutes of the patch's history, from the start index on. */
public class BasalHistoryResponse extends BaseResponse {
    private final int startIndex;
    private final float[] injectedDoseValues;

    public BasalHistoryResponse(int startIndex, float[] injectedDoseValues, boolean tempBasal) {
        super(true);
        this.startIndex = startIndex;
        this.injectedDoseValues = injectedDoseValues;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public float[] getInjectedDoseValues() {
        return injectedDoseValues;
    }
}
