/*
 * A checked exception that carries a RileyLinkBLEError for callers to branch on.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;

/** An exchange through the RileyLink failed; the error says how. */
public class RileyLinkCommunicationException extends Exception {
    public final RileyLinkBLEError errorCode;

    public RileyLinkCommunicationException(RileyLinkBLEError errorCode, String extendedErrorText) {
        // The message is the code, followed by ": " and the extra text when one is given.
        super(errorCode + (extendedErrorText == null ? "" : ": " + extendedErrorText));
        this.errorCode = errorCode;
    }
}
