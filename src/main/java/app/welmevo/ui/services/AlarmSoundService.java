/*
 * Plays one raw sound resource as a looping alarm from a foreground service. Each start command
 * replaces whatever was playing with the sound named in its intent. The player is released when
 * the service is destroyed, so stopping the service through AlarmSoundServiceHelper ends the
 * sound.
 */
package app.welmevo.ui.services;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.DaggerService;

import javax.inject.Inject;

/** Foreground service that plays the sound given in SOUND_ID in a loop until it is stopped. */
public class AlarmSoundService extends DaggerService {
    public static final String SOUND_ID = "soundid";

    @Inject
    AAPSLogger aapsLogger;
    @Inject
    ResourceHelper rh;
    @Inject
    NotificationHolder notificationHolder;
    @Inject
    SP sp;

    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground status comes before everything else because the service is started with
        // startForegroundService, and the platform requires startForeground to be called soon
        // after that start.
        startForeground(notificationHolder.getNotificationID(), notificationHolder.getNotification());
        // A null intent or a missing extra gives 0, which plays nothing but still stops the
        // previous sound.
        int sound = intent != null ? intent.getIntExtra(SOUND_ID, 0) : 0;
        aapsLogger.debug(LTag.CORE, "onStartCommand sound " + sound);
        stopPlayer();
        if (sound != 0) {
            player = MediaPlayer.create(this, sound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(), 0);
            // MediaPlayer.create returns null when the resource cannot be prepared; the service
            // then stays in the foreground without sound.
            if (player != null) {
                player.setLooping(true);
                player.start();
            } else aapsLogger.error(LTag.CORE, "Cannot play sound " + sound);
        }
        // Once killed, the service is not restarted, so the alarm does not come back on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopPlayer();
        aapsLogger.debug(LTag.CORE, "onDestroy");
        super.onDestroy();
    }

    private void stopPlayer() {
        if (player == null) return;
        player.stop();
        player.release();
        player = null;
    }
}
