/*
 * Sends the resume-normal-basal command with one zero payload byte and returns the boolean reply.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

public class BasalResume extends BooleanRequest {

    /**
     * The only payload byte that generate writes.
     */
    public static final int DEFAULT = 0;

    public BasalResume() {
        super(PatchCommand.RESUME_NORMAL_BASAL);
    }

    /**
     * Overrides the inherited generate so that resume sends exactly the DEFAULT byte.
     */
    @Override
    public byte[] generate() {
        return allocate().writeUnsignedByte(DEFAULT).build();
    }

    public Single<PatchBooleanResponse> resume() {
        return writeAndRead(generate());
    }
}
