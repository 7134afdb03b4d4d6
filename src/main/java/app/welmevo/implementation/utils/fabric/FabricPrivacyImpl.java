/*
 * Reports each exception through the app logger at error level, tagged CORE, with the throwable
 * attached.
 */
package app.welmevo.implementation.utils.fabric;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Writes reports to the app's log; nothing leaves the device. */
@Singleton
public class FabricPrivacyImpl implements FabricPrivacy {
    private final AAPSLogger aapsLogger;

    @Inject
    public FabricPrivacyImpl(AAPSLogger aapsLogger, SP sp) {
        this.aapsLogger = aapsLogger;
    }

    @Override
    public void logException(Throwable throwable) {
        // The message is always the same fixed word, so the details come only from the attached
        // throwable and its stack trace.
        aapsLogger.error(LTag.CORE, "Exception", throwable);
    }
}
