/*
 * Keeps the main screen's notifications in one list, behind the object's lock. add replaces any
 * entry of the same id and re-sorts the list. remove cancels the Android notification of that id
 * and drops the entry. getNotifications first prunes expired entries, then returns a copy.
 * updateNotifications draws that copy into a RecyclerView through an inner adapter: its dismiss
 * button runs any action, removes the entry and redraws the whole list. Where the preference is
 * set, add also raises the notification in Android's list, tagged with the channel id and keyed by
 * the notification id, so remove can cancel it.
 */
package app.welmevo.plugins.main.general.overview.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewNotificationItemBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The notifications the main screen lists, most important first, one per id. Where the preferences
 * ask for it, each is raised in Android's notification list too; swiping it away there dismisses it.
 */
@Singleton
public class NotificationStore {
    /**
     * Used both as the Android channel id and as the tag of each raised notification, so notify
     * and cancel with this tag and the same id address the same entry.
     */
    private static final String CHANNEL_ID = "app_notifications";

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final ResourceHelper rh;
    private final Context context;
    private final IconsProvider iconsProvider;
    private final DateUtil dateUtil;
    /**
     * Kept sorted by level, then newest first; it is read and changed only inside synchronized
     * methods of this store.
     */
    private final List<Notification> store = new ArrayList<>();

    @Inject
    public NotificationStore(AAPSLogger aapsLogger, SP sp, ResourceHelper rh, Context context,
                             IconsProvider iconsProvider, UiInteraction uiInteraction, DateUtil dateUtil,
                             NotificationHolder notificationHolder, ActivePlugin activePlugin) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.rh = rh;
        this.context = context;
        this.iconsProvider = iconsProvider;
        this.dateUtil = dateUtil;
    }

    /** Keeps the notification in place of one of its id. */
    public synchronized void add(Notification notification) {
        aapsLogger.debug(LTag.NOTIFICATION, "Notification " + notification.id + ": " + notification.text);
        // Removing before adding keeps at most one entry per id: a new notification with an
        // existing id takes its place rather than joining it.
        store.removeIf(n -> n.id == notification.id);
        store.add(notification);
        // Urgent (0) sorts before normal (1); within a level the negated date puts the newest
        // first, e.g. dates 100 and 200 give keys -100 and -200, so 200 comes first.
        store.sort(Comparator.<Notification>comparingInt(n -> n.level).thenComparing(n -> -n.date));
        // Notifications with an action are never raised in Android's list; they show only in the
        // main screen's list, where their button can run the action.
        if (sp.getBoolean(app.welmevo.core.ui.R.string.key_raise_notifications_as_android_notifications, false)
                && !(notification instanceof NotificationWithAction)) raiseSystemNotification(notification);
    }

    /** False if there was none of the id. */
    public synchronized boolean remove(int id) {
        // Cancels by the same tag and id that raiseSystemNotification uses; this runs even when
        // the id is not in the list.
        context.getSystemService(NotificationManager.class).cancel(CHANNEL_ID, id);
        return store.removeIf(n -> n.id == id);
    }

    /** The notifications still valid, most important first. */
    public synchronized List<Notification> getNotifications() {
        long now = dateUtil.now();
        // A validTo of 0 means no expiry; any other entry is dropped once its validTo is strictly
        // before now. Pruning happens only here, so expired entries stay in the store until the
        // next read.
        store.removeIf(n -> n.validTo != 0 && n.validTo < now);
        // Returns a copy, so callers can iterate over it while other threads add or remove
        // entries.
        return new ArrayList<>(store);
    }

    private void raiseSystemNotification(Notification notification) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Called on every raise; Android treats creating a channel with an existing id as an
        // update, so repeating it creates no second channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, rh.gs(R.string.overview),
                NotificationManager.IMPORTANCE_HIGH));
        // The delete intent starts DismissNotificationService with the notification's id when the
        // user swipes the notification away.
        Intent dismiss = new Intent(context, DismissNotificationService.class)
                .putExtra(DismissNotificationService.ALERT_ID, notification.id);
        // The notification id is also the PendingIntent's request code, so each id gets its own
        // intent; FLAG_UPDATE_CURRENT refreshes the extras when the same id is raised again.
        manager.notify(CHANNEL_ID, notification.id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconsProvider.getIcon())
                .setContentTitle(rh.gs(app.welmevo.core.ui.R.string.notification))
                .setContentText(notification.text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.text))
                .setDeleteIntent(PendingIntent.getService(context, notification.id, dismiss,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /** Lists the notifications in the view; its dismiss button takes one away (running its action first). */
    public void updateNotifications(RecyclerView notifications) {
        // getNotifications prunes expired entries first; the view is hidden when nothing is left.
        List<Notification> list = getNotifications();
        notifications.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // A layout manager is set only on the first call; later redraws keep the one already
        // attached.
        if (notifications.getLayoutManager() == null)
            notifications.setLayoutManager(new LinearLayoutManager(notifications.getContext()));
        // Each call binds a new adapter to a fresh snapshot; the adapter's list is never updated
        // in place.
        notifications.setAdapter(new NotificationAdapter(list, notifications));
    }

    /**
     * URGENT gets the urgent colour; every other level gets the normal one.
     */
    private int color(int level) {
        return rh.gc(level == Notification.URGENT ? app.welmevo.core.ui.R.color.notificationUrgent
                : app.welmevo.core.ui.R.color.notificationNormal);
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
        private final List<Notification> list;
        private final RecyclerView view;

        NotificationAdapter(List<Notification> list, RecyclerView view) {
            this.list = list;
            this.view = view;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(OverviewNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Notification notification = list.get(position);
            holder.binding.text.setText(dateUtil.timeString(notification.date) + " " + notification.text);
            holder.binding.cv.setCardBackgroundColor(color(notification.level));
            // A NotificationWithAction whose action was never set keeps buttonText 0, so it shows
            // the plain dismiss button and runs nothing.
            boolean withAction = notification instanceof NotificationWithAction
                    && ((NotificationWithAction) notification).buttonText != 0;
            holder.binding.dismiss.setText(withAction ? ((NotificationWithAction) notification).buttonText
                    : app.welmevo.core.ui.R.string.dismiss);
            // The click runs the action first, then drops the entry by id, cancelling any Android
            // notification of it, and redraws the view from the store.
            holder.binding.dismiss.setOnClickListener(v -> {
                if (withAction) ((NotificationWithAction) notification).action.run();
                remove(notification.id);
                updateNotifications(view);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final OverviewNotificationItemBinding binding;

            Holder(OverviewNotificationItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
