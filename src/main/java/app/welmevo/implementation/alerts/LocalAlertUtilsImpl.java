/*
 * Runs two alarm checks, one for the pump and one for glucose readings, each gated by a stored
 * next-alarm time in SP. A check fires only when its switch is on, its newest data is at least one
 * threshold old, and the current time has passed the gate. Firing moves the gate one threshold
 * ahead, so a lasting problem repeats once per threshold. notifyPumpStatusRead pushes the pump
 * gate forward after fresh pump data, preSnoozeAlarms holds both gates at least five minutes off,
 * and shortenSnoozeInterval pulls gates that lie too far ahead back to one threshold.
 */
package app.welmevo.implementation.alerts;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Raises the pump-unreachable and missed-readings alarms while their switches are on, and keeps in the
 * preferences the time of the next possible one of each, so a restart doesn't repeat one at once.
 */
@Singleton
public class LocalAlertUtilsImpl implements LocalAlertUtils {
    /**
     * SP keys for the two gates, in epoch milliseconds. The checks read a missing key as 0, which
     * means no gate is in force.
     */
    private static final String NEXT_PUMP_ALARM = "nextPumpDisconnectedAlarm";
    private static final String NEXT_BG_ALARM = "nextMissedReadingsAlarm";
    private static final long MINUTE_MS = 60_000L;
    private static final long PRE_SNOOZE_MS = 5 * MINUTE_MS;

    private final SP sp;
    private final RxBus rxBus;
    private final ResourceHelper rh;
    private final ActivePlugin activePlugin;
    private final SmsCommunicator smsCommunicator;
    private final AppRepository repository;
    private final DateUtil dateUtil;

    @Inject
    public LocalAlertUtilsImpl(AAPSLogger aapsLogger, SP sp, RxBus rxBus, ResourceHelper rh, ActivePlugin activePlugin,
                               ProfileFunction profileFunction, SmsCommunicator smsCommunicator, Config config,
                               AppRepository repository, DateUtil dateUtil, UserEntryLogger uel) {
        this.sp = sp;
        this.rxBus = rxBus;
        this.rh = rh;
        this.activePlugin = activePlugin;
        this.smsCommunicator = smsCommunicator;
        this.repository = repository;
        this.dateUtil = dateUtil;
    }

    private long pumpUnreachableThreshold() {
        // Minutes from SP, default 30, multiplied by MINUTE_MS. The int is widened to long first,
        // so 30 gives 1,800,000 ms without overflow.
        return sp.getInt(R.string.key_pump_unreachable_threshold_minutes, 30) * MINUTE_MS;
    }

    private long missedReadingsThreshold() {
        return sp.getInt(R.string.key_missed_bg_readings_threshold_minutes, 30) * MINUTE_MS;
    }

    @Override
    public void shortenSnoozeInterval() {
        long now = dateUtil.now();
        // Example with a 30-minute threshold: a stored gate of now + 2 h becomes now + 30 min,
        // while a gate of now + 10 min stays. With no stored value the default is now, so the gate
        // lands on now and the next check may fire at once.
        sp.putLong(NEXT_PUMP_ALARM, Math.min(sp.getLong(NEXT_PUMP_ALARM, now), now + pumpUnreachableThreshold()));
        sp.putLong(NEXT_BG_ALARM, Math.min(sp.getLong(NEXT_BG_ALARM, now), now + missedReadingsThreshold()));
    }

    @Override
    public void preSnoozeAlarms() {
        long earliest = dateUtil.now() + PRE_SNOOZE_MS;
        // Only raises a gate: a stored 0 or a past time becomes now + 5 min, while a gate already
        // beyond that is kept.
        if (sp.getLong(NEXT_PUMP_ALARM, 0L) < earliest) sp.putLong(NEXT_PUMP_ALARM, earliest);
        if (sp.getLong(NEXT_BG_ALARM, 0L) < earliest) sp.putLong(NEXT_BG_ALARM, earliest);
    }

    @Override
    public void notifyPumpStatusRead() {
        sp.putLong(NEXT_PUMP_ALARM, dateUtil.now() + pumpUnreachableThreshold());
    }

    @Override
    public void checkPumpUnreachableAlarm() {
        long now = dateUtil.now();
        // Equality does not return, so pump data exactly one threshold old already counts as
        // unreachable.
        if (!sp.getBoolean(R.string.key_enable_pump_unreachable_alert, true)
                || activePlugin.getActivePump().lastDataTime() + pumpUnreachableThreshold() > now
                || sp.getLong(NEXT_PUMP_ALARM, 0L) > now)
            return;
        // The gate moves before anything is sent, so calls during the next threshold return early
        // even if sending throws.
        sp.putLong(NEXT_PUMP_ALARM, now + pumpUnreachableThreshold());
        int unreachable = app.welmevo.core.ui.R.string.pump_unreachable;
        rxBus.send(new EventNewNotification(new Notification(unreachable, rh.gs(unreachable), Notification.URGENT, now, 0)));
        // The SMS goes out only for the pump alarm, and only when the SMS plugin is enabled and
        // its report switch, which defaults to on, is set.
        if (smsCommunicator.isEnabled() && sp.getBoolean(R.string.key_smscommunicator_report_pump_unreachable, true))
            smsCommunicator.sendNotificationToAllNumbers(
                    rh.gs(app.welmevo.plugins.main.R.string.smscommunicator_pump_unreachable));
    }

    @Override
    public void checkStaleBGAlert() {
        // blockingGet waits on the calling thread for the query and yields null when there is no
        // reading, which the null test below turns into no alarm.
        GlucoseValue last = repository.getLastGlucoseValue().blockingGet();
        long now = dateUtil.now();
        if (!sp.getBoolean(R.string.key_enable_missed_bg_readings_alert, true)
                || last == null || last.getTimestamp() + missedReadingsThreshold() > now || sp.getLong(NEXT_BG_ALARM, 0L) > now)
            return;
        sp.putLong(NEXT_BG_ALARM, now + missedReadingsThreshold());
        int missed = app.welmevo.core.ui.R.string.missed_bg_readings;
        rxBus.send(new EventNewNotification(new Notification(missed, rh.gs(missed), Notification.URGENT, now, 0)));
    }
}
