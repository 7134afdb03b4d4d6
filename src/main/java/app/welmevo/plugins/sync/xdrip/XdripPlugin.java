package app.welmevo.plugins.sync.xdrip;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sync plugin that sends the app's data to xDrip+ on this phone; off by default. Its screen
 * (XdripFragment) and the sending come with the xDrip sync part.
 */
@Singleton
public class XdripPlugin extends PluginBase implements XDripBroadcast {
    static final String ACTION_NEW_CALIBRATION = "com.eveningoutpost.dexdrip.NewCalibration";

    private final Context context;
    private final ProfileUtil profileUtil;

    @Inject
    public XdripPlugin(HasAndroidInjector injector, SP sp, ProfileFunction profileFunction, ProfileUtil profileUtil,
                       ResourceHelper rh, AapsSchedulers aapsSchedulers, Context context, FabricPrivacy fabricPrivacy,
                       Loop loop, IobCobCalculator iobCobCalculator, RxBus rxBus, UiInteraction uiInteraction,
                       DateUtil dateUtil, AAPSLogger aapsLogger, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_xdrip)
                        .pluginName(R.string.xdrip)
                        .shortName(R.string.xdrip_shortname)
                        .description(R.string.description_xdrip),
                aapsLogger, rh, injector);
        this.context = context;
        this.profileUtil = profileUtil;
    }

    @Override
    public boolean sendCalibration(double bgMgdl) {
        Intent intent = new Intent(ACTION_NEW_CALIBRATION);
        intent.putExtra("glucose_number", profileUtil.fromMgdlToUnits(bgMgdl));
        intent.putExtra("units", profileUtil.getUnits() == GlucoseUnit.MGDL ? "mgdl" : "mmol");
        intent.putExtra("timeago", 0L);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            Toast.makeText(context, rh.gs(R.string.xdrip_not_installed), Toast.LENGTH_LONG).show();
            return false;
        }
        context.sendBroadcast(intent);
        Toast.makeText(context, rh.gs(R.string.calibration_sent), Toast.LENGTH_LONG).show();
        return true;
    }
}
