package info.lorbelio.androidaps.plugins.pump.insight;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.DaggerService;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightAlertActivity;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightException;
import info.lorbelio.androidaps.plugins.pump.insight.utils.AlertUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 * Watches the pump's alerts while it is connected: an alert shows in the alert screen and a
 * notification, and holds the connection till the user confirms it; muting it snoozes it on the pump.
 */
public class InsightAlertService extends DaggerService {
    static final long POLL_INTERVAL = 500L;
    static final String CHANNEL_ID = "insight_alert";
    static final int NOTIFICATION_ID = 3131;

    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject AlertUtils alertUtils;

    /** An alert of the pump: its id there, its category and number, whether it is muted, and its values. */
    public static class Alert {
        public final int id;
        public final int category;
        public final int number;
        public final boolean snoozed;
        public final int[] values = new int[3];

        public Alert(int id, int category, int number, boolean snoozed, int... values) {
            this.id = id;
            this.category = category;
            this.number = number;
            this.snoozed = snoozed;
            System.arraycopy(values, 0, this.values, 0, Math.min(3, values.length));
        }
    }

    public class LocalBinder extends Binder {
        public InsightAlertService getService() {
            return InsightAlertService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile InsightConnectionService connectionService;
    private volatile Alert alert;
    private volatile boolean running = true;
    private InsightAlertActivity alertActivity;
    private Thread poller;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connectionService = ((InsightConnectionService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                rh.gs(R.string.insight_alert_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        bindService(new Intent(this, InsightConnectionService.class), serviceConnection, BIND_AUTO_CREATE);
        poller = new Thread(this::poll, "InsightAlerts");
        poller.setDaemon(true);
        poller.start();
    }

    @Override
    public void onDestroy() {
        running = false;
        poller.interrupt();
        InsightConnectionService service = connectionService;
        if (service != null) service.withdrawConnectionRequest(this);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public Alert getAlert() {
        return alert;
    }

    /** The alert screen that shows the alert, told of each change; called on the main thread. */
    public void setAlertActivity(InsightAlertActivity activity) {
        alertActivity = activity;
    }

    private void poll() {
        try {
            while (running) {
                InsightConnectionService service = connectionService;
                if (service != null && service.getState() == InsightConnectionService.InsightState.CONNECTED)
                    readAlert(service);
                Thread.sleep(POLL_INTERVAL);
            }
        } catch (InterruptedException e) {
            // the service ends
        }
    }

    private synchronized void readAlert(InsightConnectionService service) {
        Alert read;
        try {
            ByteBuffer data = ByteBuffer.wrap(service.requestMessage(InsightCommands.READ_ACTIVE_ALERT, new byte[0]));
            read = InsightCommands.unsignedByte(data) == 0 ? null : new Alert(InsightCommands.word(data),
                    InsightCommands.unsignedByte(data), InsightCommands.unsignedByte(data),
                    InsightCommands.unsignedByte(data) == 1, InsightCommands.word(data), InsightCommands.word(data),
                    InsightCommands.word(data));
        } catch (IOException | InsightException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Reading the Insight's alert failed: " + e.getMessage());
            return;
        }
        Alert old = alert;
        alert = read;
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (read != null && old == null) service.requestConnection(this);
        if (read == null && old != null) {
            service.withdrawConnectionRequest(this);
            manager.cancel(NOTIFICATION_ID);
        }
        boolean isNew = read != null && (old == null || old.id != read.id);
        if (isNew) {
            aapsLogger.debug(LTag.PUMP, "Insight alert " + alertUtils.getAlertCode(read));
            manager.notify(NOTIFICATION_ID, notification(read));
        }
        handler.post(() -> {
            if (alertActivity != null) alertActivity.update(read);
            else if (isNew) startActivity(new Intent(this, InsightAlertActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    private android.app.Notification notification(Alert shown) {
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, InsightAlertActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_insight)
                .setContentTitle(rh.gs(R.string.pump_alert))
                .setContentText(rh.gs(R.string.insight_alert_formatter, alertUtils.getAlertCode(shown),
                        alertUtils.getAlertTitle(shown)))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setContentIntent(open)
                .setFullScreenIntent(open, true)
                .setOngoing(true)
                .build();
    }

    /** Mutes the alert on the pump; it stays till confirmed. */
    public void mute() {
        command(InsightCommands.SNOOZE_ALERT);
    }

    /** Confirms the alert on the pump, which clears it. */
    public void confirm() {
        command(InsightCommands.CONFIRM_ALERT);
    }

    private void command(int command) {
        Alert current = alert;
        InsightConnectionService service = connectionService;
        if (current == null || service == null) return;
        new Thread(() -> {
            try {
                service.requestMessage(command, InsightCommands.words(current.id));
            } catch (IOException | InsightException e) {
                aapsLogger.error(LTag.PUMPCOMM, "Insight alert command failed: " + e.getMessage());
            }
            readAlert(service);
        }, "InsightAlertCommand").start();
    }
}
