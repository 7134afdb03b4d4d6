/*
 * A plugin that is always on and never listed, keeping the app's ongoing notification up to date.
 * onStart creates its low-importance channel, subscribes to the overview refresh and graph events
 * on the IO scheduler, and starts DummyService, which shows the holder's notification in the
 * foreground. Each event rebuilds the notification from the glucose status, IOB, COB and profile
 * name, stores it in NotificationHolder, and posts it again under the holder's id, replacing the
 * one the service shows. onStop clears the subscriptions.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The ongoing notification: the last BG with its delta, IOB and COB, and the profile in effect. Its
 * service keeps the app in the foreground; the notification follows each change the main screen shows.
 */
@Singleton
public class PersistentNotificationPlugin extends PluginBase {
    /**
     * The ongoing notification's own channel, separate from the one NotificationStore raises
     * alerts on.
     */
    private static final String CHANNEL_ID = "app_ongoing";

    private final AapsSchedulers aapsSchedulers;
    private final ProfileFunction profileFunction;
    private final ProfileUtil profileUtil;
    private final FabricPrivacy fabricPrivacy;
    private final IobCobCalculator iobCobCalculator;
    private final RxBus rxBus;
    private final Context context;
    private final NotificationHolder notificationHolder;
    private final DummyServiceHelper dummyServiceHelper;
    private final IconsProvider iconsProvider;
    private final GlucoseStatusProvider glucoseStatusProvider;
    private final DecimalFormatter decimalFormatter;
    /**
     * Holds the two bus subscriptions from onStart; onStop clears them, and the cleared container
     * can take new subscriptions on a later onStart.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public PersistentNotificationPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                        AapsSchedulers aapsSchedulers, ProfileFunction profileFunction,
                                        ProfileUtil profileUtil, FabricPrivacy fabricPrivacy, ActivePlugin activePlugins,
                                        IobCobCalculator iobCobCalculator, RxBus rxBus, Context context,
                                        NotificationHolder notificationHolder, DummyServiceHelper dummyServiceHelper,
                                        IconsProvider iconsProvider, GlucoseStatusProvider glucoseStatusProvider,
                                        Config config, DecimalFormatter decimalFormatter) {
        // neverVisible, alwaysEnabled and showInList(false) keep the plugin out of the plugin list
        // and switched on at all times.
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .neverVisible(true)
                        .pluginName(R.string.ongoingnotificaction)
                        .description(R.string.description_persistent_notification)
                        .alwaysEnabled(true)
                        .showInList(false),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.profileFunction = profileFunction;
        this.profileUtil = profileUtil;
        this.fabricPrivacy = fabricPrivacy;
        this.iobCobCalculator = iobCobCalculator;
        this.rxBus = rxBus;
        this.context = context;
        this.notificationHolder = notificationHolder;
        this.dummyServiceHelper = dummyServiceHelper;
        this.iconsProvider = iconsProvider;
        this.glucoseStatusProvider = glucoseStatusProvider;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    protected void onStart() {
        // IMPORTANCE_LOW lets the frequent updates appear without sound in Android's list.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, rh.gs(R.string.ongoingnotificaction), NotificationManager.IMPORTANCE_LOW));
        // Both events only trigger a rebuild; observeOn moves the rebuild to the IO scheduler, off
        // the main thread, since it reads the database.
        disposable.add(rxBus.toObservable(EventRefreshOverview.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> triggerNotificationUpdate(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventUpdateOverviewGraph.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> triggerNotificationUpdate(), fabricPrivacy::logException));
        // The service first shows whatever notification the holder has; the first event then
        // replaces it with one built here.
        dummyServiceHelper.startService(context);
    }

    @Override
    protected void onStop() {
        disposable.clear();
    }

    /** Builds the notification from the data of now and shows it. Reads the database: off the main thread. */
    private synchronized void triggerNotificationUpdate() {
        // The method is synchronized, so events that arrive together build and post one after the
        // other; IOB is calculated for this instant.
        long now = System.currentTimeMillis();
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(true);
        // With no glucose status the title reads as loading. Otherwise, e.g. glucose 120 and delta
        // 3 in mg/dl give "120", the delta label and "+3", converted to the user's units; the plus
        // is added only for deltas of zero or more.
        String title = status == null ? rh.gs(app.welmevo.core.ui.R.string.loading)
                : profileUtil.fromMgdlToStringInUnits(status.glucose) + " " + rh.gs(R.string.sms_delta) + " "
                + (status.delta >= 0 ? "+" : "") + profileUtil.fromMgdlToStringInUnits(status.delta);
        Profile profile = profileFunction.getProfile();
        AutosensDataObject cob = iobCobCalculator.getLastAutosensData("PersistentNotification");
        // IOB shows "-" without a profile and COB shows "-" without autosens data, so the text can
        // be built before either exists; COB is rounded to whole grams.
        String text = rh.gs(app.welmevo.core.ui.R.string.iob) + ": " + (profile == null ? "-"
                : rh.gs(app.welmevo.core.ui.R.string.format_insulin_units,
                iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile).getIob()))
                + "  " + rh.gs(app.welmevo.core.ui.R.string.cob) + ": " + (cob == null ? "-"
                : rh.gs(app.welmevo.core.ui.R.string.format_carbs, (int) Math.round(cob.cob)));
        // setOnlyAlertOnce keeps the repeated updates silent; the tap action is carried over from
        // the notification the holder has now.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconsProvider.getIcon())
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(profileFunction.getProfileName())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(notificationHolder.getNotification().contentIntent)
                .build();
        // Stored in the holder before posting, so a later start of DummyService shows this
        // notification rather than an older one.
        notificationHolder.setNotification(notification);
        // Posted under the holder's id, the same id startForeground uses, so it replaces the
        // foreground notification in place.
        context.getSystemService(NotificationManager.class).notify(notificationHolder.getNotificationID(), notification);
    }
}
