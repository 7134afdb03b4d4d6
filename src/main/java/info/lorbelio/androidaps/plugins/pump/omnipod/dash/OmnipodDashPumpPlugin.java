/*
 * Dash pump plugin. The constructor builds the plugin description and passes it, along with shared
 * services, to OmnipodPumpPluginBase. manager() exposes the Dash manager as the common
 * OmnipodManager. addHistory writes each command outcome to DashHistory. The low-reservoir and
 * expiration-reminder settings are read from preferences on every call, so a changed setting
 * applies the next time they are asked for.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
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

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.OmnipodManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.OmnipodDashManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.DashHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.DashHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.OmnipodDashOverviewFragment;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** An Omnipod Dash pod, reached over Bluetooth. */
@Singleton
public class OmnipodDashPumpPlugin extends OmnipodPumpPluginBase {
    /**
     * Kept here so that manager() can return it. The binding in OmnipodDashModule supplies the
     * OmnipodDashManagerImpl singleton.
     */
    private final OmnipodDashManager omnipodManager;
    private final DashHistory history;

    @Inject
    public OmnipodDashPumpPlugin(OmnipodDashManager omnipodManager, OmnipodDashPodStateManager podStateManager,
                                 SP sp, ProfileFunction profileFunction, DashHistory history, PumpSync pumpSync,
                                 RxBus rxBus, AapsSchedulers aapsSchedulers, FabricPrivacy fabricPrivacy,
                                 DateUtil dateUtil, UiInteraction uiInteraction, DecimalFormatter decimalFormatter,
                                 HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                 CommandQueue commandQueue, DashHistoryDatabase dashHistoryDatabase) {
        // The description ties the plugin to the PUMP type and, by class name, to
        // OmnipodDashOverviewFragment. Names, the preference screen and the description come from
        // this module's resources; the icon comes from the common Omnipod module's resources.
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(OmnipodDashOverviewFragment.class.getName())
                        .pluginIcon(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.drawable.ic_pod)
                        .pluginName(R.string.omnipod_dash_name)
                        .shortName(R.string.omnipod_dash_name_short)
                        .preferencesId(R.xml.omnipod_dash_preferences)
                        .description(R.string.omnipod_dash_pump_description),
                aapsLogger, rh, injector, sp, rxBus, profileFunction, pumpSync, dateUtil, commandQueue);
        this.omnipodManager = omnipodManager;
        this.history = history;
    }

    @Override
    public OmnipodManager manager() {
        return omnipodManager;
    }

    @Override
    public PumpType pumpType() {
        return PumpType.OMNIPOD_DASH;
    }

    @Override
    protected void addHistory(OmnipodCommandType type, boolean success, Double amount, Double rate,
                              Integer minutes) {
        try {
            // Each record is stamped with dateUtil.now() when it is written, not when the command
            // ran. Amount, rate and minutes are boxed, so a command with no such value can pass
            // null.
            history.record(new HistoryRecord(dateUtil.now(), type, success, amount, rate, minutes));
        } catch (RuntimeException e) {
            // A RuntimeException from the history store is logged and dropped, so a failed write
            // does not reach the caller that reported the command.
            aapsLogger.error(LTag.PUMP, "History not written: " + e.getMessage());
        }
    }

    public DashHistory getHistory() {
        // Returns the same DashHistory instance that addHistory writes to.
        return history;
    }

    @Override
    protected Integer lowReservoirAlertUnits() {
        // Null turns the alert off. If the enable key has never been set, the default true applies
        // and the units key is read, defaulting to 20. For example, enabled with 15 stored gives
        // 15, and disabled gives null whatever units are stored.
        return sp.getBoolean(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string
                .key_omnipod_common_low_reservoir_alert_enabled, true)
                ? sp.getInt(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string
                .key_omnipod_common_low_reservoir_alert_units, 20) : null;
    }

    @Override
    protected Integer expirationReminderHours() {
        // Same pattern as the reservoir alert: on by default, 9 hours before expiry unless another
        // value is set, and null when the reminder is switched off.
        return sp.getBoolean(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string
                .key_omnipod_common_expiration_reminder_enabled, true)
                ? sp.getInt(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string
                .key_omnipod_common_expiration_reminder_hours_before_expiry, 9) : null;
    }
}
