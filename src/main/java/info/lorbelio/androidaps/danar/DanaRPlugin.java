/*
 * Makes the DanaR driver concrete by naming its plugin description, the execution service that the
 * shared base binds on start, and the pump type stamped on the records it writes to PumpSync.
 */
package info.lorbelio.androidaps.danar;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService;
import info.lorbelio.androidaps.danar.services.DanaRExecutionService;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The DanaR pump, over Bluetooth serial. */
@Singleton
public class DanaRPlugin extends AbstractDanaRPlugin {
    @Inject
    public DanaRPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers, RxBus rxBus,
                       Context context, ResourceHelper rh, ConstraintsChecker constraintsChecker,
                       ActivePlugin activePlugin, SP sp, CommandQueue commandQueue, DanaPump danaPump,
                       DateUtil dateUtil, FabricPrivacy fabricPrivacy, PumpSync pumpSync, UiInteraction uiInteraction,
                       DanaHistoryDatabase danaHistoryDatabase, DecimalFormatter decimalFormatter) {
        // The icon and texts come from the shared Dana resources, while the preference screen
        // comes from this package's own resources.
        super(new PluginDescription()
                        .pluginIcon(R.drawable.ic_dana_rs)
                        .pluginName(R.string.danarpump)
                        .shortName(R.string.danarpump_shortname)
                        .description(R.string.description_pump_dana_r)
                        .preferencesId(info.lorbelio.androidaps.danar.R.xml.pref_danar),
                injector, aapsLogger, rh, context, danaPump, dateUtil, pumpSync, danaHistoryDatabase);
    }

    @Override
    protected Class<? extends AbstractDanaRExecutionService> serviceClass() {
        // onStart puts this class in the binding Intent, and onServiceConnected casts the binder
        // to AbstractDanaRExecutionService.LocalBinder, so the service must hand out that binder.
        return DanaRExecutionService.class;
    }

    @Override
    public PumpType pumpType() {
        // Goes with the pump's serial number into every bolus, carbs, temp basal and extended
        // bolus record the base class writes, so those records are attributed to a DanaR.
        return PumpType.DANA_R;
    }
}
