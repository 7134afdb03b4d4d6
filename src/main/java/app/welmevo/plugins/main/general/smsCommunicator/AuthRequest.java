package app.welmevo.plugins.main.general.smsCommunicator;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.Sms;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * A command that changes the therapy, waiting for the one-time password: asking for it is sent when
 * the request is made; the right password within the time allowed runs the command, once.
 */
public class AuthRequest {
    static final long CONFIRM_TIMEOUT = 5 * 60_000L;

    @Inject AAPSLogger aapsLogger;
    @Inject SmsCommunicator smsCommunicator;
    @Inject ResourceHelper rh;
    @Inject OneTimePassword otp;
    @Inject DateUtil dateUtil;
    @Inject CommandQueue commandQueue;

    final Sms requester;
    private final SmsAction action;
    private final long date;
    private boolean processed;

    /** What the command does once authorized; a pump command waits for no bolus in the queue. */
    public abstract static class SmsAction implements Runnable {
        final boolean pumpCommand;

        protected SmsAction(boolean pumpCommand) {
            this.pumpCommand = pumpCommand;
        }
    }

    public AuthRequest(HasAndroidInjector injector, Sms requester, String requestText, SmsAction action) {
        injector.androidInjector().inject(this);
        this.requester = requester;
        this.action = action;
        this.date = dateUtil.now();
        smsCommunicator.sendSMS(new Sms(requester.phoneNumber, requestText, date, false));
    }

    /** The answer with the code: runs the command if the code is right and in time. */
    public void action(String codeReceived) {
        if (processed) {
            aapsLogger.debug(LTag.SMS, "Already processed");
            return;
        }
        OneTimePassword.Result result = otp.checkOTP(codeReceived);
        if (result != OneTimePassword.Result.OK) {
            aapsLogger.debug(LTag.SMS, "Wrong code: " + result);
            reply(rh.gs(R.string.sms_wrong_code));
            return;
        }
        processed = true;
        if (dateUtil.now() - date > CONFIRM_TIMEOUT) {
            reply(rh.gs(R.string.sms_timeout_while_waiting));
            return;
        }
        if (action.pumpCommand && commandQueue.bolusInQueue()) {
            reply(rh.gs(R.string.smscommunicator_another_bolus_in_queue));
            return;
        }
        action.run();
    }

    private void reply(String text) {
        smsCommunicator.sendSMS(new Sms(requester.phoneNumber, text, dateUtil.now(), false));
    }
}
