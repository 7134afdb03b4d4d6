package app.welmevo.plugins.sync.xdrip;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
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
    }
}
