/*
 * Turns alarms that go off into an alarm screen. onInit subscribes to the registry's events and
 * reacts only to FIRED ones, and restartAll shows each alarm stored as occurred. show opens
 * AlarmHelperActivity for the code, but only while the active pump is this plugin.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import info.lorbelio.androidaps.plugins.pump.jalbeto.JalbetoPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.AlarmHelperActivity;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Opens an alarm's screen when it goes off, while the patch is the active pump. */
@Singleton
public class AlarmManager implements IAlarmManager {
    @Inject IPatchManager patchManager;
    @Inject ActivePlugin activePlugin;
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper resourceHelper;
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject SP sp;
    @Inject Context context;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UiInteraction uiInteraction;
    @Inject IPreferenceManager pm;
    @Inject IAlarmRegistry mAlarmRegistry;
    @Inject DateUtil dateUtil;
    @Inject PumpSync pumpSync;

    @Inject
    public AlarmManager() {
    }

    /**
     * Events are moved to the main thread before an activity is started, and stream errors go to
     * fabricPrivacy.
     */
    void onInit() {
        mAlarmRegistry.observe()
                .filter(event -> event.second == AlarmState.FIRED)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> show(event.first), fabricPrivacy::logException);
    }

    @Override
    public void restartAll() {
        // Iterates over a copy of the keys, so changes to the stored map while screens open do not
        // break the loop.
        for (AlarmCode code : new ArrayList<>(pm.getAlarms().getOccurred().keySet())) show(code);
    }

    private void show(AlarmCode alarmCode) {
        // When another pump is active, the alarm stays stored but no screen opens.
        if (!(activePlugin.getActivePump() instanceof JalbetoPumpPlugin)) return;
        // The new-task flag lets the activity start from a context that is not an activity.
        context.startActivity(AlarmHelperActivity.intent(context, alarmCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
