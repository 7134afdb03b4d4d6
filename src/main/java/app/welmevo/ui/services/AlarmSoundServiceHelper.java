/*
 * Sends start and stop requests to AlarmSoundService and logs the reason given for each. A start
 * while an alarm is playing swaps the sound, because the service stops its player before it
 * creates the new one. A stop destroys the service, which releases the player.
 */
package app.welmevo.ui.services;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops AlarmSoundService, which plays an alarm until it is stopped. */
@Singleton
public class AlarmSoundServiceHelper {
    private final AAPSLogger aapsLogger;

    @Inject
    public AlarmSoundServiceHelper(AAPSLogger aapsLogger, Lazy<NotificationHolder> notificationHolder,
            Context context) {
        this.aapsLogger = aapsLogger;
    }

    public void startAlarm(Context context, int sound, String reason) {
        aapsLogger.debug(LTag.CORE, "Starting alarm from " + reason);
        Intent intent = new Intent(context, AlarmSoundService.class).putExtra(AlarmSoundService.SOUND_ID, sound);
        // This is a foreground start, which is why the service calls startForeground first.
        context.startForegroundService(intent);
    }

    public void stopService(Context context, String reason) {
        aapsLogger.debug(LTag.CORE, "Stopping alarm from " + reason);
        context.stopService(new Intent(context, AlarmSoundService.class));
    }
}
