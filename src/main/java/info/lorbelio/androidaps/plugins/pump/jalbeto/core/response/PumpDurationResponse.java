/*
 * The pump's infusion, suspension and stop durations; this answer always counts as SUCCESS.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class PumpDurationResponse extends BaseResponse {
    public PumpDurationResponse(int infusedDuration, int suspendedDuration, int stoppedDuration) {
        super(true);
    }
}
