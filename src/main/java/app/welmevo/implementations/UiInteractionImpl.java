/*
 * Carries UI requests from code that has no screen of its own. Notifications are posted on the
 * bus, dialogs are built and shown on a given fragment manager, and alarm sounds go through the
 * alarm-sound helper. Alarm screens are started as activities, and widget refreshes are passed on.
 * Alarm and activity starts use the context held here, so callers need not hold one.
 */
package app.welmevo.implementations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.main.general.overview.notifications.Notification;
import app.welmevo.ui.activities.ErrorHelperActivity;
import app.welmevo.ui.dialogs.CareDialog;
import app.welmevo.ui.dialogs.WizardDialog;
import app.welmevo.ui.services.AlarmSoundServiceHelper;
import app.welmevo.ui.widget.Widget;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

/** Notifications go over the bus to the main screen's notification store. */
@Singleton
public class UiInteractionImpl implements UiInteraction {
    private final Context context;
    private final RxBus rxBus;
    private final AlarmSoundServiceHelper alarmSoundServiceHelper;

    @Inject
    public UiInteractionImpl(Context context, RxBus rxBus, HasAndroidInjector injector,
                             AlarmSoundServiceHelper alarmSoundServiceHelper) {
        this.context = context;
        this.rxBus = rxBus;
        this.alarmSoundServiceHelper = alarmSoundServiceHelper;
    }

    @Override
    public Class<?> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public void addNotification(int id, String text, int level) {
        // The notification takes the current wall-clock time as its creation time, and its last
        // argument is 0 for every notification sent from here.
        rxBus.send(new EventNewNotification(new Notification(id, text, level, System.currentTimeMillis(), 0)));
    }

    @Override
    public void runDialog(FragmentManager fragmentManager, String dialogClass, Bundle arguments) {
        DialogFragment dialog;
        // Two dialogs need arguments from the bundle and are built directly: the care dialog reads
        // its event type by enum name under EVENT_TYPE, and the wizard reads an int under CARBS.
        // Any other name is instantiated through the fragment manager's factory with no arguments,
        // so it must name a DialogFragment subclass.
        if (CareDialog.class.getName().equals(dialogClass))
            dialog = new CareDialog().setOptions(CareDialog.EventType.valueOf(arguments.getString(EVENT_TYPE)));
        else if (WizardDialog.class.getName().equals(dialogClass))
            dialog = WizardDialog.newInstance(arguments.getInt(CARBS));
        else dialog = (DialogFragment) fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(),
                    dialogClass);
        // The dialog's simple class name serves as its fragment tag.
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    @Override
    public void startAlarm(int sound, String reason) {
        alarmSoundServiceHelper.startAlarm(context, sound, reason);
    }

    @Override
    public void stopAlarm(String reason) {
        alarmSoundServiceHelper.stopService(context, reason);
    }

    @Override
    public void runAlarm(String status, String title, int sound) {
        // The new-task flag is needed because the start comes from a context that is not an
        // activity.
        context.startActivity(ErrorHelperActivity.intent(context, status, title, sound)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void updateWidget(Context context, String from) {
        Widget.updateWidget(context, from);
    }
}
