/*
 * A model name read whose result is SUCCESS or UNKNOWN_ERROR.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class ModelNameResponse extends BaseResponse {
    public ModelNameResponse(boolean success, byte[] modelName) {
        super(success);
    }
}
