package app.welmevo.plugins.main.general.overview.notifications;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The notifications the main screen lists: most important first, the newest first within a level. */
@Singleton
public class NotificationStore {
    private static final Comparator<Notification> ORDER =
            Comparator.<Notification>comparingInt(n -> n.level).thenComparingLong(n -> -n.date);

    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final List<Notification> store = new ArrayList<>();

    @Inject
    public NotificationStore(AAPSLogger aapsLogger, SP sp, ResourceHelper rh, Context context,
                             IconsProvider iconsProvider, UiInteraction uiInteraction, DateUtil dateUtil,
                             NotificationHolder notificationHolder, ActivePlugin activePlugin) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
    }

    /** Adds the notification in place of the one with its id; false if that one had the same text. */
    public synchronized boolean add(Notification notification) {
        aapsLogger.debug(LTag.NOTIFICATION, "Notification received: " + notification.text);
        for (int i = 0; i < store.size(); i++) {
            if (store.get(i).id != notification.id) continue;
            boolean changed = !store.get(i).text.equals(notification.text);
            store.set(i, notification);
            store.sort(ORDER);
            return changed;
        }
        store.add(notification);
        store.sort(ORDER);
        return true;
    }

    /** Removes the notification of this id; false if there was none. */
    public synchronized boolean remove(int id) {
        boolean removed = store.removeIf(n -> n.id == id);
        if (removed) aapsLogger.debug(LTag.NOTIFICATION, "Notification removed: " + id);
        return removed;
    }

    /** The notifications in force now; those past their time are dropped. */
    public synchronized List<Notification> getNotifications() {
        long now = dateUtil.now();
        store.removeIf(n -> n.validTo != 0 && n.validTo < now);
        return new ArrayList<>(store);
    }
}
