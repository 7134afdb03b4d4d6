package info.lorbelio.androidaps.plugins.pump.jalbeto.core.code;

import java.util.Objects;

/** An alarm the patch raised: its type (the number of its A-code) and the patch's code for it. */
public final class PatchAeCode {
    private final int aeValue;
    private final int code;

    private PatchAeCode(int aeValue, int code) {
        this.aeValue = aeValue;
        this.code = code;
    }

    public static PatchAeCode create(int aeValue, int code) {
        return new PatchAeCode(aeValue, code);
    }

    public int getAeValue() {
        return aeValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PatchAeCode && ((PatchAeCode) other).aeValue == aeValue
                && ((PatchAeCode) other).code == code;
    }

    @Override
    public int hashCode() {
        return Objects.hash(aeValue, code);
    }
}
