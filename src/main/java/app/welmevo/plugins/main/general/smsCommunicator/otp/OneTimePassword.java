package app.welmevo.plugins.main.general.smsCommunicator.otp;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Time-based one-time passwords that authorize SMS commands. This build takes no SMS commands, so
 * it only holds the place the SMS communicator is built with.
 */
@Singleton
public class OneTimePassword {
    @Inject
    public OneTimePassword(SP sp, ResourceHelper rh, DateUtil dateUtil) {
    }
}
