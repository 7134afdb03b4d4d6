package app.welmevo.implementations;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.overview.notifications.Notification;
import app.welmevo.ui.services.AlarmSoundServiceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

/** Notifications go over the bus to the main screen's notification store. */
@Singleton
public class UiInteractionImpl implements UiInteraction {
    private final Context context;
    private final RxBus rxBus;

    @Inject
    public UiInteractionImpl(Context context, RxBus rxBus, HasAndroidInjector injector,
                             AlarmSoundServiceHelper alarmSoundServiceHelper) {
        this.context = context;
        this.rxBus = rxBus;
    }

    @Override
    public Class<?> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public void addNotification(int id, String text, int level) {
        rxBus.send(new EventNewNotification(new Notification(id, text, level, System.currentTimeMillis(), 0)));
    }

    @Override
    public void runDialog(FragmentManager fragmentManager, String dialogClass, Bundle arguments) {
        Fragment dialog;
        try {
            dialog = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), dialogClass);
        } catch (Fragment.InstantiationException e) {
            Toast.makeText(context, context.getString(R.string.not_available_full), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.setArguments(arguments);
        ((DialogFragment) dialog).show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
