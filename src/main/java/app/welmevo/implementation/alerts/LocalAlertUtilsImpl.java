package app.welmevo.implementation.alerts;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventDismissNotification;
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
 * Raises an urgent notification (and, if so set, an SMS to the allowed numbers) when the pump
 * hasn't answered, or no glucose reading came, for longer than the set threshold. The time of
 * the next possible alarm is kept in the preferences, so a restart doesn't repeat it at once.
 */
@Singleton
public class LocalAlertUtilsImpl implements LocalAlertUtils {
    public static final int NOTIFICATION_PUMP_UNREACHABLE = 7;
    public static final int NOTIFICATION_BG_READINGS_MISSED = 27;

    private static final String NEXT_PUMP_ALARM = "nextPumpDisconnectedAlarm";
    private static final String NEXT_BG_ALARM = "nextMissedReadingsAlarm";
    private static final long MINUTE_MS = 60_000L;
    private static final long PRE_SNOOZE_MS = 5 * MINUTE_MS;

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final RxBus rxBus;
    private final ResourceHelper rh;
    private final SmsCommunicator smsCommunicator;
    private final Config config;
    private final AppRepository repository;
    private final DateUtil dateUtil;

    @Inject
    public LocalAlertUtilsImpl(AAPSLogger aapsLogger, SP sp, RxBus rxBus, ResourceHelper rh, ActivePlugin activePlugin,
                               ProfileFunction profileFunction, SmsCommunicator smsCommunicator, Config config,
                               AppRepository repository, DateUtil dateUtil, UserEntryLogger uel) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.rxBus = rxBus;
        this.rh = rh;
        this.smsCommunicator = smsCommunicator;
        this.config = config;
        this.repository = repository;
        this.dateUtil = dateUtil;
    }

    private long pumpUnreachableThreshold() {
        return sp.getInt(R.string.key_pump_unreachable_threshold_minutes, 30) * MINUTE_MS;
    }

    private long missedReadingsThreshold() {
        return sp.getInt(R.string.key_missed_bg_readings_threshold_minutes, 30) * MINUTE_MS;
    }

    @Override
    public void shortenSnoozeInterval() {
        long now = dateUtil.now();
        sp.putLong(NEXT_PUMP_ALARM, Math.min(sp.getLong(NEXT_PUMP_ALARM, now), now + pumpUnreachableThreshold()));
        sp.putLong(NEXT_BG_ALARM, Math.min(sp.getLong(NEXT_BG_ALARM, now), now + missedReadingsThreshold()));
    }

    @Override
    public void preSnoozeAlarms() {
        long earliest = dateUtil.now() + PRE_SNOOZE_MS;
        if (sp.getLong(NEXT_PUMP_ALARM, 0L) < earliest) sp.putLong(NEXT_PUMP_ALARM, earliest);
        if (sp.getLong(NEXT_BG_ALARM, 0L) < earliest) sp.putLong(NEXT_BG_ALARM, earliest);
    }

    @Override
    public void notifyPumpStatusRead() {
        sp.putLong(NEXT_PUMP_ALARM, dateUtil.now() + pumpUnreachableThreshold());
        rxBus.send(new EventDismissNotification(NOTIFICATION_PUMP_UNREACHABLE));
    }

    @Override
    public void checkPumpUnreachableAlarm(long lastConnection, boolean isStatusOutdated, boolean isDisconnected) {
        long now = dateUtil.now();
        boolean thresholdPassed = now - lastConnection > pumpUnreachableThreshold();
        if (!config.getPUMPDRIVERS() || isDisconnected || !isStatusOutdated || !thresholdPassed) return;
        if (!sp.getBoolean(R.string.key_enable_pump_unreachable_alert, true)) return;
        if (sp.getLong(NEXT_PUMP_ALARM, 0L) > now) return;
        aapsLogger.debug(LTag.CORE, "Pump unreachable since " + dateUtil.dateAndTimeString(lastConnection));
        sp.putLong(NEXT_PUMP_ALARM, now + pumpUnreachableThreshold());
        String text = rh.gs(app.welmevo.core.ui.R.string.pump_unreachable);
        rxBus.send(new EventNewNotification(new Notification(NOTIFICATION_PUMP_UNREACHABLE, text, Notification.URGENT, now, 0)));
        if (sp.getBoolean(R.string.key_smscommunicator_report_pump_unreachable, true))
            smsCommunicator.sendNotificationToAllNumbers(text);
    }

    @Override
    public void checkStaleBGAlert() {
        long now = dateUtil.now();
        GlucoseValue last = repository.getLastGlucoseValue().blockingGet();
        if (last == null) return;
        if (now - last.getTimestamp() <= missedReadingsThreshold()) {
            rxBus.send(new EventDismissNotification(NOTIFICATION_BG_READINGS_MISSED));
            return;
        }
        if (!sp.getBoolean(R.string.key_enable_missed_bg_readings_alert, true)) return;
        if (sp.getLong(NEXT_BG_ALARM, 0L) > now) return;
        sp.putLong(NEXT_BG_ALARM, now + missedReadingsThreshold());
        String text = rh.gs(app.welmevo.core.ui.R.string.missed_bg_readings);
        rxBus.send(new EventNewNotification(new Notification(NOTIFICATION_BG_READINGS_MISSED, text, Notification.URGENT, now, 0)));
    }
}
