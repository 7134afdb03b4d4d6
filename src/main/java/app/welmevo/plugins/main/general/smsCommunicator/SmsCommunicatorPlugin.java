package app.welmevo.plugins.main.general.smsCommunicator;

import android.telephony.SmsManager;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Remote control by SMS. Only the numbers of the allowed-numbers preference (separated by ";")
 * may send commands; answers and alerts go out through the phone's SmsManager.
 */
@Singleton
public class SmsCommunicatorPlugin extends PluginBase implements SmsCommunicator {
    private final SmsManager smsManager;
    private final SP sp;

    @Inject
    public SmsCommunicatorPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                 SmsManager smsManager, AapsSchedulers aapsSchedulers, SP sp,
                                 ConstraintsChecker constraintChecker, RxBus rxBus, ProfileFunction profileFunction,
                                 ProfileUtil profileUtil, FabricPrivacy fabricPrivacy, ActivePlugin activePlugin,
                                 CommandQueue commandQueue, Loop loop, IobCobCalculator iobCobCalculator,
                                 XDripBroadcast xDripBroadcast, OneTimePassword otp, Config config, DateUtil dateUtil,
                                 UserEntryLogger uel, GlucoseStatusProvider glucoseStatusProvider,
                                 AppRepository repository, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_sms)
                        .pluginName(R.string.smscommunicator)
                        .shortName(R.string.smscommunicator_shortname)
                        .description(R.string.description_sms_communicator),
                aapsLogger, rh, injector);
        this.smsManager = smsManager;
        this.sp = sp;
    }

    /** The valid numbers of the preference, without spaces. */
    private List<String> getAllowedNumbers() {
        List<String> numbers = new ArrayList<>();
        for (String entry : sp.getString(R.string.key_smscommunicator_allowednumbers, "").split(";")) {
            String number = entry.replaceAll("\\s", "");
            if (number.matches("\\+?[0-9]+")) numbers.add(number);
            else if (!number.isEmpty()) aapsLogger.debug(LTag.SMS, "Invalid allowed number: " + entry);
        }
        return numbers;
    }

    @Override
    public boolean isAllowedNumber(String number) {
        return getAllowedNumbers().contains(number.replaceAll("\\s", ""));
    }

    @Override
    public boolean sendNotificationToAllNumbers(String text) {
        if (!isEnabled()) return false;
        boolean result = true;
        for (String number : getAllowedNumbers()) result &= sendSMS(number, text);
        return result;
    }

    /** Sends the text, in several parts if it is long; false if the phone refused it. */
    public boolean sendSMS(String phoneNumber, String text) {
        try {
            ArrayList<String> parts = smsManager.divideMessage(text);
            if (parts.size() > 1) smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
            else smsManager.sendTextMessage(phoneNumber, null, text, null, null);
            aapsLogger.debug(LTag.SMS, "Sent to " + phoneNumber + ": " + text);
            return true;
        } catch (IllegalArgumentException | SecurityException e) {
            aapsLogger.error(LTag.SMS, "Sending SMS to " + phoneNumber + " failed", e);
            return false;
        }
    }
}
