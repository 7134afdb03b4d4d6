/*
 * Holds the set of alarm codes the patch reported; the set is stored as passed, and the response
 * always counts as a success because the constructor passes true.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchAeCode;

import java.util.Set;

/** The alarms the patch has raised. */
public class AeCodeResponse extends BaseResponse {
    private final Set<PatchAeCode> alarmCodes;

    public AeCodeResponse(Set<PatchAeCode> alarmCodes, int index) {
        super(true);
        this.alarmCodes = alarmCodes;
    }

    public Set<PatchAeCode> getAlarmCodes() {
        return alarmCodes;
    }
}
