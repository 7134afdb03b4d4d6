package app.welmevo.plugins.main.general.smsCommunicator;

import android.telephony.SmsManager;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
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

import javax.inject.Inject;
import javax.inject.Singleton;

/** Remote control by SMS, off unless the user switches it on; the app asks for the SMS permissions then. */
@Singleton
public class SmsCommunicatorPlugin extends PluginBase implements SmsCommunicator {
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
    }
}
