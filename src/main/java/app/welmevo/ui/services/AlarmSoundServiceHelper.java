package app.welmevo.ui.services;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops AlarmSoundService; the notifications receive it, none sounds an alarm yet. */
@Singleton
public class AlarmSoundServiceHelper {

    @Inject
    public AlarmSoundServiceHelper(AAPSLogger aapsLogger, Lazy<NotificationHolder> notificationHolder, Context context) {
    }
}
