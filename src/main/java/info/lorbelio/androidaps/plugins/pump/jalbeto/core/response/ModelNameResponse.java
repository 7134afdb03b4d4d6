package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import java.nio.charset.StandardCharsets;

public class ModelNameResponse extends BaseResponse {
    private final byte[] modelName;

    public ModelNameResponse(boolean success, byte[] modelName) {
        super(success);
        this.modelName = modelName;
    }

    public String getModelName() {
        return new String(modelName, StandardCharsets.UTF_8).trim();
    }
}
