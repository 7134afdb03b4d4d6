/*
 * Broadcasts a status snapshot to other apps each time an autosens calculation finishes. onStart
 * subscribes sendData to EventAutosensCalculationFinished on the IO scheduler, and onStop clears
 * that subscription, so snapshots go out only between start and stop. sendData gathers glucose
 * status, target lines, IOB, profile name, COB, loop state, pump state and charging state into one
 * Bundle. It sends the Bundle once as an implicit broadcast and once more, explicitly, to each
 * receiver that resolves for ACTION_STATUS.
 */
package app.welmevo.plugins.sync.dataBroadcaster;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.sync.R;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells other apps on the phone the app's state: after each new reading has been calculated
 * (EventAutosensCalculationFinished) it broadcasts the reading, its deltas, the lines, IOB, COB,
 * the profile, the loop's state and the pump's.
 */
@Singleton
public class DataBroadcastPlugin extends PluginBase {
    /**
     * Receiving apps match on this action string, so changing it stops them from getting the
     * snapshots.
     */
    public static final String ACTION_STATUS = "info.lorbelio.aapspumpcontrol.status";

    private final AapsSchedulers aapsSchedulers;
    private final Context context;
    private final DateUtil dateUtil;
    private final FabricPrivacy fabricPrivacy;
    private final RxBus rxBus;
    private final IobCobCalculator iobCobCalculator;
    private final ProfileFunction profileFunction;
    private final DefaultValueHelper defaultValueHelper;
    private final Loop loop;
    private final ActivePlugin activePlugin;
    private final ReceiverStatusStore receiverStatusStore;
    private final GlucoseStatusProvider glucoseStatusProvider;
    /**
     * Holds the bus subscription made in onStart; onStop empties it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public DataBroadcastPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                               AapsSchedulers aapsSchedulers, Context context, DateUtil dateUtil,
                               FabricPrivacy fabricPrivacy, RxBus rxBus, IobCobCalculator iobCobCalculator,
                               ProfileFunction profileFunction, DefaultValueHelper defaultValueHelper,
                               ProcessedDeviceStatusData processedDeviceStatusData, Loop loop,
                               ActivePlugin activePlugin, ReceiverStatusStore receiverStatusStore, Config config,
                               GlucoseStatusProvider glucoseStatusProvider, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginName(R.string.data_broadcaster)
                        .shortName(R.string.data_broadcaster_short)
                        .description(R.string.data_broadcaster_description),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.context = context;
        this.dateUtil = dateUtil;
        this.fabricPrivacy = fabricPrivacy;
        this.rxBus = rxBus;
        this.iobCobCalculator = iobCobCalculator;
        this.profileFunction = profileFunction;
        this.defaultValueHelper = defaultValueHelper;
        this.loop = loop;
        this.activePlugin = activePlugin;
        this.receiverStatusStore = receiverStatusStore;
        this.glucoseStatusProvider = glucoseStatusProvider;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The IOB calculation and pump reads in sendData run on the IO scheduler, off the main
        // thread. An exception thrown in sendData goes to fabricPrivacy and ends this
        // subscription, so broadcasts stop until the next onStart.
        disposable.add(rxBus.toObservable(EventAutosensCalculationFinished.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> sendData(), fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        // clear rather than dispose keeps the CompositeDisposable usable, so a later onStart can
        // add a fresh subscription.
        disposable.clear();
        super.onStop();
    }

    void sendData() {
        Bundle bundle = new Bundle();
        bundle.putLong("time", dateUtil.now());
        GlucoseStatus glucoseStatus = glucoseStatusProvider.getGlucoseStatusData(false);
        // Without glucose status nothing is broadcast at all, not even the time already put into
        // the bundle.
        if (glucoseStatus == null) return;
        // Values are in mg/dl. avgDeltaMgdl comes from the short average delta rather than the
        // plain delta.
        bundle.putDouble("glucoseMgdl", glucoseStatus.glucose);
        bundle.putLong("glucoseTimeStamp", glucoseStatus.date);
        bundle.putDouble("deltaMgdl", glucoseStatus.delta);
        bundle.putDouble("avgDeltaMgdl", glucoseStatus.shortAvgDelta);
        bundle.putDouble("lowLine", defaultValueHelper.determineLowLine());
        bundle.putDouble("highLine", defaultValueHelper.determineHighLine());
        // Without a profile the bundle simply lacks bolusIob, basalIob, iob and profile, so
        // receivers see missing keys rather than zeros.
        Profile profile = profileFunction.getProfile();
        if (profile != null) {
            IobTotal iob = iobCobCalculator.calculateFromTreatmentsAndTemps(dateUtil.now(), profile);
            bundle.putDouble("bolusIob", iob.bolusIob);
            bundle.putDouble("basalIob", iob.basalIob);
            bundle.putDouble("iob", iob.getIob());
            bundle.putString("profile", profileFunction.getProfileName());
        }
        // cob is added only when autosens data exists. The string argument is passed as the
        // caller's name.
        AutosensDataObject autosens = iobCobCalculator.getLastAutosensData("DataBroadcastPlugin");
        if (autosens != null) bundle.putDouble("cob", autosens.cob);
        bundle.putBoolean("loopEnabled", loop.isEnabled());
        Pump pump = activePlugin.getActivePump();
        // The active pump is read without a null check, so one must be present whenever a
        // calculation finishes.
        bundle.putLong("pumpTimeStamp", pump.lastDataTime());
        bundle.putInt("pumpBattery", pump.getBatteryLevel());
        bundle.putDouble("pumpReservoir", pump.getReservoirLevel());
        bundle.putBoolean("phoneCharging", receiverStatusStore.isCharging());
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach apps that are in the stopped
        // state, such as never-launched or force-stopped apps.
        Intent intent = new Intent(ACTION_STATUS).putExtras(bundle).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);
        // Since Android 8, manifest-declared receivers no longer get most implicit broadcasts. So
        // each resolved receiver also gets a copy of the intent, extras and flags included, aimed
        // at its own component.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(new Intent(ACTION_STATUS), 0))
            context.sendBroadcast(new Intent(intent).setComponent(
                    new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)));
    }
}
